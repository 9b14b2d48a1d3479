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
import com.base.common.mvvm.base.appContext
import com.base.common.utils.FreeUseUtils
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionFunCut : U.d<PermissionFun> {

    /**
     * Only suspend functions are handled: a plain call shows this toast and returns null without
     * running the method.
     */
    override fun invoke(joinPoint: T.f_2, anno: PermissionFun): Any? {
        Toast.makeText(appContext, "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
        return null
    }

    override suspend fun invokeSuspend(joinPoint: T.g, anno: PermissionFun) {
        withContext(Dispatchers.Main) {
            val funtName = anno.funName
            val canFree = anno.freeSize
            // A null target throws here, so the annotated method needs an instance.
            val clsName = (joinPoint as W.d).d!!::class.java.name
            val methodName = (joinPoint.h as W.a_2).a()
            var key = ""
            // Below API 26 no parameter value is added, so every call of the method shares one
            // free-use key.
            if (Build.VERSION.SDK_INT >= 26) {
                // The value of a parameter marked with C.a_2 becomes part of the free-use key
                val parameters = (joinPoint.h as W.a_2).b()
                var index: Int? = null
                for (i in parameters.indices) {
                    val parameterAnnotation = parameters[i].annotations
                    for (parameterAn in parameterAnnotation) {
                        Log.e("paramAnno", "" + parameterAn)
                        if (parameterAn is C.a_2) {
                            // If several parameters are marked, the last one is used.
                            index = i
                        }
                    }
                }
                if (index != null) {
                    // With no argument array this gives the text "null".
                    key = joinPoint.b?.get(index).toString()
                }
            }
            // For example "share" + "com.app.MainActivity" + "onClick" + "42".
            key = funtName + clsName + methodName + key
            if (FreeUseUtils.isFree(canFree, key)) {
                // Free use runs the method at once, skipping the login and VIP checks.
                return@withContext joinPoint.g()
            }

            val activity: Context? = when (val thiz = joinPoint.d) {
                is Activity -> thiz
                is Fragment -> thiz.activity as Context
                else -> null
            }

            val mmkv = MMKV.mmkvWithID("app")
            val login = mmkv.decodeBool("login", false)
            if (login) {
                toCheckVip(activity, joinPoint)
            } else {
                if (activity != null) {
                    toLogin(activity, joinPoint)
                } else {
                    // Without an Activity or Fragment the method is never run.
                    toLogin()
                }
            }
        }
    }

    @InitPangLeFull
    fun showFull(activity: Any?, joinPoint: T.g) {
        (joinPoint as W.d).g()
    }

    @InitPangLeReward
    fun showReward(activity: Any?, joinPoint: T.g) {
        (joinPoint as W.d).g()
    }

    @PermissionVip
    suspend fun toCheckVip(activity: Any?, joinPoint: T.g) {
        (joinPoint as W.d).g()
    }

    @PermissionLogin
    suspend fun toLogin(context: Context, joinPoint: T.g) {
        (joinPoint as W.d).g()
    }

    @PermissionLogin
    fun toLogin() {}
}
