package com.base.common.mvvm.base.viewmodel

import android.app.Application
import android.os.Looper
import com.base.common.mvvm.base.appViewModel
import com.base.common.utils.UserInfoUtils
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Login against the stand-in server (api.root) keeps the account in MMKV, and a new start reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginStateTest {
    @After
    fun dropToken() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun accountWrittenAtLoginIsReadBackAfterTheStoreIsReopened() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // As InitApp's param-assembly hook does: the stored token goes with every request.
        RxHttpPlugins.init(OkHttpClient())
            .setOnParamAssembly { it.addHeader("Authorization", MMKV.mmkvWithID("app").decodeString("Authorization")) }
        // The app's AppViewModel comes up on the main thread (MainActivity observes it) before any login.
        assertEquals(null, appViewModel.userInfo.value)
        val userName = "user" + System.nanoTime()
        val viewModel = UserBaseViewModel()

        viewModel.normalRegisterAndLogin(userName, "secret")
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.loginLv.value != null) break
            Thread.sleep(50)
        }
        assertEquals("", viewModel.loginLv.value)
        assertEquals(userName, appViewModel.userInfo.value?.userName)

        // A restart: SharedPreferences are read again from their files, and MMKV starts anew.
        Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)

        val mmkv = MMKV.mmkvWithID("app")
        assertNotNull(mmkv.decodeString("Authorization"))
        assertEquals("secret", mmkv.decodeString("pass"))
        assertEquals(userName, UserInfoUtils.getUserInfo()?.userName)
        assertEquals(userName, AppViewModel().userInfo.value?.userName)
    }
}
