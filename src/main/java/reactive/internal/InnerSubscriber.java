/*
 * Consumes one inner source of a MergeSubscriber, keeping the upstream Subscription in the
 * inherited reference. Values go straight downstream when this thread wins the parent's work
 * counter and demand exists; otherwise they go into a queue that the parent drains, and fused
 * sources supply that queue themselves. Consumption is re-requested in batches, and an error can
 * cancel all siblings.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import core.FlowableSubscriber;
import disposables.Disposable;
import exceptions.MissingBackpressureException;
import operators.QueueFuseable;
import operators.QueueSubscription;
import operators.SimpleQueue;
import operators.SpscArrayQueue;
import streams.Subscription;
import subscriptions.SubscriptionHelper;

public final class InnerSubscriber extends AtomicReference implements FlowableSubscriber, Disposable {

    public final MergeSubscriber parent;
    public final int prefetch;
    public final int limit;
    public final long index;

    /**
     * Consumed items not yet requested again.
     */
    public long produced;

    public volatile SimpleQueue queue;
    public volatile boolean done;

    public int fusionMode;

    public InnerSubscriber(MergeSubscriber parent, int prefetch, long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = prefetch;
        // A prefetch of 128 gives a limit of 32, the smallest batch that requestMore sends.
        limit = prefetch >> 2;
    }

    public final void requestMore(long n) {
        // Example with limit 32: produced 31 plus n 1 gives 32, so request(32) goes out and
        // produced resets to 0. Mode 1 never requests.
        if (this.fusionMode != 1) {
            long w = n + produced;
            if (w >= limit) {
                produced = 0L;
                ((Subscription) get()).request(w);
            } else {
                this.produced = w;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            if (s instanceof QueueSubscription) {
                QueueFuseable f = (QueueSubscription) s;

                // Fusion modes: 1 is synchronous, 2 is asynchronous
                int m = f.requestFusion(7);
                // The subscription itself is the queue and is already complete, so mark done and
                // drain at once without requesting anything.
                if (m == 1) {
                    fusionMode = m;
                    queue = f;
                    done = true;
                    parent.drain();
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = f;
                }
            }

            s.request(prefetch);
        }
    }

    @Override
    public final void onNext(Object x) {
        // In async fusion the value already sits in the fused queue; the signal only prompts a
        // drain.
        if (this.fusionMode == 2) {
            parent.drain();
            return;
        }
        MergeSubscriber p = parent;
        // Winning the 0-to-1 switch on the parent counter grants exclusive emission.
        if (p.get() == 0 && p.compareAndSet(0, 1)) {
            long r = p.requested.get();
            SimpleQueue q = queue;

            // Direct emission happens only when demand exists and nothing is queued ahead, so
            // order is kept; unbounded demand is not decremented.
            if (r != 0L && (q == null || q.isEmpty())) {
                p.downstream.onNext(x);
                if (r != Long.MAX_VALUE) {
                    p.requested.decrementAndGet();
                }
                requestMore(1);
            } else {
                if (q == null) {
                    q = new SpscArrayQueue(p.bufferSize);
                    queue = q;
                }
                if (!q.offer(x)) {
                    p.onError(new MissingBackpressureException());
                }
            }
            // Zero means no other work arrived meanwhile; otherwise fall through to drainLoop.
            if (p.decrementAndGet() == 0) {
                return;
            }

        } else {
            SimpleQueue q = queue;
            if (q == null) {
                q = new SpscArrayQueue(p.bufferSize);
                queue = q;
            }

            if (!q.offer(x)) {
                p.onError(new MissingBackpressureException());
                return;
            }

            // Another thread is draining and will pick up the queued value; only the thread that
            // raises the counter from 0 drains.
            if (p.getAndIncrement() != 0) {
                return;
            }
        }

        p.drainLoop();
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(SubscriptionHelper.CANCELLED);
        MergeSubscriber p = parent;
        if (p.errors.tryAddError(e)) {
            done = true;
            // Without delayed errors, cancel the main upstream and every current inner, swapping
            // the array to CANCELLED.
            if (!p.delayErrors) {
                p.upstream.cancel();
                for (InnerSubscriber inner : (InnerSubscriber[]) p.subscribers.getAndSet(MergeSubscriber.CANCELLED)) {
                    inner.dispose();
                }
            }
            p.drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
