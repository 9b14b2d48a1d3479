/*
 * Wraps either a FolderDataCallback or a SignPreviewClickHandler as a LiveData Observer. kind
 * records which one was given, so onChanged can cast function back and pass it the new value.
 */
package com.base.base.other.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 自定义的 Observer 实现类
class FunctionObserver private constructor(@JvmField val kind: Int, @JvmField val function: Function<*>) : Observer<Any?>, FunctionAdapter {
    constructor(callback: FolderDataCallback) : this(0, callback)
    constructor(handler: SignPreviewClickHandler) : this(1, handler)
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> (function as FolderDataCallback).invoke(value)
            else -> (function as SignPreviewClickHandler).invoke(value)
        }
    }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around one callback count
     * as the same observer.
     */
    override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate)
    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
