package com.base.base.main

import A6.j_2
import D6.d
import Q4.M_2
import Q4.N
import R4.b_2
import Z4.o
import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.Log
import app.callback.AppStatusListener
import app.initializer.ApplicationInitializer
import app.lambda.ActionConsumer
import app.callback.ActionLambda
import com.blankj.utilcode.util.e
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import rxhttp.q_2
import w6.a_2

class InitApp : ApplicationInitializer {
    fun attachBaseContext(base: Context) {

    }

    var foregroundTime: Long = 0L

    override fun onCreate(application: Application) {
        e.registerAppStatusChangedListener(AppStatusListener(this))

        Log.e("CommonInit", Environment.getExternalStorageDirectory().absolutePath + "/mmkv")

        // The channel string is stored in the "app" MMKV instance on every start, so the stored
        // value always matches the current build's resources.
        MMKV.mmkvWithID("app").encode(
            "channel",
            application.getString(2131820686)
        )

        val cookieDir = File(application.externalCacheDir, "RxHttpCookie")

        val sslParams = d.getSslSocketFactory()
        val builder = M_2()
        // cookie jar
        builder.j = a_2(cookieDir)
        // timeouts of 10 seconds
        val unit = TimeUnit.SECONDS
        // All three builder durations are set to 10 seconds.
        builder.v = b_2.checkDuration("timeout", 10L, unit)
        builder.w_2 = b_2.checkDuration("timeout", 10L, unit)
        builder.x = b_2.checkDuration("timeout", 10L, unit)
        // SSL socket factory and trust manager
        val sslSocketFactory = sslParams.a
        val trustManager = sslParams.b
        // builder.z is cleared whenever the SSL factory or trust manager differs from the one
        // already set. The hostname verifier below follows the same rule.
        if (sslSocketFactory != builder.o || trustManager != builder.p) {
            builder.z = null
        }
        builder.o = sslSocketFactory
        builder.u = o.a.b(trustManager)
        builder.p = trustManager
        // hostname verifier
        val hostnameVerifier = HostnameVerifier { hostname, session ->
            //通过 [javax.net.ssl.HttpsURLConnection] 获取默认的域名验证方式
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
        if (hostnameVerifier != builder.s) {
            builder.z = null
        }
        builder.s = hostnameVerifier

        val rxHttpPlugins = q_2.init(N(builder))
        E6.j_2.setDebug(true, false, 2)
        val onParamAssembly = ActionLambda(application, 8)
        // The consumer is attached after q_2.init returns the plugins instance.
        rxHttpPlugins.b = ActionConsumer(onParamAssembly, 21)
    }

    companion object {
        @JvmStatic
        fun acceptResult(c: ActionLambda, p: j_2) {
            c.invoke(p)
        }
    }
}
