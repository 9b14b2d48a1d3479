/*
 * Intercepts calls and only shows a toast telling the caller to use a suspend function; neither
 * path runs the original method. invoke returns null at once, while invokeSuspend switches to
 * Dispatchers.Main so the toast is made on the main thread.
 */
package com.base.common.aop.cut

import android.widget.Toast
import com.base.common.mvvm.base.getAppContext
import java.lang.annotation.Annotation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import joinpoint.AdCallback
import joinpoint.InitListener
import pointcut.AopInterceptor

class InitPangLeACut : AopInterceptor {
    override fun invoke(joinPoint: AdCallback, anno: Annotation): Any? {
        Toast.makeText(getAppContext(), "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
        return null
    }

    override suspend fun invokeSuspend(
        joinPoint: InitListener,
        anno: Annotation
    ) {
            withContext(
                Dispatchers.Main
            ) {
                Toast.makeText(getAppContext(), "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
            }
    }
}
