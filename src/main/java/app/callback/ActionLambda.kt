package app.callback

import android.app.Application
import android.util.Log
import com.base.base.other.activity.files.wxfile.AddFileFromWxActivity
import com.base.base.other.activity.files.wxfile.WxDocFragment
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.fragment.filepicker.DocFragment
import com.base.base.other.model.DocumentModel
import com.base.common.R
import com.base.common.aaui.activity.vip.PayActivity
import com.base.common.aaui.activity.vip.UserInfoActivity
import com.base.common.aaui.activity.vip.VipCenterActivity
import com.base.common.ui.activity.vip.uverify.HuaweiAuthListener
import com.base.common.ui.activity.vip.uverify.MatchUVerifyMethod
import com.base.common.aaui.pop.DangerousNotice
import com.base.common.aaui.pop.FullLoginPopView
import com.base.common.aaui.pop.FullRegisterPopView
import com.base.common.aaui.pop.PermissionNoticeView
import com.base.common.aaui.pop.PrivacyNotice
import com.base.common.databinding.AActivityVipCenterBinding
import com.tencent.mmkv.MMKV
import app.vip.ActivityCallback
import kotlin.jvm.internal.Y
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.I0_2
import kotlinx.coroutines.channels.A_2
import kotlinx.coroutines.channels.I_2
import kotlinx.coroutines.x

/**
 * Type picks the action once. Target, and value where read, must have the class each branch casts
 * to, or invoke throws ClassCastException. Branches run only for side effects return Unit.
 */
class ActionLambda(val target: Any?, val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val view = target as FullLoginPopView
                view.context
                val popupOptions = D2.p_2().apply {
                    a = true
                    b = true
                    c = true
                    d = true
                    e = null
                    f = null
                    g = true
                    h = true
                    i = 0
                    j = 0
                    k = 0
                    l = true
                    m = false
                    n = false
                }
                FullRegisterPopView(view.context).also { registerView ->
                    registerView.b = popupOptions
                    registerView.q()
                }
                return Unit
            }

            //授权界面
            1 -> {
                val view = target as PermissionNoticeView
                view.c()
                // c() runs first whether or not a callback is set; a null callback is skipped.
                view.callback?.call()
                return Unit
            }

            2 -> {
                R4.b_2.a
                (target as S4.i_2).n = true
                return Unit
            }

            3 -> {
                (target as AddFileFromWxActivity).finish()
                return Unit
            }

            4 -> {
                val docModel = value as DocumentModel?
                Log.e("openDocData", "docModel:$docModel")
                (target as WxDocFragment).mViewModel.getDoc2PdfFile(docModel!!)
                return Unit
            }

            5 -> {
                val fragment = target as FolderFragment
                // Selection is cleared on every DocumentModel before the list is handed on; other
                // item kinds are left as they are.
                for (docModel in fragment.items) {
                    if (docModel is DocumentModel) {
                        docModel.isSelect = false
                    }
                }
                val postcard = com.therouter.TheRouter.build("http://xcframework/activity/SelectManagerActivity")
                postcard.extras.putBoolean("isGridView", fragment.isGridView)
                postcard.withObject("docs", fragment.items)
                postcard.navigation()
                return Unit
            }

            6 -> {
                val docModel = value as DocumentModel?
                Log.e("openDocData", "docModel:$docModel")
                (target as DocFragment).mViewModel.getDoc2PdfFile(docModel!!)
                return Unit
            }

            7 -> {
                val method = target as MatchUVerifyMethod
                // With the box unchecked only the animation plays and no navigation happens.
                if (!method.authHelper.queryCheckBoxIsChecked()) {
                    method.authHelper.privacyAnimationStart()
                } else {
                    com.therouter.TheRouter.build("http://mb.ac/HuaweiLoginActivity")
                        .also { it.withObject("callBack", HuaweiAuthListener()) }
                        .navigation()
                }
                return Unit
            }

            // Common request parameters; the token is only added once logged in
            8 -> {
                val params = value as rxhttp.wrapper.param.Param
                val context = target as Application
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // Both branches add the same fields and timestamp; keep them in step when adding
                // one.
                if (MMKV.mmkvWithID("app").decodeString("Authorization") != null) {
                    params.addHeader("applicationId", context.packageName)
                        .addHeader("versionCode", packageInfo.versionCode.toString())
                        .addHeader("channelId", context.getString(R.string.channelId))
                        .c(System.currentTimeMillis())
                        .addHeader("deviceType", "android")
                        .addHeader("Authorization", MMKV.mmkvWithID("app").decodeString("Authorization"))
                } else {
                    params.addHeader("applicationId", context.packageName)
                        .addHeader("versionCode", packageInfo.versionCode.toString())
                        .addHeader("channelId", context.getString(R.string.channelId))
                        .c(System.currentTimeMillis())
                        .addHeader("deviceType", "android")
                }
                return Unit
            }

            // Printing the collection itself as a marker stops a self-containing collection from
            // recursing forever.
            9 -> return if (value === target) "(this Collection)" else value.toString()

            10 -> return kotlin.collections.h_2.`_access$toString`(
                target as kotlin.collections.h_2<*, *>,
                value as Map.Entry<*, *>
            )

            11 -> return Y.`_access$asString`(target as Y, value as K4.v_2)

            12 -> return (target as () -> Any?)()

            // False for a null value.
            13 -> return (target as Class<*>).isInstance(value)

            14 -> {
                // Unpacks the pair so the predicate gets the index first, then the element.
                val indexedValue = value as kotlin.collections.d0_2<*>
                return (target as (Int, Any?) -> Boolean)(indexedValue.a, indexedValue.b)
            }

            15 -> return (target as Array<*>).contains(value)

            // Membership uses equals, not identity.
            16 -> return (target as Collection<Any?>).contains(value)

            17 -> return (target as List<Any?>).contains(value)

            18 -> {
                // Rejects null elements; the message names the container.
                if (value == null) {
                    throw IllegalArgumentException("null element found in $target.")
                }
                return value
            }

            // Value may be any Number; toInt truncates, so 3.9 reads index 3.
            19 -> return (target as kotlin.text.l_2).d((value as Number).toInt())

            20 -> {
                A_2.cancelConsumed(target as I_2<*>, value as Throwable?)
                return Unit
            }

            // Cancels every channel and rethrows the first failure with the others suppressed
            21 -> {
                val cause = value as Throwable?
                var failure: Throwable? = null
                // Every channel is cancelled even when an earlier one throws.
                for (channel in target as Array<I_2<*>>) {
                    try {
                        A_2.cancelConsumed(channel, cause)
                    } catch (e: Throwable) {
                        // The first failure is the one thrown; later ones are attached to it so
                        // none are lost.
                        if (failure == null) {
                            failure = e
                        } else {
                            failure.addSuppressed(e)
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            22 -> {
                (target as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }

            23 -> {
                val scope = target as x
                val job = scope as I0_2
                // An inactive job is left alone.
                if (job.isActive) {
                    job.E(kotlinx.coroutines.flow.internal.a_2(scope))
                }
                return Unit
            }

            24 -> {
                (target as kotlinx.coroutines.sync.h_2).e()
                return Unit
            }

            25 -> {
                (target as PayActivity).also {
                    // finish() only schedules closing, so closeCallback still runs while the
                    // activity is reachable.
                    it.finish()
                    it.closeCallback?.run()
                }
                return Unit
            }

            26 -> {
                val popupOptions = com.lxj.xpopup.core.PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = true
                    autoDismiss = true
                    hasShadowBg = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = true
                    isRequestFocus = true
                    shadowBgColor = 0
                    enableDrag = true
                    isClickThrough = false
                    keepScreenOn = false
                    isLightNavigationBar = 1
                    isLightStatusBar = 1
                    // shadowBgColor is assigned twice; this later shadow colour value is the one kept.
                    shadowBgColor = com.lxj.xpopup.XPopup.getShadowBgColor()
                }
                val activity = target as UserInfoActivity
                DangerousNotice(activity).also { notice ->
                    notice.onCallBack = ActivityCallback(activity)
                    notice.popupInfo = popupOptions
                    notice.show()
                }
                return Unit
            }

            else -> {
                val activity = target as VipCenterActivity
                // A selected button goes straight to payment; otherwise the privacy notice is
                // shown first.
                if ((activity.mViewBind as AActivityVipCenterBinding).buyNowButton.isSelected) {
                    activity.startPayment()
                } else {
                    val popupOptions = D2.p_2().apply {
                        a = true
                        b = true
                        c = true
                        d = true
                        e = null
                        f = null
                        g = true
                        h = true
                        i = 0
                        j = 0
                        l = true
                        m = false
                        n = false
                        k = 1
                        i = B2.b_2.getShadowBgColor()
                    }
                    PrivacyNotice(activity, "2").also {
                        // PrivacyNoticeClick type 0 fires this callback after the notice is
                        // dismissed.
                        it.onCallBack = ActivityCallback(activity)
                        it.b = popupOptions
                        it.q()
                    }
                }
                return Unit
            }
        }
    }
}
