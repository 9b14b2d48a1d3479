/*
 * Acts as both an RxJava Consumer and an AOP pointcut, with kind choosing the behaviour. As a
 * Consumer, kind 0 clears the stored token, user data and login flag, kind 1 handles a login
 * response by saving the user to MMKV and posting it to the app view model, and any other kind
 * shows an error toast. As a pointcut, kind 4 appends a routed fragment to the intercepted
 * method's fragment list before proceeding. Any other kind inspects an XLHttp method: it calls
 * Trigger-annotated methods on the third argument and takes the Marker-annotated parameter's type.
 */
package com.base.common.aop.cut

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.annotation.Keyed
import app.annotation.Marker
import app.annotation.Trigger
import io.reactivex.rxjava3.functions.Consumer
import com.base.common.aop.annotation.InitMainPage
import com.base.common.aop.annotation.http.XLHttp
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.mvvm.base.getAppContext
import com.base.common.mvvm.base.getAppViewModel
import com.base.common.utils.UserUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.therouter.TheRouter
import java.lang.reflect.Type
import kotlin.coroutines.Continuation

/**
 * 切面
 */
class CutDispatcher : Consumer<Any>, BasePointCut<Annotation> {
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Set once at construction and read by both accept and invoke to pick a branch.
     */
    @JvmField
    val kind: Int

    override fun accept(objectArr: Any) {
        when (kind) {
            0 -> {
                // Token, stored data and login flag are reset before null is posted to userInfo.
                UserUtils.setToken(null)
                UserUtils.clear()
                UserUtils.setLogin(false)
                getAppViewModel().userInfo.postValue(null)
            }
            1 -> {
                // objectArr must be a BaseModel here, or the cast throws ClassCastException.
                val result = objectArr as BaseModel<*>
                val code  = result.code

                // 判断你的请求是否成功
                if (null == code || 200 != code) {
                    // 登录失败
                    Toast.makeText(getAppContext(), "登录参数异常", Toast.LENGTH_SHORT).show()
                } else{
                    // A 200 code is taken to carry a LoginUser in data; null data throws here.
                    val loginUser = result.data!! as LoginUser
                    val userInfo =  loginUser.user

                    // 这里处理登录成功的逻辑
                    val mmKv = MMKV.mmkvWithID("app")
                    // A login with no user object stores login=false and leaves any earlier "user"
                    // entry as it was.
                    if (userInfo == null) {
                        // 登录成功，但是用户信息为空
                        MMKV.mmkvWithID("app").encode("login", false)
                    } else{
                        // 登录成功，保存用户信息
                        mmKv.encode("user", Gson().toJson(userInfo))
                        // 设置登录状态
                        MMKV.mmkvWithID("app").encode("login", true)
                    }
                    // Posted in both branches, so a null user also reaches observers.
                    getAppViewModel().userInfo.postValue(userInfo)
                }
            }
            else -> {
                Toast.makeText(getAppContext(), "登录异常", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Shared Consumer instances: kind 0 for logout, 1 for a login response, 2 for a login error.
     */
    companion object {
        @JvmField
        val logoutHandler = CutDispatcher(0)

        @JvmField
        val loginHandler = CutDispatcher(1)

        @JvmField
        val loginErrorHandler = CutDispatcher(2)
    }

    override fun invoke(joinPoint: ProceedJoinPoint, `object`: Annotation): Any? {
        when (kind) {
            4 -> {
                val h5 = `object` as InitMainPage
                Log.e("InitMainPageCut", "InitMainPageCut")
                // The first argument is taken as the mutable fragment list; the element type is
                // unchecked by the cast.
                val fragments = joinPoint.args?.get(0) as ArrayList<Fragment>

                // 创建 MineFragment 并加入页面列表
                val fragment = TheRouter.build("http://mb.frag/MineFragment").createFragment<Fragment>()
                // When the router returns null, the list goes through unchanged.
                if (fragment != null) {
                    fragments.add(fragment)
                }
                // proceed receives the updated list as its argument.
                return joinPoint.proceed(fragments)
            }
            else -> {
                val httpRequest = `object` as XLHttp
                Log.e("XLHttpCut", "XLHttpCut" + (joinPoint.targetMethod.name))
                // The third argument is the result listener; with fewer arguments or a null third
                // one this throws.
                val resultListener = joinPoint.args?.get(2)!!
                val methods = resultListener.javaClass.methods
                for (method in methods) {
                    val annotations = method.annotations

                    for (annotation in annotations) {
                        Log.e("call", "" + annotation)
                        // Each public method carrying Trigger is invoked with the string "1", so
                        // it must take one String-compatible parameter.
                        if (annotation is Trigger) {
                            method.isAccessible = true
                            method.invoke(resultListener, "1")
                        }
                    }
                }

                var result: Type? = null

                // The target method is matched by name only: with overloads the first declared
                // match is used, and no match throws NoSuchElementException.
                val signature = joinPoint.targetClass.declaredMethods.first { it.name == joinPoint.targetMethod.name }
                val parameterAnnotations = signature.parameters
                val signature2 = signature
                var parameterTypes = signature2.genericParameterTypes
                // A suspend function's compiled signature ends with a Continuation parameter,
                // which is dropped from the generic type list.
                if (signature2.parameterTypes.lastOrNull() == Continuation::class.java){
                    parameterTypes = parameterTypes.copyOfRange(0, parameterTypes.size - 1)
                }

                for (i in parameterAnnotations.indices) {
                    val parameterAnnotation = parameterAnnotations[i]
                    Log.e("parameter", "" + parameterAnnotation + parameterAnnotation.declaredAnnotations)

                     for (annotation in parameterAnnotation.annotations) {
                        Log.e("paramAnno", "" + annotation)
                        if (annotation is Keyed) {
                            val key = annotation.key
                        }
                        // The generic type of a Marker parameter becomes the result, and with
                        // several the last one wins. For example, a parameter declared
                        // BaseModel<LoginUser> yields that parameterized Type.
                        if (annotation is Marker) {

                            result = parameterTypes[i]
                        }
                    }
                }

                // Throws when no parameter carries Marker.
                if (result == null) throw NullPointerException("XLResult is null")
                // lowercase makes "POST" and "post" reach the same branch.
                when (httpRequest.method.lowercase()) {
                    "post" -> {
                    }
                    "get" -> {
                    }
                }
            }
        }
        // Only the kind 4 path returns the proceed result; the XLHttp path returns null without
        // calling proceed.
        return null
    }
}
