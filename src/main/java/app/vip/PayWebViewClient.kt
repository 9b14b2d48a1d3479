/*
 * Drives the pay WebView: after a page loads it clicks the page's pay button once, cancels loads
 * hitting an SSL error, and takes over every navigation, sending WeChat or Alipay links to the
 * activity and reloading web URLs itself with headers chosen by payType.
 */
package app.vip

import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.common.aaui.activity.vip.PayActivity
import com.tencent.mmkv.MMKV

class PayWebViewClient(
    val activity: PayActivity,
    val headers: HashMap<String, String>
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (activity.autoRefresh) {
            // Cleared before the click so later page loads do not click again.
            activity.autoRefresh = false
            // Triggers the page's pay button once after loading
            activity.webView!!.loadUrl("javascript:(function(){document.getElementById('payaction').click();})()")
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        Log.e("webViewClienturl", url)

        if (activity.payType == "wxpay") {
            if (url.startsWith("weixin://")) {
                activity.wechatPay(url)
            } else {
                val headers = hashMapOf<String, String>(
                    "Referer" to "https://www.payment.example/"
                )
                // The token goes only to the host of the current page, compared
                // case-insensitively; a link to another host gets just the Referer.
                if (isSameHostAsCurrentPage(view, request.url) &&
                    MMKV.mmkvWithID("app").decodeString("Authorization") != null
                ) {
                    headers["Authorization"] =
                        MMKV.mmkvWithID("app").decodeString("Authorization").toString()
                }
                activity.webView?.loadUrl(url, headers)
            }
        } else {
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                activity.aliPay(url!!)
            } else if (!(url.startsWith("http") || url.startsWith("https"))) {
                return true
            } else {
                activity.webView?.loadUrl(url, headers)
            }
        }

        // Every path returns true, so the WebView never navigates on its own; loads happen only
        // through the loadUrl calls above.
        return true
    }

    private fun isSameHostAsCurrentPage(view: WebView?, target: Uri): Boolean {
        // With no current URL or no host on either side the result is false, so the token is
        // withheld.
        val current = view?.url ?: return false
        val currentHost = Uri.parse(current).host ?: return false
        val targetHost = target.host ?: return false
        return currentHost.equals(targetHost, ignoreCase = true)
    }
}
