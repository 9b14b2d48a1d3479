/*
 * Shows the about screen, where the title bar's back action finishes the activity and the version
 * label is this package's versionName with a V prefix, read from the PackageManager at startup.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import android.os.Bundle
import com.base.common.aaui.base.BaseActivity
import com.base.common.databinding.AActivityAboutBinding
import com.base.common.mvvm.base.viewmodel.BaseViewModel

class AboutActivity : BaseActivity<BaseViewModel, AActivityAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        //初始化title
        mViewBind.titlebar.setTitle("关于我们")
        mViewBind.titlebar.setLeftClickListener { finish() }
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        mViewBind.version.text = "V" + packageInfo.versionName
    }
}
