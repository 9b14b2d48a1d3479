// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup, not served): a centred box with a progress
// indicator and the title text under it (hidden while the title is empty).
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Builds its content box in code instead of inflating a layout id. setTitle and setStyle only
 * store their values until the first show builds the box; onCreate then calls setup, which
 * replaces the progress bar only when its tag holds a different style, and reuses one title view.
 */
open class LoadingPopupView(context: Context) : CenterPopupView(context) {
    /** Spinner: an endless spinning wheel; ProgressBar: an endless bar. */
    enum class Style { Spinner, ProgressBar }

    private var title: CharSequence? = null
    private var loadingStyle = Style.Spinner
    private var progressView: ProgressBar? = null
    private var titleView: TextView? = null

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        setup()
        return this
    }

    fun setStyle(style: Style): LoadingPopupView {
        loadingStyle = style
        setup()
        return this
    }

    override fun createImplView(): View {
        val density = resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.setPadding(pad, pad, pad, pad)
        box.background = GradientDrawable().apply {
            setColor(Color.parseColor("#E6333333"))
            cornerRadius = 10 * density
        }
        box.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        return box
    }

    override fun onCreate() {
        setup()
    }

    /** Puts the style's indicator and the title into the content. */
    protected fun setup() {
        val box = (if (isContentBuilt()) popupImplView else return) as LinearLayout
        val wanted = if (loadingStyle == Style.Spinner) android.R.attr.progressBarStyle
        else android.R.attr.progressBarStyleHorizontal
        if (progressView?.tag != loadingStyle) {
            progressView?.let { box.removeView(it) }
            progressView = ProgressBar(context, null, wanted).apply {
                isIndeterminate = true
                tag = loadingStyle
            }
            box.addView(progressView, 0)
        }
        val text = titleView ?: TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(0, (10 * resources.displayMetrics.density).toInt(), 0, 0)
            box.addView(this)
            titleView = this
        }
        text.text = title
        text.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
    }

    private fun isContentBuilt(): Boolean = childCount > 0
}
