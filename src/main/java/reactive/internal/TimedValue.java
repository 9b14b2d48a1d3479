/*
 * Immutable pair of a value and a long timestamp that also inherits a mutable atomic reference
 * slot.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedValue extends AtomicReference {
    public final Object value;
    public final long timestamp;

    public TimedValue(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
