package com.base.base.other.activity

import android.view.View
import com.base.base.other.model.DocumentModel

/**
 * Flips allSelected and sets isSelect on every DocumentModel in the adapter to the new value,
 * leaving other items untouched, then calls refreshSelectState.
 */
class SelectAllClick(private val activity: SelectManagerActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.allSelected) {
            activity.allSelected = false
            activity.adapter.items.forEach {
                if (it is DocumentModel) {
                    it.isSelect = false
                }
            }
        } else {
            activity.allSelected = true
            activity.adapter.items.forEach {
                if (it is DocumentModel) {
                    it.isSelect = true
                }
            }
        }
        activity.refreshSelectState()
    }
}
