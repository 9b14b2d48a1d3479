/*
 * Checks that FreeUseUtils.isFree(n, key) gives true for the first n calls with a key and false
 * after, with each key counted on its own.
 */
package com.base.common.utils

import android.app.Application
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
class FreeUseUtilsTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun allowsExactlyTheFreeUsesPerKeyAndCountsKeysApart() {
        // Two free uses: calls one and two give true, and calls three and four give false.
        assertEquals(listOf(true, true, false, false), List(4) { FreeUseUtils.isFree(2, "shareMainActivityonClick") })
        assertEquals(listOf(true, false), List(2) { FreeUseUtils.isFree(1, "shareMainActivityonClick42") })
        // Zero free uses give false on the first call.
        assertEquals(false, FreeUseUtils.isFree(0, "pdfMainActivityonClick"))
    }
}
