/*
 * A web page screen for policy documents that takes a title and URL from the intent, configures
 * the WebView, and loads the page with identifying headers. Known policy titles, with or without
 * book-title marks, replace the intent URL with the server's privacyHtml page for a numeric type
 * and keep headers for application id, version code and channel. Any other or missing title clears
 * the headers and loads the intent URL as given. Both the title bar back button and the system
 * back button step back through WebView history before closing the screen.
 */
package com.base.common.aaui.activity.comm

import com.therouter.TheRouter
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import app.netutil.HttpHelper
import com.base.common.R
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.PrivacyViewModel
import com.base.common.databinding.AActivityPrivacyBinding
import com.base.common.mvvm.base.appContext
import java.util.HashMap

class PrivacyActivity : BaseActivity<PrivacyViewModel, AActivityPrivacyBinding>() {
    var pageName: String? = null
    /**
     * Filled with applicationId, versionCode and channelId, then emptied unless the page name is
     * one of the known policy titles.
     */
    val extraHeaders: HashMap<String?, String?> = HashMap()

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        var url: String?
        //这里接收两个参数。name是标题，url是网址
        url = intent.getStringExtra("url")
        pageName = intent.getStringExtra("name")
        mViewBind.titlebar.setTitle(pageName)
        mViewBind.titlebar.setLeftClickListener {
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack()
            } else {
                finish()
            }
        }

        // Enables JavaScript, DOM storage, and wide viewport with overview mode so pages render at
        // device width, and turns off zoom and its controls.
        val wSet: WebSettings = mViewBind.webView.getSettings()
        wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        wSet.setBlockNetworkImage(false)
        wSet.setBlockNetworkLoads(false)
        wSet.setJavaScriptEnabled(true)
        wSet.setJavaScriptCanOpenWindowsAutomatically(true)
        wSet.cacheMode = WebSettings.LOAD_DEFAULT
        wSet.setUseWideViewPort(true)
        wSet.setLoadWithOverviewMode(true)
        wSet.setDomStorageEnabled(true)
        wSet.setBuiltInZoomControls(false) //禁用双击放大
        wSet.setSupportZoom(false)
        wSet.setDisplayZoomControls(false)
        wSet.setAllowFileAccess(true)
        wSet.setDatabaseEnabled(true) // 开启 database storage API 功能
        wSet.setDomStorageEnabled(true) // 开启 DOM storage API 功能
        wSet.setDatabaseEnabled(true) // 开启 database storage API 功能

        //这个客户端设置了直接用网页利用内置浏览器加载
        mViewBind.webView.setWebViewClient(PrivacyWebViewClient(this))
        val packageName: String = appContext.packageName
        extraHeaders.put("applicationId", packageName)
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        extraHeaders.put("versionCode", version.toString())
        val sChannelCode = appContext.getString(R.string.channelId)
        extraHeaders.put("channelId", sChannelCode)
        Log.e("channelId", "" + appContext.getString(R.string.channelId))

        if (pageName != null) {
            // For example, the name 用户协议 or 《用户协议》 loads baseUrl plus privacyHtml with type=1 and
            // sends all three headers.
            when (pageName) {
                "《隐私政策》", "隐私政策" -> url = HttpHelper.baseUrl + "xc/app/privacyHtml?type=2"
                "《个人信息收集清单》", "个人信息收集清单" -> url = HttpHelper.baseUrl + "xc/app/privacyHtml?type=5"
                "《第三方信息共享清单》", "第三方信息共享清单" -> url = HttpHelper.baseUrl + "xc/app/privacyHtml?type=3"
                "《用户协议》", "用户协议" -> url = HttpHelper.baseUrl + "xc/app/privacyHtml?type=1"
                "《购买协议》", "购买协议" -> url = HttpHelper.baseUrl + "xc/app/privacyHtml?type=4"
                else -> extraHeaders.clear()
            }
        } else {
            extraHeaders.clear()
        }
        // If the intent had no url and the name matched no known title, nothing is loaded and the
        // WebView stays blank.
        if (url != null) {
            mViewBind.webView.loadUrl(url, extraHeaders)
        }
    }

    override fun onBackPressed() {
        if (mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
