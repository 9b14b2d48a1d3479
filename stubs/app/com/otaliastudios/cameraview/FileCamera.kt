// Stand-in for the camera device (this machine has none) behind CameraView (served): while a
// CameraView is open it shows the picture file named at run time by the system property
// "scan.image". Preview frames are that picture decoded, scaled to cover the view as a preview
// stream does, and handed to the view's frame processors as NV21 frames, a few times a second;
// a picture taken is the file's bytes as a JPEG, handed to the view's camera listeners.
package com.otaliastudios.cameraview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.engine.offset.Angles
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object FileCamera {
    const val PROPERTY = "scan.image"
    private const val FRAME_INTERVAL_MS = 200L

    // A plain thread with the wall clock, as a device's camera runs on its own time.
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "FileCamera").apply { isDaemon = true } }
    private val open = Collections.synchronizedMap(WeakHashMap<CameraView, ScheduledFuture<*>>())

    /** The picture file a run names, or null when none is set or it can't be read. */
    private fun picture(): Bitmap? = System.getProperty(PROPERTY)?.let { File(it) }?.takeIf { it.canRead() }
        ?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Starts the frame stream of [view] (CameraView.open). */
    @JvmStatic
    fun open(view: CameraView) {
        if (open.containsKey(view)) return
        val manager = ByteBufferFrameManager(2, null)
        open[view] = executor.scheduleWithFixedDelay({
            try {
                if (view.isAttachedToWindow && view.width > 0 && view.height > 0) picture()?.let { deliverFrame(view, manager, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    /** Stops the frame stream (CameraView.close / destroy). */
    @JvmStatic
    fun close(view: CameraView) {
        open.remove(view)?.cancel(false)
    }

    /** Takes a picture: the file, as JPEG bytes, to the view's listeners (CameraView.takePicture). */
    @JvmStatic
    fun takePicture(view: CameraView) {
        if (!open.containsKey(view)) return
        executor.execute {
            val bitmap = picture() ?: return@execute
            val jpeg = ByteArrayOutputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it); it.toByteArray() }
            val stub = PictureResult.Stub()
            stub.isSnapshot = false
            stub.rotation = 0
            stub.size = Size(bitmap.width, bitmap.height)
            stub.facing = Facing.BACK
            stub.format = PictureFormat.JPEG
            stub.data = jpeg
            view.mCameraCallbacks.dispatchOnPictureTaken(stub)
        }
    }

    private fun deliverFrame(view: CameraView, manager: ByteBufferFrameManager, picture: Bitmap) {
        // Scaled to cover the view, then cut to even sides (NV21 keeps one chroma pair per 2x2).
        val scale = maxOf(view.width.toFloat() / picture.width, view.height.toFloat() / picture.height)
        val width = (Math.ceil(picture.width * scale.toDouble()).toInt() + 1) and 1.inv()
        val height = (Math.ceil(picture.height * scale.toDouble()).toInt() + 1) and 1.inv()
        val scaled = Bitmap.createScaledBitmap(picture, width, height, true)
        val size = Size(width, height)
        if (manager.frameBytes != width * height * 3 / 2) manager.setUp(ImageFormat.NV21, size, Angles())
        val frame = manager.getFrame(toNv21(scaled), System.currentTimeMillis()) ?: return
        view.mCameraCallbacks.dispatchFrame(frame)
    }

    /** ARGB pixels to NV21: a full-size Y plane, then V and U interleaved at half size (BT.601). */
    private fun toNv21(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        val argb = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val out = ByteArray(w * h * 3 / 2)
        var uv = w * h
        for (y in 0 until h) for (x in 0 until w) {
            val c = argb[y * w + x]
            val r = (c shr 16) and 0xFF
            val g = (c shr 8) and 0xFF
            val b = c and 0xFF
            out[y * w + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
            if (y % 2 == 0 && x % 2 == 0) {
                out[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                out[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
            }
        }
        return out
    }
}
