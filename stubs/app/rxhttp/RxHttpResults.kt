// Stand-in for RxHttp's result extensions (RxHttp is not served): the answer type is taken from the
// type argument, so BaseModel<LoginUser> and the like are read whole by Gson; a download is written to a file.
package rxhttp

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

inline fun <reified T : Any> RxHttp.toObservable(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)

inline fun <reified T : Any> RxHttp.toClass(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)

inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : TypeToken<T>() {}.type)

fun <T> RxHttp.toAwait(type: Type): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute<T>(type) }
}

/** Runs the request off the main thread, writes the answer's body to [destPath] and gives that path. */
fun RxHttp.toDownloadAwait(destPath: String): Await<String> = object : Await<String> {
    override suspend fun await(): String = withContext(Dispatchers.IO) {
        val request = RxHttpPlugins.onParamAssembly(param).buildRequest()
        RxHttpPlugins.getOkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${request.url}")
            File(destPath).outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        destPath
    }
}
