// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup is a full-window layer
// added to the activity's decor view, dimmed by the shadow colour, holding the content inflated from
// getImplLayoutId(). show() adds it (building the content and calling onCreate() the first time),
// dismiss() removes it and runs onDismiss(), the callback's onDismiss and the dismiss action.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup

open class BasePopupView(context: Context) : FrameLayout(context) {
    @JvmField var popupInfo: PopupInfo? = null
    private var implView: View? = null
    private var showing = false
    private var afterDismiss: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    /** The layout of the popup's content; subclasses name theirs. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once, after the content is inflated and attached, before the first show. */
    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Fades the content in; a subclass may override it to show at once. */
    protected open fun doShowAnimation() {
        val content = implView ?: return
        content.alpha = 0f
        content.animate().alpha(1f).setDuration(200).start()
    }

    /** The content view, inflated from getImplLayoutId() on the first show. */
    val popupImplView: View
        get() = implView ?: createContent()

    val isShow: Boolean
        get() = showing

    /** Builds the content view; the loading popup builds its own. */
    protected open fun createImplView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /** Where the content sits in the window: centred, clear of the sides, unless a subclass says otherwise. */
    protected open fun placeContent(params: LayoutParams) {
        params.gravity = android.view.Gravity.CENTER
        val side = (32 * resources.displayMetrics.density).toInt()
        params.setMargins(side, 0, side, 0)
    }

    private fun createContent(): View {
        val content = createImplView()
        implView = content
        val params = (content.layoutParams as? LayoutParams)
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        placeContent(params)
        // Taps on the content stay there; taps on the shadow around it reach this layer.
        content.isClickable = true
        addView(content, params)
        setOnClickListener { if (info().isDismissOnTouchOutside) dismiss() }
        onCreate()
        return content
    }

    private fun info(): PopupInfo = popupInfo ?: PopupInfo().also { popupInfo = it }

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = findActivity(context) ?: return this
        if (implView == null) createContent()
        val info = info()
        setBackgroundColor(
            if (!info.hasShadowBg) Color.TRANSPARENT
            else if (info.shadowBgColor != 0) info.shadowBgColor
            else XPopup.getShadowBgColor()
        )
        keepScreenOn = info.keepScreenOn
        (parent as? ViewGroup)?.removeView(this)
        val decor = activity.window.decorView as ViewGroup
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showing = true
        isFocusableInTouchMode = true
        requestFocus()
        doShowAnimation()
        onShow()
        return this
    }

    open fun dismiss() {
        if (!showing) return
        showing = false
        handler.removeCallbacksAndMessages(null)
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
        popupInfo?.xPopupCallback?.onDismiss(this)
        val action = afterDismiss
        afterDismiss = null
        action?.run()
    }

    /** Dismisses, then runs the action. */
    fun dismissWith(action: Runnable?) {
        afterDismiss = action
        dismiss()
    }

    fun delayDismiss(delay: Long) {
        handler.postDelayed({ dismiss() }, delay)
    }

    fun delayDismissWith(delay: Long, action: Runnable?) {
        handler.postDelayed({ dismissWith(action) }, delay)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (showing && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && info().isDismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A click-through popup lets touches outside its content reach the screen below.
        if (info().isClickThrough) return false
        return super.onTouchEvent(event)
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
