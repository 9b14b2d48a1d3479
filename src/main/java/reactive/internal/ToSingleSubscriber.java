/*
 * Turns a Flowable into a MaybeObserver result: it requests one item, and on the first onNext it
 * cancels upstream and signals onSuccess; otherwise it forwards an error or an empty completion
 * once. The upstream field doubles as the disposed marker by being set to CANCELLED.
 */
package reactive.internal;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class ToSingleSubscriber implements FlowableSubscriber, Disposable {
    public final MaybeObserver downstream;
    public Subscription upstream;
    public boolean done;
    public long requested;
    public ToSingleSubscriber(MaybeObserver actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // Accepts s only while no upstream is held.
        if ( SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // Downstream gets its Disposable before the request, so it can dispose before any item
            // arrives.
            this.downstream.onSubscribe(this);
            s.request(1L);
        }

    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onNext(Object t) {
        // Items after the result are ignored.
        if(this.done) {
        } else {
            long r = this.requested;
            if(r == 0L) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(t);
            } else {
                this.requested = r + 1L;
            }

        }
    }

    @Override
    public final void onError(Throwable ex) {
        // A second error after termination goes to the global handler instead of downstream.
        if(this.done) {
            RxJavaPlugins.onError(ex);
        } else {
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(ex);
        }

    }

    @Override
    public final void onComplete() {
        // The done check keeps onComplete from reaching downstream after onSuccess or onError.
        this.upstream = SubscriptionHelper.CANCELLED;
        if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }
}
