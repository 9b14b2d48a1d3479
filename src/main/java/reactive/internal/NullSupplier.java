/*
 * An empty Flowable: each subscriber is completed immediately with no items, and as a
 * ScalarSupplier its get yields null.
 */
package reactive.internal;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * Always returns {@code null}.
 */
public final class NullSupplier extends Flowable implements ScalarSupplier {

    /**
     * Shared stateless instance.
     */
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
