/*
 * Initialises the Pangle ad SDK before running a suspend method annotated InitPangLe, using the
 * config JSON cached in the app MMKV store. Without that config it runs the method at once and
 * skips the SDK. With it, it passes the personalised-ads choice and adCode to TTAdSdk.init. It
 * then proceeds right away if the SDK reports ready, or otherwise after start has finished.
 */
package com.base.common.aop.cut

import android.text.TextUtils
import android.util.Log
import com.base.common.aop.annotation.InitPangLe
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend
import com.base.common.bean.SysInfoModel
import com.base.common.mvvm.base.getAppContext
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import android.widget.Toast

class InitPangLeACut : BasePointCutSuspend<InitPangLe> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: InitPangLe): Any? {
        Toast.makeText(getAppContext(), "调用错误，请在Suspend函数中调用", Toast.LENGTH_SHORT).show()
        // Returning null without calling proceed means the annotated body is skipped when it is
        // called outside a coroutine.
        return null
    }

    override suspend fun invokeSuspend(joinPoint: ProceedJoinPointSuspend, anno: InitPangLe) =
        InvokeSuspend2(joinPoint).invokeSuspend()

    private class InvokeSuspend2(private val joinPoint: ProceedJoinPointSuspend) {
        suspend fun invokeSuspend() {
            Log.e("InitPangLeCut", "invokeSuspend")
            val config: String? = MMKV.mmkvWithID("app").decodeString("config")
            val infoModel = if (TextUtils.isEmpty(config)) {
                null
            } else {
                Gson().fromJson(config, SysInfoModel::class.java)
            }
            if (infoModel == null) {
                joinPoint.proceed()
                return
            }
            val data = JSONArray()
            val data2=JSONObject()
            data2.put("name", "personal_ads_type")
            // openAdj defaults to false, so with no stored choice the data string becomes
            // [{"name":"personal_ads_type","value":"0"}].
            data2.put("value",if( MMKV.mmkvWithID("app").decodeBool("openAdj",false)) "1" else "0")
            data.put(data2)
            TTAdSdk.init(
                getAppContext(), TTAdConfig.Builder()
                    .appId(infoModel.adCode)
                    .directDownloadNetworkType()
                    .data(data.toString())
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false)
                    .build()
            )
            if (TTAdSdk.isSdkReady()) {
                Log.e("TTAdSdk", "isSdkReady")
                joinPoint.proceed()
            } else {
                // Suspends until the Runnable given to TtAdInitListener calls resume. If it never
                // runs, proceed is never reached, and a second resume call would throw
                // IllegalStateException.
                suspendCancellableCoroutine<Unit> { TTAdSdk.start(TtAdInitListener(Runnable { it.resume(Unit) })) }
                joinPoint.proceed()
            }
        }
    }
}
