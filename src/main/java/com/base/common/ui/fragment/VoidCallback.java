/*
 * Callback interface whose single call method takes no arguments and returns nothing.
 */
package com.base.common.ui.fragment;

public interface VoidCallback {
    void call();
}
