// Stand-in for the request builder that rxhttp-compiler generates (RxHttp is not served). The app's
// copy of that generated class is app.netutil.HttpHelper; get/postForm/postJson here hand on to it.
// The request runs over OkHttp (RxHttpPlugins' client) and the answer is read with Gson.
package rxhttp.wrapper.param

import app.netutil.HttpHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.utils.LogUtil

open class RxHttp(val param: Param) {

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun addHeader(key: String, value: String?): RxHttp {
        param.addHeader(key, value)
        return this
    }

    /** Runs the request on the calling thread: the param-assembly hook, then OkHttp, then Gson. */
    @Throws(IOException::class)
    fun <T> execute(type: Type): T {
        val request = RxHttpPlugins.onParamAssembly(param).buildRequest()
        RxHttpPlugins.getOkHttpClient().newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            LogUtil.log(request, response.code, text)
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${request.url}")
            return Gson().fromJson<T>(text, type) ?: throw IOException("empty answer from ${request.url}")
        }
    }

    fun <T : Any> toObservable(type: Type): Observable<T> =
        Observable.fromCallable { execute<T>(type) }.subscribeOn(Schedulers.io())

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = HttpHelper.get2(url, *formatArgs)

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = HttpHelper.postForm2(url, *formatArgs)

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = HttpHelper.postJson2(url, *formatArgs)
    }
}

class RxHttpNoBodyParam(param: Param) : RxHttp(param)

class RxHttpFormParam(param: Param) : RxHttp(param) {
    /** Sends the form as multipart/form-data with [file] under [key]. */
    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }
}

class RxHttpJsonParam(param: Param) : RxHttp(param)
