package com.base.base.other.widget;

/**
 * Single-method callback that delivers one string result.
 */
public interface StringCallback {

    void onStringResult(String result);
}
