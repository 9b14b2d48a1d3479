package listener

import android.graphics.Bitmap

/** Receives the bitmap that a fix (filter, crop) ends with. */
fun interface OnFixProgress {
    fun end(bitmap: Bitmap)
}
