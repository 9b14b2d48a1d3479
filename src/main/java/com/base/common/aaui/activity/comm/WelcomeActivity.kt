/*
 * A splash screen that gives three layout views fixed ids from the companion constants, then calls
 * initSplash, whose annotation receives the same ids. initSplash finishes the activity without
 * animation. If runnable has been set, it runs it; otherwise it navigates to MainActivity first.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.Keep
import com.base.common.aaui.base.BaseActivity
import com.base.common.aop.annotation.InitPangLeSplash
import com.base.common.databinding.AActivityWelcomeBinding
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

@Keep
class WelcomeActivity : BaseActivity<BaseViewModel, AActivityWelcomeBinding>() {

    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(0,0)
        ImmersionBar.with(this,false).apply {
            transparentStatusBar()
            init()
        }
        TheRouter.inject(this)
        // Overwrites the layout ids so the ids on these views equal the values given to the
        // annotation on initSplash; changing one side without the other breaks that match.
        mViewBind.splashContainer.id = adViewId
        mViewBind.jumpBt.id = jumpViewId
        mViewBind.appLl.id = appViewId
        initSplash()
    }

    var runnable: Runnable? = null
    @Keep
    @InitPangLeSplash(adViewId = adViewId, appViewId = appViewId, jumpViewId = jumpViewId)
    fun initSplash(){
        if(runnable != null){
            finish()
            runnable?.run()
            overridePendingTransition(0,0)
        }else{
            TheRouter.build("http://framework/activity/MainActivity").navigation()
            finish()
            overridePendingTransition(0,0)
        }
    }
    companion object{
        const val adViewId = 1234545
        const val appViewId = 5566
        const val jumpViewId = 6666
    }
}
