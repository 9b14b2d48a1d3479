/*
 * Callback with a single no-argument method, run when something is cancelled.
 */
package com.base.base.other.widget;

public interface CancelListener {

    void onCancel();

}
