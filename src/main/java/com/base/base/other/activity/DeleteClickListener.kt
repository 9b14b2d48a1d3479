package com.base.base.other.activity

import android.view.View
import B2.b_2
import D2.p_2
import com.base.base.other.model.DocumentModel
import com.base.base.other.widget.DeleteNotice

/**
 * Clicking this opens the delete notice for the current selection. It passes the selected
 * documents to DeleteConfirmCallback.
 */
class DeleteClickListener(private val activity: SelectManagerActivity) : (View) -> Unit {

    override fun invoke(p1: View) {

        // Only DocumentModel rows with isSelect set are kept. The list is fixed here, when the
        // click happens.
        val list = activity.adapter.data.filter {
            it is DocumentModel && it.isSelect
        }.map {
            it
        }.toMutableList()

        val options = p_2()
        options.a = true
        options.b = true
        options.c = true
        options.d = true
        options.e = null
        options.f = null
        options.g = true
        options.h = true
        options.i = 0
        options.j = 0
        options.l = true
        options.m = false
        options.n = false
        options.k = 1
        // This replaces the 0 assigned to i above, so this value is the one the notice receives.
        options.i = b_2.getShadowBgColor()
        val notice = DeleteNotice(activity)
        notice.setOnCallBack(DeleteConfirmCallback(activity, list))
        notice.b = options
        notice.q()

    }
}
