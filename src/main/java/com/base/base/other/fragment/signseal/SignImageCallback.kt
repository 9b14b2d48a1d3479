/*
 * Logs each image selection and asks the fragment's view model to reload with initData(true, 1);
 * reset does nothing.
 */
package com.base.base.other.fragment.signseal

import android.util.Log
import com.base.base.other.model.SignImageModel
import com.base.base.other.widget.SignImageListener

class SignImageCallback(
  private val fragment: SignImageManagerFragment,
  private val type: Int
) : SignImageListener {

  override fun onImageSelected(item: SignImageModel) {
    // Both branches do the same, so type never changes the outcome.
    when (type) {
      0 -> {
        Log.e("callback", "call")
        fragment.mViewModel.initData(true, 1)
      }

      else -> {
        Log.e("callback", "call")
        fragment.mViewModel.initData(true, 1)
      }
    }

  }

  override fun onReset() {

  }

}
