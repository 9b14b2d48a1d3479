/*
 * Runs a payment through a hidden WebView. initView builds the order URL for Alipay or WeChat Pay,
 * loads it with the stored Authorization header, and gives the page a PayJsBridge holding a
 * PaymentContext for this activity. aliPay and wechatPay pass a given URL to whatever app handles
 * ACTION_VIEW. Whenever the screen resumes with orderId set, it asks PayViewModel for that order's
 * status, and lvResultData drives the result handling.
 */
package com.base.common.aaui.activity.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.PayViewModel
import com.base.common.databinding.VipActivityPayBinding
import com.tencent.mmkv.MMKV
import com.therouter.router.Autowired
import com.therouter.TheRouter
import app.netutil.HttpHelper
import app.vip.PayJsBridge
import app.vip.PayStatusHandler
import app.vip.PaymentContext
import app.vip.PayWebViewClient

class PayActivity : BaseActivity<PayViewModel,VipActivityPayBinding>() {
    var webView: WebView? = null
    /**
     * Injected under the key "runnable"; it is null if none is passed.
     */
    @JvmField
    @Autowired(name = "runnable")
    var closeCallback: Runnable? = null
    @Autowired
    @JvmField
    var goodsId:Long?=null
    @Autowired
    @JvmField
    var remark:String?=null
    /**
     * Cleared by the loginLv observer once the stored login flag is true.
     */
    var autoRefresh = true
    @JvmField
    var payType = "wxpay"

    override fun createObserver() {
        // "1" to "4" each show their message; closing it closes the screen. Any other value, or a
        // missing status, is ignored.
        mViewModel.lvResultData.observe(this, PayStatusHandler(this)::invoke)
    }


    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        val url:String
        // Only "alipay" selects the Alipay endpoint; every other payType value uses WeChat.
        if (payType == "alipay") {
            url = HttpHelper.baseUrl + "aliPay/toAliH5Pay?goodsId=" + goodsId + "&remark=" + remark
        } else {
            //微信支付
            url = HttpHelper.baseUrl + "wxPay/toWxH5Pay?goodsId=" + goodsId + "&remark=" + remark
        }
        webView = WebView(this)
        // The 0 by 0 size keeps the page from being seen.
        webView!!.layoutParams = RelativeLayout.LayoutParams(0, 0)
        val mWebSettings: WebSettings = webView!!.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.javaScriptEnabled = true

        //设置字符集
        mWebSettings.defaultTextEncodingName = "UTF-8"
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true

        //添加WebView
        mViewBind.contentLayout.addView(webView)
        mViewModel.loading(PaymentContext(this))
        //自定义请求的头部信息
        val extraHeaders = HashMap<String, String>()
        // The header is added only when a token is stored, and the same map goes to the
        // WebViewClient and to the first load.
        if (MMKV.mmkvWithID("app").decodeString("Authorization") != null) {
            extraHeaders["Authorization"] =
                MMKV.mmkvWithID("app").decodeString("Authorization").toString()
        }
        webView!!.webViewClient = PayWebViewClient(this, extraHeaders)
        Log.e("orderUrl", url)
        webView!!.loadUrl(url, extraHeaders)
        val jsBridge = PayJsBridge()
        jsBridge.payment = PaymentContext(this)
        webView!!.addJavascriptInterface(jsBridge, "JsBridge")
        mViewModel.loginLv.observe(this) {
            if (MMKV.mmkvWithID("app").decodeBool("login")) {
                //已经登录了
                autoRefresh = false
            }
        }
    }

    fun aliPay(url: String) {
        // Set before startActivity, so it is true even when the launch fails.
        payLaunched = true
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
            // Only the Alipay path reports RESULT_OK, and only if startActivity did not throw.
            setResult(RESULT_OK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun wechatPay(url: String) {
        payLaunched = true
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after super.onDestroy, and the reference is then dropped.
        webView?.destroy()
        webView = null
    }

    var orderId: String? = null
    override fun onPause() {
        super.onPause()
        // Posted so any loading dialog closes whenever the screen goes to the background.
        mViewModel.loadingChange.dismissDialog.postValue(true)
    }

    var payLaunched = false
    override fun onResume() {
        super.onResume()
        // 有订单号时查询订单状态
        if (orderId != null) {
            // The query runs on every resume while orderId is set, for example on each return from
            // an app opened by aliPay or wechatPay.
            mViewModel.getOrderStatus(orderId!!)
        }
    }
}
