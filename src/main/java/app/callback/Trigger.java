/*
 * Declares a single no-argument, no-result callback method named fire().
 */
package app.callback;

public interface Trigger {
    void fire();
}
