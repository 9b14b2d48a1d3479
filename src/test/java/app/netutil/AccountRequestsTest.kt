/*
 * Registers a fresh account, logs in and reads the user back, checks the server's messages for a
 * taken name and a wrong password, and compares the app-config reply with the server's data file.
 * Each request is a form post built through RxHttp that blocks on its first parsed reply. The
 * login test installs a param-assembly hook that sends the token as Authorization. The @After
 * method re-initialises RxHttp with a new OkHttpClient and no hook, so the next test starts
 * without a token.
 */
package app.netutil

import android.app.Application
import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.base.common.bean.SysInfoModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.toAwait
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * The app's requests against the stand-in server that the test run starts (.ci/run; api.root points at it),
 * written as UserBaseViewModel and InitMainCut write them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRequestsTest {
    /**
     * JUnit builds a new instance for each test, so each test registers a name no earlier run
     * used, and its first register returns 200 rather than the taken-name error.
     */
    private val userName = "user" + System.nanoTime()

    @After
    fun dropToken() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Register and login post the same form and differ only in path and password; the tests read
     * failures from the returned model's code and msg.
     */
    private fun account(path: String, password: String) = RxHttp.postForm(path)
        .add("appid", 1001L)
        .add("password", password)
        .add("username", userName)
        .add("userFrom", 3)
        .toClass<BaseModel<String>>()
        .blockingFirst()

    @Test
    fun registerThenLoginThenUserInfoGivesTheStoredUser() {
        assertEquals(200, account("xc/register", "secret").code)
        // On success the login reply's data is the token string.
        val token = account("xc/login", "secret").data
        // InitApp's param-assembly hook sends the stored token with every request.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("Authorization", token) }

        // postForm2 goes through the app's helper, so the hook installed just above adds the
        // Authorization header.
        val info = HttpHelper.postForm2("xc/user/info").toClass<BaseModel<LoginUser>>().blockingFirst()

        assertEquals(200, info.code)
        assertEquals(userName, info.data!!.user.userName)
        // userFrom was posted as the number 3 and comes back as the string "3".
        assertEquals("3", info.data!!.user.userFrom)
    }

    @Test
    fun takenNameAndWrongPasswordGiveTheServersMessage() {
        account("xc/register", "secret")

        val again = account("xc/register", "other")
        val wrong = account("xc/login", "wrong")

        // The first register with "secret" keeps the name, so a second register with another
        // password and a login with the wrong one both get code 500.
        assertEquals(listOf(500, 500), listOf(again.code, wrong.code))
        assertEquals(listOf("用户名已存在", "密码错误"), listOf(again.msg, wrong.msg))
    }

    @Test
    fun appConfigIsTheServersDataFile() {
        // toAwait runs the same kind of post as a suspending call, and runBlocking waits for it.
        val model = runBlocking { HttpHelper.postForm2("xc/app/info").toAwait<BaseModel<SysInfoModel>>().await() }

        // The path is relative to the test run's working directory, and the comparison goes
        // through SysInfoModel's equals.
        val file = Gson().fromJson(File("stubs/server/data/app-info.json").readText(), SysInfoModel::class.java)
        assertEquals(file, model.data)
    }
}
