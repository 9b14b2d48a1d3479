/*
 * Runs one of the signing screen's actions, picked by the action code given at construction. The
 * single argument carries a file path for code 3, code 6 and the default branch, and is ignored
 * elsewhere. Codes 0 and 1 reset the sticker view and rerun a setup step, 2 closes the screen, 3
 * loads a PDF, 4 and 5 show popups, 6 sends the signed file to the move-and-copy screen, and any
 * other code saves it as a signed document. Popups are cached on the activity, so repeated calls
 * reuse one instance.
 */
package com.base.base.other.activity

import com.base.base.other.model.DocumentModel
import com.base.base.other.model.event.Event
import com.github.barteksc.pdfviewer.source.FileSource
import com.base.base.other.widget.SignStepSelectView
import com.base.base.other.widget.SignTextSelectView
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SignActivityAction(
    val activity: SignActivity,
    val action: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                activity.mViewBind.stickerView.x = null
                // Both views are redrawn with postInvalidate, which may be called from any thread,
                // before the setup step reruns in a main-thread coroutine.
                activity.mViewBind.stickerView.postInvalidate()
                activity.mViewBind.pdfView.postInvalidate()
                MainScope().launch {
                    activity.initView10Step1()
                }
            }
            1 -> {
                activity.mViewBind.stickerView.x = null
                activity.mViewBind.stickerView.postInvalidate()
                activity.mViewBind.pdfView.postInvalidate()
                MainScope().launch {
                    activity.initView8Step1()
                }
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                val path = p1 as String?
                activity.filePath = path
                val pdfView = activity.mViewBind.pdfView
                val source = FileSource(File(path!!))
                val configurator = pdfView.fromSource(source)
                // Tap, draw and load events each get their own SignPdfListener bound to the same
                // activity; nothing renders until load() is called.
                configurator.onTap(SignPdfListener(activity))
                configurator.onDraw(SignPdfListener(activity))
                configurator.enableAnnotationRendering(true)
                configurator.onLoad(SignPdfListener(activity))
                configurator.load()
            }
            4 -> {
                // Built once and kept on the activity. Its picks return through a type 1
                // SignActionCallback, so a reset from it opens the text-sign screen.
                if (activity.textSelectPopup == null) {
                    activity.textSelectPopup = SignTextSelectView(activity).apply {
                        onCallBack = SignActionCallback(
                            activity,
                            1
                        )
                        com.lxj.xpopup.core.PopupInfo().also { popupOptions ->
                            popupOptions.isDismissOnBackPressed = true
                            popupOptions.isDismissOnTouchOutside = true
                            popupOptions.autoDismiss = true
                            popupOptions.atView = null
                            popupOptions.watchView = null
                            popupOptions.autoOpenSoftInput = true
                            popupOptions.isRequestFocus = true
                            popupOptions.shadowBgColor = 0
                            popupOptions.isLightStatusBar = 0
                            popupOptions.keepScreenOn = true
                            popupOptions.hasShadowBg = false
                            popupOptions.isLightNavigationBar = -1
                            popupOptions.enableDrag = false
                            popupOptions.isClickThrough = true
                            popupInfo = popupOptions
                        }
                    }
                }
                // isShow keeps show() from being called on a popup that is already open.
                if (activity.textSelectPopup?.isShow == false) {
                    activity.textSelectPopup?.show()
                }
            }
            5 -> {
                // Cached on the activity the same way as the text popup; choices go to the
                // onCallBack object assigned here.
                if (activity.stepSelectPopup == null) {
                    activity.stepSelectPopup = SignStepSelectView(activity).apply {
                        onCallBack = ColorPickerActivity(
                            activity
                        )
                        com.lxj.xpopup.core.PopupInfo().also { popupOptions ->
                            popupOptions.isDismissOnBackPressed = true
                            popupOptions.isDismissOnTouchOutside = true
                            popupOptions.autoDismiss = true
                            popupOptions.atView = null
                            popupOptions.watchView = null
                            popupOptions.autoOpenSoftInput = true
                            popupOptions.isRequestFocus = true
                            popupOptions.shadowBgColor = 0
                            popupOptions.isLightStatusBar = 0
                            popupOptions.isLightNavigationBar = 0
                            popupOptions.keepScreenOn = true
                            popupOptions.hasShadowBg = false
                            popupOptions.enableDrag = false
                            popupOptions.isClickThrough = true
                            popupInfo = popupOptions
                        }
                    }
                }
                if (activity.stepSelectPopup?.isShow == false) {
                    activity.stepSelectPopup?.show()
                }
            }
            6 -> {
                // A non-String argument throws ClassCastException at this cast.
                val filePath = p1 as String
                val signImages = arrayListOf<DocumentModel>()
                signImages.add(
                    DocumentModel().apply {
                        updateTime = System.currentTimeMillis()
                        pageSize = activity.document!!.pageSize
                        basePath = activity.document!!.basePath
                        name = activity.document!!.name
                        size = File(filePath).length().toString()
                        titleFormat = activity.document!!.titleFormat
                        createTime = activity.document!!.createTime
                        tempConvertPath = activity.document!!.tempConvertPath
                        thumbnailPath = activity.document!!.thumbnailPath
                        tempPath = filePath
                    }
                )
                val navigator = com.therouter.TheRouter.build("http://xcframework/activity/MoveAndCopyActivity")
                navigator.withObject("selectdocs", signImages)
                // The move-and-copy screen receives a one-item list, plus type 2 in its extras.
                navigator.extras.putInt("type", 2)
                navigator.navigation()
            }
            else -> {
                val filePath = p1 as String
                // Same copy as in code 6, but marked with signStatus 1 and persisted with save()
                // instead of being passed on.
                val sign = DocumentModel().apply {
                    updateTime = System.currentTimeMillis()
                    pageSize = activity.document!!.pageSize
                    basePath = activity.document!!.basePath
                    name = activity.document!!.name
                    size = File(filePath).length().toString()
                    titleFormat = activity.document!!.titleFormat
                    createTime = activity.document!!.createTime
                    tempConvertPath = activity.document!!.tempConvertPath
                    thumbnailPath = activity.document!!.thumbnailPath
                    tempPath = filePath
                    signStatus = 1
                }
                sign.save()
                // Posts Event(10003) on the default EventBus to any registered subscribers, then
                // closes the screen.
                org.greenrobot.eventbus.EventBus.getDefault().post(Event(10003))
                activity.finish()
            }
        }
    }

}
