/*
 * Lets page JavaScript hand over an order number, stored on the payment context's activity when
 * one is set.
 */
package app.vip

import android.util.Log
import android.webkit.JavascriptInterface

class PayJsBridge {
    var payment: PaymentContext? = null

    @JavascriptInterface
    fun sendOrder(orderNo: String) {
        Log.e("sendOrder", orderNo)
        payment?.activity?.orderId = orderNo
    }
}
