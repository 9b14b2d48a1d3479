/*
 * Callback with a single method, call, that takes no arguments and returns nothing.
 */
package com.base.base.other.widget;

public interface VoidCallback {
    void call();
}
