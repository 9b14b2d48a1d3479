/*
 * Declares paired start() and cancel() methods for implementers to provide.
 */
package app.callback;

public interface Cancelable {
    void start();

    void cancel();
}
