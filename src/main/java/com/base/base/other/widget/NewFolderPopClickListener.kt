package com.base.base.other.widget

import android.view.View
import kotlin.jvm.internal.Lambda

// kind 0 only dismisses; any other kind also passes the entered text on.
class NewFolderPopClickListener(val popView: NewFolderPopView, val kind: Int) : Lambda<Unit>(1), (View) -> Unit {
  override fun invoke(view: View) {
    when (kind) {
      0 -> popView.dismiss()
      else -> {
        // Dismisses before reading the text. The callback receives the text even when it is empty.
        popView.dismiss()
        val text = popView.binding.editText.text.toString()
        if (popView.popupHelper != null) {
          popView.popupHelper?.onResult(text)
        }
      }
    }
  }
}
