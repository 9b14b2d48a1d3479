/*
 * Initializes the app during Application.onCreate. It registers an app-status listener that is
 * handed this instance and stores a channel string in the "app" MMKV instance. It then builds an
 * OkHttp client for RxHttp with a file cookie store, 10 second timeouts, the platform's default
 * TLS trust, and the default hostname check. The client goes to RxHttpPlugins, after which logging
 * and a param-assembly hook are attached. MMKV must already be initialized, which App.onCreate
 * does before running initializers.
 */
package com.base.base.main

import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.Log
import app.callback.AppStatusListener
import app.initializer.ApplicationInitializer
import app.lambda.ActionConsumer
import app.callback.ActionLambda
import com.blankj.utilcode.util.AppUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.utils.LogUtil

class InitApp : ApplicationInitializer {
    fun attachBaseContext(base: Context) {

    }

    /**
     * A mutable field on the instance passed to AppStatusListener; it starts at zero.
     */
    var foregroundTime: Long = 0L

    override fun onCreate(application: Application) {
        AppUtils.registerAppStatusChangedListener(AppStatusListener(this))

        Log.e("CommonInit", Environment.getExternalStorageDirectory().absolutePath + "/mmkv")

        MMKV.mmkvWithID("app").encode(
            "channel",
            application.getString(2131820686)
        )

        // Cookies persist under the app's external cache directory in RxHttpCookie.
        val cookieDir = File(application.externalCacheDir, "RxHttpCookie")

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted CAs.
        trustManagerFactory.init(null as KeyStore?)
        val builder = OkHttpClient.Builder()
        // cookie jar
        builder.cookieJar(CookieStore(cookieDir))
        // timeouts of 10 seconds
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(10L, unit)
        builder.readTimeout(10L, unit)
        builder.writeTimeout(10L, unit)
        // SSL socket factory and trust manager
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        // No key managers, so no client certificate is offered, and the default SecureRandom is
        // used.
        sslContext.init(null, arrayOf(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // hostname verifier
        val hostnameVerifier = HostnameVerifier { hostname, session ->
            //通过 [javax.net.ssl.HttpsURLConnection] 获取默认的域名验证方式
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
        builder.hostnameVerifier(hostnameVerifier)

        // init returns the plugins instance that the hook below is set on.
        val rxHttpPlugins = RxHttpPlugins.init(builder.build())
        LogUtil.setDebug(true, false, 2)
        val onParamAssembly = ActionLambda(application, 8)
        // The consumer is attached after RxHttpPlugins.init returns the plugins instance.
        rxHttpPlugins.setOnParamAssembly(ActionConsumer(onParamAssembly, 21))
    }

    companion object {
        @JvmStatic
        fun acceptResult(c: ActionLambda, p: Param) {
            c.invoke(p)
        }
    }
}
