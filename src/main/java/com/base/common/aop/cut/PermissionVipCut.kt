/*
 * Gates a method annotated with PermissionVip behind VIP status. invokeSuspend finds a Context
 * from the join point's target or its first argument and hands it to checkUsePermission, which
 * runs the original method at once for VIP users. Otherwise it makes sure a list of VIP goods is
 * cached in MMKV, fetching it if needed. It then shows a VIP center popup that cannot be dismissed
 * and runs the original method only if the popup reports success.
 */
package com.base.common.aop.cut

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.base.common.aaui.pop.VipCenterView
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.aop.annotation.PermissionVip
import com.base.common.bean.BaseModel
import com.base.common.bean.VipGoods
import com.base.common.utils.JsonUtils
import com.base.common.utils.UserUtils
import com.blankj.utilcode.util.ActivityUtils
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend
import com.google.gson.Gson
import com.lxj.xpopup.core.PopupInfo
import com.tencent.mmkv.MMKV
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class PermissionVipCut : BasePointCutSuspend<PermissionVip> {


    @PermissionLogin
    suspend fun checkUsePermission(context: Context, joinPoint: ProceedJoinPointSuspend) {
        // The work runs in a new Main-thread coroutine, so this function returns before the check
        // finishes, and the caller does not wait for the original method to run.
        GlobalScope.launch(Dispatchers.Main) {
            if (UserUtils.isVip()) {
                joinPoint.proceed()
                return@launch
            }
            val mmkv = MMKV.mmkvWithID("app")
            val vipData: String? = mmkv.decodeString("goods")
            // Goods are fetched when the cached JSON is missing or empty, or parses to a null or
            // empty list; any non-empty cached list skips the request.
            if (TextUtils.isEmpty(vipData) || JsonUtils.jsonToList(vipData, VipGoods::class.java).isNullOrEmpty()) {
                // 会员产品
                val resultGoods: List<VipGoods>? = withContext(Dispatchers.IO) {
                    try {
                        val model = RxHttp.get("xc/app/vip/goods").toAwait<BaseModel<List<VipGoods>>>().await()
                        val data = model.data
                        val goodsMmkv = MMKV.mmkvWithID("app")
                        // A null data field is cached as an empty string, which the check above
                        // treats as missing on the next call.
                        if (data == null) {
                            goodsMmkv.encode("goods", "")
                        } else {
                            goodsMmkv.encode("goods", Gson().toJson(data))
                        }
                        model.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // A failed request or an empty list ends the coroutine here with a toast, so the
                // original method never runs.
                if (resultGoods.isNullOrEmpty()) {
                    Toast.makeText(context, "会员数据加载失败", Toast.LENGTH_SHORT).show()
                    return@launch
                }
            }
            // 弹出会员中心，等待用户操作结果后再继续执行
            suspendCancellableCoroutine<Boolean> { con ->
                val popupInfo = PopupInfo()
                // With outside touch, back press and drag all disabled, only the popup's callback
                // can end the wait below.
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isDismissOnBackPressed = false
                popupInfo.enableDrag = false
                val popupView = VipCenterView(ActivityUtils.getTopActivity())
                popupView.setOnCallBack(object : CallBack {
                    override fun call(isSuccess: Boolean) {
                        if (isSuccess) {
                            // These launches use the outer coroutine's scope. Cancelling the
                            // continuation cancels that coroutine, so proceed below is reached
                            // only when call reports success.
                            launch { con.resume(true) }
                        } else {
                            launch { con.cancel(CancellationException("退出")) }
                        }
                    }

                    override fun cancel() {
                        launch { con.cancel(CancellationException("退出")) }
                    }
                })
                popupView.popupInfo = popupInfo
                popupView.show()
            }
            joinPoint.proceed()
        }
    }

    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, vip: PermissionVip) {
        val joinPointImpl: ProceedJoinPointSuspend = joinPoint
        var context: Context? = null
        //获得当前类的对象 判断当前是否为activity 或者 fragment
        val currObject = joinPointImpl.target
        if (currObject is Activity) context = currObject
        if (currObject is Fragment) context = currObject.getActivity() as Context
        //获得 类中所有的参数 判断是否有activity 对象
        val parameters: Array<Any?>? = joinPointImpl.args
        // For a BasePointCutSuspend target, the first argument replaces any context found earlier.
        if (currObject is BasePointCutSuspend<*>) {
            context = parameters?.get(0) as Context
        }
        // With no Activity or Fragment target, the first argument must be an Activity, otherwise a
        // RuntimeException is thrown.
        if (context == null) {
            context =
                if (parameters?.get(0) is Activity) parameters?.get(0) as Context else throw RuntimeException(
                    "PermissionVip 使用 错误"
                )
        }
        checkUsePermission(context, joinPoint)
    }

}
