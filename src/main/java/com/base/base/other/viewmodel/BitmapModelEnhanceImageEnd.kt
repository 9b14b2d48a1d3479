/*
 * Passes the brightened bitmap to the listener's end callback.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import listener.OnFixProgress

internal fun enhanceImageEnd(enhancedBitmap: Bitmap, onFixProgress: OnFixProgress) {
    onFixProgress.end(enhancedBitmap)
}
