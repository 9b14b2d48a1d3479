package com.base.base.other.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 自定义的 Observer 实现类
class FunctionObserver(val fn: (Any?) -> Unit, val type: Int) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(v: Any?) = fn.invoke(v)
    override val functionDelegate = fn
    /**
     * Equality and hash follow the wrapped function and ignore type, so removeObserver works with
     * a new wrapper of the same lambda.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && fn == other.functionDelegate
    override fun hashCode(): Int = fn.hashCode()
}
