package com.base.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    /** A JSON array as a list of [cls]; null for empty input. */
    fun <T> jsonToList(json: String?, cls: Class<T>): List<T>? =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)
}
