package com.base.common.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object DateFormatUtils {
    /** [time] (ms) in the given pattern, e.g. "yyyy-MM-dd HH:mm". */
    fun getTimeFormatted(time: Long, pattern: String): String = TimeUtils.millis2String(time, pattern)

    /** A server date in the default pattern "yyyy-MM-dd HH:mm:ss"; a missing or unreadable one is the epoch (long past). */
    fun defaultFormatDate(time: String?): Date = time?.let { TimeUtils.string2Date(it) } ?: Date(0)
}
