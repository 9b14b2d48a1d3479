package com.base.common.aop.cut

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.annotation.Keyed
import app.annotation.Marker
import annotations.Trigger
import callback.ResponseListener
import com.base.common.aop.annotation.InitMainPage
import com.base.common.aop.annotation.http.XLHttp
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.mvvm.base.getAppContext
import com.base.common.mvvm.base.getAppViewModel
import com.base.common.utils.AccountUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import invoker.Invoker
import joinpoint.AdCallback
import joinpoint.AopBoxer
import joinpoint.InitListener
import navigator.NavigationCallback
import navigator.RouteTable
import navigator.RouterInterceptors
import pointcut.AnnotationHandler
import router.Logger
import com.therouter.TheRouter
import signature.MethodSignature
import java.lang.annotation.Annotation
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * 切面
 */
class CutDispatcher : ResponseListener, Invoker, AnnotationHandler {
    /**
     * kind picks which role this instance plays: 0–2 login listeners, 3 and 5–11 call targets, 4
     * and others annotation handlers.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    @JvmField
    val kind: Int

    /**
     * kind 0 clears the session, kind 1 reads a BaseModel login response, and any other kind only
     * shows a toast.
     */
    override fun accept(objectArr: Any?) {
        when (kind) {
            0 -> {
                // Storage is cleared before null is posted, so observers reacting to the logout
                // already see an empty account.
                AccountUtils.setToken(null)
                AccountUtils.clearCache()
                AccountUtils.setLoggedIn(false)
                getAppViewModel().userInfo.postValue(null)
            }
            1 -> {
                // Throws ClassCastException if kind 1 receives anything but a BaseModel.
                val result = objectArr as BaseModel<*>
                val code  = result.code

                // 判断你的请求是否成功
                if (null == code || 200 != code) {
                    // 登录失败
                    Toast.makeText(getAppContext(), "登录参数异常", Toast.LENGTH_SHORT).show()
                } else{
                    // A 200 response with null data throws here.
                    val loginUser = result.data!! as LoginUser
                    val userInfo =  loginUser.user

                    // 这里处理登录成功的逻辑
                    val mmKv = MMKV.mmkvWithID("app")
                    // With no user, null is still posted below; a "user" entry saved earlier stays
                    // in MMKV.
                    if (userInfo == null) {
                        // 登录成功，但是用户信息为空
                        MMKV.mmkvWithID("app").encode("login", false)
                    } else{
                        // 登录成功，保存用户信息
                        mmKv.encode("user", Gson().toJson(userInfo))
                        // 设置登录状态
                        MMKV.mmkvWithID("app").encode("login", true)
                    }
                    // postValue may be called off the main thread; observers get the value later
                    // on main.
                    getAppViewModel().userInfo.postValue(userInfo)
                }
            }
            else -> {
                Toast.makeText(getAppContext(), "登录异常", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Shared instances for kinds 0, 1 and 2, used as response listeners.
     */
    companion object {
        @JvmField
        val logoutHandler = CutDispatcher(0)

        @JvmField
        val loginHandler = CutDispatcher(1)

        @JvmField
        val loginErrorHandler = CutDispatcher(2)
    }

    /**
     * Any kind not listed here ends in the PermissionVipCut branch.
     */
    override fun call(receiver: Any, args: Array<Any>): Any? {
        return when (kind) {
            3 -> {
                (receiver as InitMainCut).`showToast$$76d8fa52aeb445149e89838333d40de3$$AndroidAOP`()
                null
            }
            5 -> {
                (receiver as PermissionFunCut).`toLogin$$4469accc14a1349106d885ba4d6040e8$$AndroidAOP`()
                null
            }
            // Branches that take a Continuation return the callee's value so the suspend result
            // passes through; the others return null.
            6 -> (receiver as PermissionFunCut).`toCheckVip$$8e95578153cae1ec418c9b3e02491ab7$$AndroidAOP`(args[0], (args[1] as InitListener), (args[2] as Continuation<Any?>))
            7 -> {
                (receiver as PermissionFunCut).`showReward$$6dd0e7e5d29e8c9e68f349869b343b18$$AndroidAOP`(args[0], (args[1] as InitListener))
                null
            }
            8 -> (receiver as PermissionFunCut).`toLogin$$30164499599d57b323c6e3c733953e23$$AndroidAOP`((args[0] as Context), (args[1] as InitListener), (args[2] as Continuation<Any?>))
            9 -> {
                (receiver as PermissionFunCut).`showFull$$6dd0e7e5d29e8c9e68f349869b343b18$$AndroidAOP`(args[0], (args[1] as InitListener))
                null
            }
            // args[1] and args[2] are unboxed to the long and String the target expects.
            10 -> (receiver as PermissionLoginCut).`UVerify$$febc9c11fb086b4637c0eaac3ee324b5$$AndroidAOP`(
                (args[0] as Context), AopBoxer.longValue(args[1]), AopBoxer.stringValue(
                    args[2]
                ), (args[3] as Continuation<Any?>)
            )
            else -> {
                return (receiver as PermissionVipCut).`checkUsePermission$$6cc1fe214d798a71e885027f6e51f8f7$$AndroidAOP`((args[0] as Context), (args[1] as InitListener), (args[2] as Continuation<Any?>))
            }
        }
    }

    /**
     * kind 4 handles InitMainPage; any other kind treats the annotation as XLHttp.
     */
    override fun invoke(joinPoint:AdCallback, `object`: Annotation): Any? {
        when (kind) {
            4 -> {
                val h5 = `object` as InitMainPage
                Log.e("InitMainPageCut", "InitMainPageCut")
                // args[0] must be the page list; it is changed in place and then passed on.
                val fragments = joinPoint.args()?.get(0) as ArrayList<Fragment>

                // 创建 MineFragment 并加入页面列表
                val postcard = TheRouter.build("http://mb.frag/MineFragment")
                val fragmentRef = Ref.ObjectRef<Any?>()
                Logger.debug("Navigator::navigationFragment", androidx.compose.material3.a_2.D("begin navigate ", postcard.path()))
                val path = postcard.path()
                // 不支持路径替换拦截器
                for (interceptor in RouterInterceptors.pathReplaceInterceptors) {
                    if (interceptor != null) {
                        throw ClassCastException()
                    }
                }
                Logger.debug("Navigator::navigationFragment", "path replace to " + path)
                val item = RouteTable.matchRouteMap(path)
                if (item != null) {
                    // Postcard extras overwrite route extras; string extras only fill keys not yet
                    // present.
                    val extras = item.extras
                    if (extras != null) {
                        extras.putAll(postcard.extras)
                        val stringExtras = postcard.stringExtras
                        val keys = stringExtras.keys
                        for (key in keys) {
                            if (!extras.containsKey(key)) {
                                extras.putString(key, stringExtras[key])
                            }
                        }
                    }
                }
                if (item != null) {
                    Logger.debug("Navigator::navigationFragment", "match route " + item)
                }
                // 不支持路由替换拦截器
                for (interceptor in RouterInterceptors.routerReplaceInterceptors) {
                    if (interceptor != null) {
                        throw ClassCastException()
                    }
                }
                Logger.debug("Navigator::navigationFragment", "route replace to " + item)
                if (item != null) {
                    // The callback is expected to put the fragment in fragmentRef; with no matched
                    // route nothing is added.
                    RouterInterceptors.routerInterceptor.invoke(item, NavigationCallback(0, fragmentRef, postcard))
                }
                val fragment = fragmentRef.element as Fragment?
                if (fragment != null) {
                    fragments.add(fragment)
                }
                // The original method runs with the list, which may now include MineFragment.
                return joinPoint.proceedWithArgs(fragments)
            }
            else -> {
                val httpRequest = `object` as XLHttp
                Log.e("XLHttpCut", "XLHttpCut" + (joinPoint.methodName()))
                // args[2] must be the result listener; a missing one throws.
                val resultListener = joinPoint.args()?.get(2)!!
                val methods = resultListener.javaClass.methods
                // Every public listener method with @Trigger is invoked with "1"; one whose
                // parameter cannot take a String throws.
                for (method in methods) {
                    val annotations = method.annotations

                    for (annotation in annotations) {
                        Log.e("call", "" + annotation)
                        if (annotation is Trigger) {
                            method.isAccessible = true
                            androidx.media.session.a_2.v(method)
                            method.invoke(resultListener, "1")
                        }
                    }
                }

                var result: Type? = null

                val signature = (joinPoint.signature() as MethodSignature)
                val parameterAnnotations = signature.parameters()
                val signature2 = (joinPoint.signature() as MethodSignature)
                var parameterTypes = signature2.method.genericParameterTypes
                // A suspend method's last generic parameter is the Continuation; dropping it keeps
                // indices aligned with the declared parameters.
                if (signature2.isSuspend){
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
                        // If several parameters carry @Marker, the last one wins.
                        if (annotation is Marker) {

                            result = parameterTypes[i]
                        }
                    }
                }

                // Throws when no parameter carries @Marker.
                if (result == null) throw NullPointerException("XLResult is null")
                // Lowercased so "POST" and "Post" both match.
                when (httpRequest.method.lowercase()) {
                    "post" -> {
                    }
                    "get" -> {
                    }
                }
            }
        }
        return null
    }
}
