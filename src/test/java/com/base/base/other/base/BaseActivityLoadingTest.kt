/*
 * Checks that both BaseActivity classes, the app's and the common module's, react to the view
 * model's loadingChange events. A message on showDialog puts a visible TextView with that text
 * into the window, and a value on dismissDialog removes it. Each activity type is built in turn,
 * and the same show-then-dismiss steps run on it.
 */
package com.base.base.other.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.common.databinding.ItemFileEmptyBinding
import com.base.common.mvvm.base.activity.BaseVmVbActivity
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A concrete subclass with an empty initView, so only the base class's own behaviour runs; the
 * empty-file item binding serves as its layout.
 */
class AppLoadingActivity : BaseActivity<BaseViewModel, ItemFileEmptyBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}

/**
 * The same empty subclass, built on the common module's BaseActivity.
 */
class CommonLoadingActivity : com.base.common.aaui.base.BaseActivity<BaseViewModel, ItemFileEmptyBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}

/** The view model's loading events show the base activities' loading popup with its message, and take it away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityLoadingTest {
    /**
     * Counts visible TextViews whose text matches exactly, recursing into groups; a view that is
     * not VISIBLE counts zero along with everything under it.
     */
    private fun countText(view: View, text: String): Int = when {
        view.visibility != View.VISIBLE -> 0
        view is TextView -> if (view.text.toString() == text) 1 else 0
        view is ViewGroup -> (0 until view.childCount).sumOf { countText(view.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun loadingPopupShowsItsMessageAndGoesAwayOnDismiss() {
        for (type in listOf(AppLoadingActivity::class.java, CommonLoadingActivity::class.java)) {
            Robolectric.buildActivity(type).setup().use { controller ->
                val activity: BaseVmVbActivity<*, *> = controller.get()
                val decor = activity.window.decorView
                val loading = activity.mViewModel.loadingChange
                // postValue hands the value to the main thread, so the looper is idled before the
                // window is checked.
                loading.showDialog.postValue("加载中")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // Exactly one visible match; the class name labels the failure so it shows which
                // base class broke.
                assertEquals(type.simpleName, 1, countText(decor, "加载中"))

                // After the dismiss event, no visible view may still show the message.
                loading.dismissDialog.postValue(true)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertEquals(type.simpleName, 0, countText(decor, "加载中"))
            }
        }
    }
}
