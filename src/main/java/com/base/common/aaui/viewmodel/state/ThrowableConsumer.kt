/*
 * Holds the error consumers for the view model requests as two shared instances, keyed 0 and 1.
 * Both branches of accept only cast the argument to Throwable, so an argument that is not a
 * Throwable raises ClassCastException.
 */
package com.base.common.aaui.viewmodel.state

import io.reactivex.rxjava3.functions.Consumer

// Error handlers for the view model requests; failures are ignored
class ThrowableConsumer(private val key: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (key) {
            0 -> {
                val throwable: Throwable = t as Throwable
            }

            else -> {
                val throwable2: Throwable = t as Throwable
            }
        }
    }

    companion object {
        val privacyErrorHandler: ThrowableConsumer = ThrowableConsumer(0)
        val goodsErrorHandler: ThrowableConsumer = ThrowableConsumer(1)
    }
}
