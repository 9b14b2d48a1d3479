/*
 * Each get creates a fresh BoundedBuffer from the stored size and delay-error flag, so no buffer
 * is shared.
 */
package reactive.internal;

import functions.Supplier;

public final class ParamSupplier implements Supplier {
    public final int bufferSize;
    public final boolean delayError;

    public ParamSupplier(int bufferSize, boolean delayError) {
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final Object get() {
        return new BoundedBuffer(this.bufferSize, this.delayError);
    }
}
