// Stand-in for RxHttp's request log (RxHttp is not served): when debug is on, each request and its
// answer go to logcat.
package rxhttp.wrapper.utils

import android.util.Log
import okhttp3.Request

object LogUtil {
    private var debug = false

    @JvmStatic
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int) {
        this.debug = debug
    }

    @JvmStatic
    fun log(request: Request, code: Int, answer: String) {
        if (debug) Log.d("RxHttp", "${request.method} ${request.url} -> $code $answer")
    }
}
