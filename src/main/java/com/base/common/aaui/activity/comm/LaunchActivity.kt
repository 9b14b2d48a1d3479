/*
 * A launch screen that makes the status bar transparent, reads a cached system config from the
 * MMKV store named app, and routes to either WelcomeActivity or MainActivity before closing
 * itself. The decision is made in toInit, launched on a main-thread coroutine from initView, so
 * navigation and finish both run on the UI thread.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.LaunchViewModel
import com.base.common.aop.annotation.InitMain
import com.base.common.aop.annotation.InitPangLe
import com.base.common.aop.annotation.http.XLHttp
import com.base.common.bean.BaseModel
import com.base.common.bean.SysInfoModel
import com.base.common.databinding.AActivityLaunchBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import java.util.HashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<LaunchViewModel, AActivityLaunchBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val window = ImmersionBar.with(this,false)
        window.transparentStatusBar()
        window.init()
        TheRouter.inject(this)
        MainScope().launch {
            toInit()
        }
    }

    //对应加启动的注解
    @InitMain("初始化信息，以及弹窗")
    @InitPangLe("初始化广告插件")
    suspend fun toInit() {
        val kv = MMKV.mmkvWithID("app")
        val configJson: String? = kv.decodeString("config")
        // A missing or empty config string gives a null model, which sends the flow to
        // MainActivity below.
        val sysInfoModel:SysInfoModel? = if(TextUtils.isEmpty(configJson)) null else com.google.gson.Gson().fromJson(configJson, SysInfoModel::class.java)
            Log.e("sysConfig",sysInfoModel.toString())
            // Only openAd equal to "1" routes to WelcomeActivity; a null model, a null openAd, or
            // any other value such as "0" goes to MainActivity.
            if(sysInfoModel?.openAd != null){
                if(sysInfoModel.openAd == "1"){
                    Log.e("sysConfig",sysInfoModel.toString())
                    TheRouter.build("http://comm.ui.ac/WelcomeActivity").navigation()
                }else{
                    TheRouter.build("http://framework/activity/MainActivity").navigation()
                }
            }else{
                TheRouter.build("http://framework/activity/MainActivity").navigation()
            }
        // Finishes the launch page with no exit animation, after navigation to the next screen has
        // already been started.
        finish()
        overridePendingTransition(0,0)
    }

    @XLHttp(method = "")
    fun top(@app.annotation.Keyed b: HashMap<String,Any>? = null, @app.annotation.Marker r: BaseModel<Any>? = null, call: Any? = null) {
        Log.e("top","top")
    }
}
