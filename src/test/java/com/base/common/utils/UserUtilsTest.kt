/*
 * Checks that UserUtils.isVip follows the stored user: vipType 1 counts only before vipEndTime, 2
 * counts with no end time, 0 never counts, and a logged-out session never does.
 */
package com.base.common.utils

import android.app.Application
import com.base.common.bean.UserInfo
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserUtilsTest {
    /**
     * One day in milliseconds, so end times a day either side of now keep the checks clear of
     * clock drift during the test.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Stores a user with a name and the given membership fields through
     * PopClickListener.saveUserInfo, for isVip to read.
     */
    private fun loginAs(vipType: String?, vipEndTime: String?) {
        val user = UserInfo().apply { userName = "u"; this.vipType = vipType; this.vipEndTime = vipEndTime }
        PopClickListener.saveUserInfo(user)
    }

    @Test
    fun isVipForTheVipTypesAndEndDates() {
        val now = System.currentTimeMillis()
        loginAs("1", TimeUtils.millis2String(now - day))
        assertEquals("expired", false, UserUtils.isVip())
        loginAs("1", TimeUtils.millis2String(now + day))
        assertEquals("running", true, UserUtils.isVip())
        loginAs("2", null)
        assertEquals("permanent", true, UserUtils.isVip())
        loginAs("0", TimeUtils.millis2String(now + day))
        assertEquals("no membership", false, UserUtils.isVip())
        UserUtils.setLogin(false)
        assertEquals("logged out", false, UserUtils.isVip())
    }
}
