/*
 * Intercepts suspend functions marked with PermissionFun and builds a key from the function name,
 * target class, method name and, where present, an argument marked PermissionFunKey. If
 * FreeUseUtils reports that key as free, the original call runs directly. Otherwise a login flag
 * read from the "app" MMKV store chooses between toCheckVip and a toLogin overload. Each of those
 * carries its own annotation and proceeds the original join point. All of this runs on the main
 * dispatcher.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.base.common.aop.annotation.InitPangLeFull
import com.base.common.aop.annotation.InitPangLeReward
import com.base.common.aop.annotation.PermissionFun
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.aop.annotation.PermissionVip
import com.base.common.aop.annotation.PermissionFunKey
import com.base.common.mvvm.base.appContext
import com.base.common.utils.FreeUseUtils
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionFunCut : BasePointCutSuspend<PermissionFun> {

    /**
     * Non-suspend targets are not supported: a toast is shown and null is returned without running
     * the target method.
     */
    override fun invoke(joinPoint: ProceedJoinPoint, anno: PermissionFun): Any? {
        Toast.makeText(appContext, "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
        return null
    }

    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, anno: PermissionFun) {
        withContext(Dispatchers.Main) {
            val funtName = anno.funName
            val canFree = anno.freeSize
            val clsName = joinPoint.target!!::class.java.name
            val methodName = joinPoint.targetMethod.name
            var key = ""
            // Method.getParameters needs API 26, so on older devices the key has no argument part.
            if (Build.VERSION.SDK_INT >= 26) {
                // The value of a parameter marked with PermissionFunKey becomes part of the free-use key
                val parameters = joinPoint.targetMethod.parameters
                var index: Int? = null
                for (i in parameters.indices) {
                    val parameterAnnotation = parameters[i].annotations
                    for (parameterAn in parameterAnnotation) {
                        Log.e("paramAnno", "" + parameterAn)
                        if (parameterAn is PermissionFunKey) {
                            // If several parameters are marked, the last one found wins.
                            index = i
                        }
                    }
                }
                if (index != null) {
                    // A null args array gives the text "null". For example, funName "export",
                    // class "a.Main", method "save" and argument 3 give "exporta.Mainsave3".
                    key = joinPoint.args?.get(index).toString()
                }
            }
            key = funtName + clsName + methodName + key
            if (FreeUseUtils.isFree(canFree, key)) {
                // A free call skips the login check and returns the target's own result.
                return@withContext joinPoint.proceed()
            }

            val activity: Context? = when (val thiz = joinPoint.target) {
                is Activity -> thiz
                is Fragment -> thiz.activity as Context
                else -> null
            }

            val mmkv = MMKV.mmkvWithID("app")
            // The flag defaults to false when it was never written.
            val login = mmkv.decodeBool("login", false)
            if (login) {
                toCheckVip(activity, joinPoint)
            } else {
                if (activity != null) {
                    toLogin(activity, joinPoint)
                } else {
                    // With no Context available, the target method is not proceeded from this
                    // branch.
                    toLogin()
                }
            }
        }
    }

    @InitPangLeFull
    fun showFull(activity: Any?, joinPoint: ProceedJoinPointSuspend) {
        // The launch does not suspend the caller, and the launched call is not tied to any
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) { joinPoint.proceed() }
    }

    @InitPangLeReward
    fun showReward(activity: Any?, joinPoint: ProceedJoinPointSuspend) {
        GlobalScope.launch(Dispatchers.Main) { joinPoint.proceed() }
    }

    @PermissionVip
    suspend fun toCheckVip(activity: Any?, joinPoint: ProceedJoinPointSuspend) {
        joinPoint.proceed()
    }

    @PermissionLogin
    suspend fun toLogin(context: Context, joinPoint: ProceedJoinPointSuspend) {
        joinPoint.proceed()
    }

    @PermissionLogin
    fun toLogin() {}
}
