/*
 * Turns a one-argument function into a LiveData Observer that passes each new value to it, with
 * equality and hash taken from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.base.base.other.activity.files

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    val function: (Any?) -> Unit,
    val kind: Int = 0,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            (function == other.getFunctionDelegate())

    override fun hashCode() = function.hashCode()
}
