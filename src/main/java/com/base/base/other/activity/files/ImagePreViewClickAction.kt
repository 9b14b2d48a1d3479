/*
 * Handles buttons on the image preview screen, chosen by mode. Mode 0 adds a new item in a
 * coroutine, 1 toggles the list-view flag, 2 closes the screen, and any other value opens the
 * document-fix route.
 */
package com.base.base.other.activity.files

import android.view.View
import com.therouter.TheRouter
import state.ImagePreViewState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImagePreViewClickAction(
    val activity: ImagePreViewActivity,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            // toAddNew runs in a fresh main-thread scope created for this click.
            0 -> {MainScope().launch { activity.toAddNew() }}

            1 -> {
                // The flag is held in ImagePreViewState rather than on the activity, and the views
                // are refreshed after it flips.
                ImagePreViewState.isListView = !ImagePreViewState.isListView
                activity.updateViewVisibility()
            }

            2 -> {
                activity.finish()
            }

            else -> {
                TheRouter.build("http://xcframework/activity/DocFixActivity").apply {
                    withObject("documentModel", activity.docModel!!)
                    extras.putBoolean("isFinishClean", false)
                }.navigation()
            }
        }
    }
}
