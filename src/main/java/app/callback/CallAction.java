/*
 * Declares a single no-argument, no-result callback method, call().
 */
package app.callback;

public interface CallAction {
    void call();
}
