/*
 * An empty public class that declares no fields or methods.
 */
package com.base.common.mvvm.callback;

public class CallbackHolder {
}
