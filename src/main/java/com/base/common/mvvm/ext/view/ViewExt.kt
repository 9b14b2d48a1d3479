package com.base.common.mvvm.ext.view

import android.os.SystemClock
import android.view.View
import android.widget.TextView

/** Clicks closer together than this (ms) count once. */
private const val SINGLE_CLICK_INTERVAL = 500L

/** A click listener that ignores repeated clicks within [SINGLE_CLICK_INTERVAL]. */
fun View.singleClick(action: (View) -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}

@JvmName("singleClickOn")
fun singleClick(view: View, action: (View) -> Any?) = view.singleClick(action)

fun TextView.textStringTrim(): String = text.toString().trim()

fun TextView.isTrimEmpty(): Boolean = textStringTrim().isEmpty()
