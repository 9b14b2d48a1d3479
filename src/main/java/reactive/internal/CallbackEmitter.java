/*
 * Sink for values, an error or completion, plus an InnerSubscription handoff.
 */
package reactive.internal;

public interface CallbackEmitter {
    void onNext(Object value);
    void onError(Throwable error);
    void setDisposable(InnerSubscription d);
    void complete();
}
