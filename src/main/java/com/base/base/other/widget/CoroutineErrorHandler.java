/*
 * Coroutine exception handler with two modes chosen by the constructor: a string tag makes it log
 * uncaught exceptions, and a two-argument function makes it pass them on. Both constructors
 * register under CoroutineExceptionHandler.Key, so a coroutine context holding this element uses
 * it as its exception handler.
 */
package com.base.base.other.widget;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds either the tag or the function; kind says which cast applies.
     */
    public final Object payload;
    public final int kind;

    public CoroutineErrorHandler(String tag) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.payload = tag;
    }

    public CoroutineErrorHandler(Function2 handler) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.payload = handler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (kind) {
            case 0:
                // Logged under the tag CoroutineUtils, for example "[sync]
                // Exception:java.io.IOException".
                Log.e("CoroutineUtils", "[" + (String) payload + "] Exception:" + throwable);
                break;
            default:
                ((Function2) payload).invoke(context, throwable);
                break;
        }
    }
}
