/*
 * Implements several unrelated callback interfaces in one class, with kind recording the use and
 * the meaning of primary and secondary depending on which callback fires. Each callback casts
 * these two fields to the type it expects: a continuation plus an AOP join point for start and
 * cancel, a permission listener for onGranted, a verify method plus join point for accept, a
 * CvItem plus continuation for end, and a ScanActivity plus ImageItem for updateScanResult.
 * Whoever creates an instance must fill the fields to match the callback that will be delivered,
 * or the cast throws ClassCastException.
 */
package app.worker

import android.app.Activity
import android.graphics.Bitmap
import app.callback.Cancelable
import com.base.base.databinding.ActivityScanBinding
import com.base.base.other.activity.ScanActionListener
import com.base.base.other.activity.ScanActivity
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ScanTypeItem
import com.base.base.other.model.SingletonScanImage
import com.bumptech.glide.Glide
import docscan.DocScanAnimListener
import com.base.base.other.model.CvItem
import com.flyjingfish.android_aop_core.annotations.Permission
import com.hjq.permissions.OnPermissionCallback
import com.xuexiang.xui.utils.XToastUtils
import com.flyjingfish.android_aop_core.listeners.OnRequestPermissionListener
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend
import listener.OnFixProgress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.base.common.bean.BaseModel
import com.base.common.ui.activity.vip.uverify.MatchUVerifyMethod
import io.reactivex.rxjava3.functions.Consumer

/**
 * 按 kind 区分用途的通用实现类，
 * primary 与 secondary 保存对应用途所需的对象。
 */
class TaggedWorker(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : OnFixProgress,
    Cancelable,
    DocScanAnimListener,
    OnPermissionCallback,
    Consumer<Any> {

    // ========== 构造函数 ==========

    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) : this(kind, primary, secondary)

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    // 用于 kind == 0
    constructor(type: String, key: String, className: String, fieldName: String, description: String) : this(
        kind = 0,
        primary = type,
        secondary = key
    )

    // 用于 kind == 25（权限请求）
    constructor(invocation: OnRequestPermissionListener, target: Any?, permission: Permission) : this(
        kind = 25,
        primary = invocation,
        secondary = target
    )

    // ========== 验证回调 ==========
    override fun start() {
        (this.primary as CancellableContinuation<Boolean>).resumeWith(Result.success(true))
    }

    override fun cancel() {
        // The Throwable becomes the cancellation cause seen by the coroutine suspended on primary.
        val e = Throwable("退出")
        (primary as CancellableContinuation<*>).cancel(e)
        // The intercepted call's target is assumed to be an Activity, and finishing it closes the
        // screen that asked for verification.
        val activity = (secondary as ProceedJoinPointSuspend).target as Activity
        activity.finish()
    }

    // ========== 权限回调 ==========
    override fun onDenied(permissions: MutableList<String>, permanently: Boolean) {
        // A denial only shows a toast; the listener in primary is not told, so the intercepted
        // call does not proceed from here.
        if (permanently) {
            XToastUtils.toast("被永久拒绝授权，请手动授予")
        } else {
            XToastUtils.toast("获取录音和日历权限失败")
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // allGranted is passed on so the listener can tell a partial grant from a full one.
        val invocation = primary as OnRequestPermissionListener
        invocation.onCall(allGranted)
    }

    // ========== Consumer 实现 ==========
    override fun accept(o: Any) {
        val any = o as BaseModel<*>
        val code = any.code
        // A code of 200 converts to 200 and takes the success branch; a null code yields null and
        // falls to the failure branch.
        val outlined = code?.toInt()

        val verifyMethod = primary as MatchUVerifyMethod
        if (outlined == 200) {
            verifyMethod.quitLogin(false)
            // On success the server's data replaces the third argument of the intercepted call
            // before it proceeds, so the original method runs with the fetched value.
            val joinPoint = this.secondary as ProceedJoinPointSuspend
            val args = joinPoint.args
            args!![2] = any.data
            // proceed is a suspending call, so it is launched in a main-thread coroutine rather
            // than called from this non-suspending callback.
            MainScope().launch { joinPoint.proceed() }
        } else {
            verifyMethod.quitLogin(true)
        }
    }

    // ========== 图片处理回调 ==========
    override fun end(bitmap: Bitmap) {
        // The bitmap is stored on the CvItem before resuming, so code resumed through the
        // continuation already sees it attached.
        val item = this.primary as CvItem
        item.bitmap = bitmap
        (this.secondary as Continuation<Bitmap>).resumeWith(Result.success(bitmap))
    }

    // ========== 工具方法 ==========
    fun updateScanResult() {
        // Nothing happens when no image item was supplied or when scanMode is anything other than
        // 0.
        val imageItem = this.secondary as ImageItem?
        if (imageItem != null) {
            val activity = primary as ScanActivity
            activity.first = true
            val scanMode = activity.scanMode
            if (scanMode != null && scanMode == 0) {
                val mode = activity.currentMode
                // Multi-page mode shows the close button, confirm button and bottom bar (0 is
                // View.VISIBLE), hides the shadow (8 is View.GONE), then stores the image at the
                // pending index.
                if (mode == ScanActivity.MODE_DOC_MUTIX) {
                    (activity.mViewBind as ActivityScanBinding).closeButton.setVisibility(0)
                    (activity.mViewBind as ActivityScanBinding).confirmButton.setVisibility(0)
                    (activity.mViewBind as ActivityScanBinding).bottomBar.setVisibility(0)
                    (activity.mViewBind as ActivityScanBinding).bottomShadow.setVisibility(8)
                    SingletonScanImage.setScanImage(activity.pendingIndex, imageItem)
                } else if (mode == ScanActivity.MODE_DOC_SINGE) {
                    SingletonScanImage.setScanImage(activity.pendingIndex, imageItem)
                    // Single-page mode stores the image and hands it straight to the scan action
                    // listener.
                    ScanActionListener(activity, 8).invoke(imageItem)
                } else if (mode == ScanActivity.MODE_DOC_REPLACE) {
                    // Replace mode runs any pending task, returns only this image to the callback
                    // and closes with no transition animation.
                    val task = activity.pendingTask
                    task?.run()
                    val callback = activity.scanCallback
                    callback?.call(arrayListOf(imageItem))
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
                // The preview and title update after every mode branch; the title shows the stored
                // image count, e.g. "3" after three pages.
                Glide.with(activity).load(imageItem.srcbitmap).into((activity.mViewBind as ActivityScanBinding).rightImage)
                (activity.mViewBind as ActivityScanBinding).titleText.setText(SingletonScanImage.images.size.toString())
                val scanTypes = activity.scanTypes
                // Unselected scan types are removed in place, so activity.scanTypes itself loses
                // them, not a copy.
                val iterator = scanTypes.iterator()
                while (iterator.hasNext()) {
                    if (!(iterator.next() as ScanTypeItem).select) {
                        iterator.remove()
                    }
                }
                activity.adapter.submitList(scanTypes)
                // The same list instance is submitted again, so the full refresh makes the adapter
                // redraw the filtered rows.
                activity.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 returns fixed text, and every other kind falls back to Object's default text.
            2 -> "SecurityResourcesReader{mKey=, encrypt=true}"
            else -> super.toString()
        }
    }
}
