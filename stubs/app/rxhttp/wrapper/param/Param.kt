// Stand-in for RxHttp's request parameters (RxHttp is not served): method, URL, fields and headers,
// turned into an OkHttp request (form, multipart with files, JSON through Gson, or query parameters).
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class Param private constructor(val method: String, val url: String, val isJson: Boolean) {
    val params = LinkedHashMap<String, Any?>()
    val headers = Headers.Builder()
    val files = LinkedHashMap<String, File>()

    /** A null value is left out of the request. */
    fun add(key: String, value: Any?): Param {
        params[key] = value
        return this
    }

    fun addFile(key: String, file: File): Param {
        files[key] = file
        return this
    }

    fun addHeader(key: String, value: String?): Param {
        if (value != null) headers.addUnsafeNonAscii(key, value)
        return this
    }

    fun buildRequest(): Request {
        val builder = Request.Builder().headers(headers.build())
        if (method == "GET") {
            val urlBuilder = url.toHttpUrl().newBuilder()
            params.forEach { (key, value) -> if (value != null) urlBuilder.addQueryParameter(key, value.toString()) }
            return builder.url(urlBuilder.build()).get().build()
        }
        val body = if (isJson) {
            Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        } else if (files.isNotEmpty()) {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
                files.forEach { (key, file) -> addFormDataPart(key, file.name, file.asRequestBody()) }
            }.build()
        } else {
            FormBody.Builder().apply {
                params.forEach { (key, value) -> if (value != null) add(key, value.toString()) }
            }.build()
        }
        return builder.url(url).post(body).build()
    }

    /**
     * Only GET and POST requests exist in this stub; RxHttp's Param also builds PUT, PATCH and
     * DELETE requests (putForm and the like).
     */
    companion object {
        @JvmStatic
        fun get(url: String) = Param("GET", url, false)

        @JvmStatic
        fun postForm(url: String) = Param("POST", url, false)

        @JvmStatic
        fun postJson(url: String) = Param("POST", url, true)
    }
}
