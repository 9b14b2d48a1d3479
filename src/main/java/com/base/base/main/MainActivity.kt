/*
 * Hosts the main screen, a ViewPager of a home and a folder fragment linked to a bottom bar. It
 * observes the app-wide user info, subscribes to EventBus on the main thread so events can switch
 * pages, and requires a second back press within two seconds to leave. initView builds the pages
 * and registers with EventBus, and onDestroy unregisters.
 */
package com.base.base.main

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callback.GenericCut
import com.base.base.databinding.ActivityMainBinding
import com.base.base.other.adapter.FragmentAdapter
import com.base.base.other.base.BaseActivity
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.fragment.HomeFragment
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.MainViewModel
import com.base.common.aop.annotation.InitMainPage
import com.base.common.mvvm.base.appViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the toast; at zero, the first press always shows it.
     */
    @JvmField
    var lastExitClickTime: Long = 0

    override fun createObserver() {
        appViewModel.userInfo.observe(this, GenericCut())
    }

    /**
     * A null list leaves the pager unset; the offscreen limit equals the page count, so every page
     * stays alive.
     */
    @InitMainPage("")
    fun initFragment(pages: ArrayList<Fragment>?) {
        if (pages != null) {
            Log.e("initFragment", "" + pages.size)
            mViewBind.viewPager.offscreenPageLimit = pages.size
            mViewBind.viewPager.adapter = FragmentAdapter(supportFragmentManager).also {
                it.pages = pages
            }
            // The bottom bar is bound only after the adapter is set, so it sees the pages.
            mViewBind.bottomBar.setViewPager(mViewBind.viewPager)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Zero resources disable the enter transition animation.
        overridePendingTransition(0, 0)
        // This registration is paired with EventBus.getDefault().unregister in onDestroy.
        EventBus.getDefault().register(this@MainActivity)
        mViewBind.contentContainer.id = 456
        ImmersionBar.with(this, false)
            .statusBarColor(2131099743)
            .init()
        val mFragments = arrayListOf<Fragment>()
        mFragments.add(HomeFragment())
        mFragments.add(FolderFragment())
        initFragment(mFragments)
    }

    override fun onBackPressed() {
        // If the first press at t shows the toast, a press at t+1500 exits, while one at t+2500
        // shows the toast again and resets the time.
        if (System.currentTimeMillis() - lastExitClickTime > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
            lastExitClickTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MainActivity)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFlash(event: Event) {
        // Tag 10005 selects page index 1, the FolderFragment as the second page added; other tags
        // are ignored.
        when (event.tag) {
            10005 -> {
                mViewBind.viewPager.currentItem = 1
            }
        }
    }

}
