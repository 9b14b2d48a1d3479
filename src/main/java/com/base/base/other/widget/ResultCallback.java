/*
 * Delivers one string result, named sign, to the registered callback.
 */
package com.base.base.other.widget;

public interface ResultCallback {
    void onResult(String sign);
}
