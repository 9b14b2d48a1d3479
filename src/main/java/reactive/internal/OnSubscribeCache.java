/*
 * Lazily creates one ReplaySubscriber per cache reference and registers each subscriber with it.
 * The first subscriber builds the state from the supplier's buffer and installs it by
 * compare-and-set, so racing subscribers converge on a single instance. Each subscriber then gets
 * an InnerSubscription, is added to a copy-on-write array, and is served through manageRequests
 * and the buffer's setDisposable.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import exceptions.Exceptions;
import functions.Supplier;
import streams.Publisher;
import streams.Subscriber;
import subscriptions.EmptySubscription;

/**
 * Connects each subscriber to a shared ReplaySubscriber, creating it on first use.
 */
public final class OnSubscribeCache implements Publisher {

    public final AtomicReference cache;
    public final Supplier supplier;

    public OnSubscribeCache(AtomicReference cache, Supplier supplier) {
        this.cache = cache;
        this.supplier = supplier;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        ReplaySubscriber state;
        outer:
        while (true) {
            AtomicReference cache = this.cache;
            state = (ReplaySubscriber) cache.get();
            if (state != null) {
                break;
            }
            CallbackEmitter buffer;
            try {
                // A failing supplier signals the error to this subscriber only; fatal errors are
                // rethrown.
                buffer = (CallbackEmitter) this.supplier.get();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                EmptySubscription.error(error, subscriber);
                return;
            }
            state = new ReplaySubscriber(buffer, cache);
            // If another thread installs its state first, this loop ends and the outer loop adopts
            // that state, dropping this one.
            do {
                if (cache.compareAndSet(null, state)) {
                    break outer;
                }
            } while (cache.get() == null);
        }
        InnerSubscription ws = new InnerSubscription(state, subscriber);
        subscriber.onSubscribe(ws);

        add:
        for (; ; ) {
            AtomicReference disposables = state.subscribers;
            InnerSubscription[] as = (InnerSubscription[]) disposables.get();
            // A terminated state is not joined, but the subscriber is still served via
            // setDisposable.
            if (as == ReplaySubscriber.TERMINATED) {
                break;
            }
            int len = as.length;
            InnerSubscription[] bs = new InnerSubscription[len + 1];
            System.arraycopy(as, 0, bs, 0, len);
            bs[len] = ws;
            do {
                if (disposables.compareAndSet(as, bs)) {
                    break add;
                }
            } while (disposables.get() == as);
        }
        // If cancelled during onSubscribe or meanwhile, undo the registration and skip the replay.
        if (ws.isDisposed()) {
            state.remove(ws);
            return;
        }
        state.manageRequests();
        state.buffer.setDisposable(ws);
    }
}
