package com.base.common.utils

import com.tencent.mmkv.MMKV

object FreeUseUtils {
    /**
     * Counts the uses of [key] in MMKV "app": true (and one more use counted) while fewer than
     * [freeSize] were made, false from then on.
     */
    fun isFree(freeSize: Int, key: String): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        val used = mmkv.decodeInt(key, 0)
        if (used >= freeSize) return false
        mmkv.encode(key, used + 1)
        return true
    }
}
