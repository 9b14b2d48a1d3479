/*
 * Routes WebView navigation for PrivacyActivity. Mail and phone links go to an external app, every
 * other link is reloaded in the activity's own WebView with its extra headers, and a failed
 * main-frame load swaps in a bundled error page.
 */
package com.base.common.aaui.activity.comm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 授权隐私权限子类
 */
class PrivacyWebViewClient(val activity: PrivacyActivity) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != true) return
        // 加载出错时清空记录并显示本地错误页
        activity.mViewBind.webView.clearHistory()
        activity.mViewBind.webView.clearCache(true)
        activity.mViewBind.webView.loadUrl("file:///android_asset/errorboat.html")
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "mailto" || scheme == "tel") {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            } catch (e: ActivityNotFoundException) {
            }
            // The link is consumed even when no app handles it, so the WebView never tries to load
            // a mailto or tel URL itself.
            return true
        }
        request.url.toString().let {
            // 接管后点击的 url 覆盖
            activity.mViewBind.webView.loadUrl(it, activity.extraHeaders)
        }
        return true
    }
}
