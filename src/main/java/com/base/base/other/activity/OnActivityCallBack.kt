package com.base.base.other.activity

/**
 * What a list screen hands SelectManagerActivity (extra "callBack") so that scrolling the
 * selection list keeps the caller's list at the same place.
 */
interface OnActivityCallBack {
    fun scrollTo(firstVisibleItemPosition: Int, offset: Int)
}
