package com.otaliastudios.cameraview

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/**
 * Under Robolectric there is no camera: a CameraView's open, close and takePicture go to the
 * camera stand-in (stubs/app/com/otaliastudios/cameraview/FileCamera.kt), which plays the device.
 */
@Implements(CameraView::class, isInAndroidSdk = false)
class ShadowCameraView : ShadowViewGroup() {
    @RealObject
    private lateinit var camera: CameraView

    @Implementation
    fun open() = FileCamera.open(camera)

    @Implementation
    fun close() = FileCamera.close(camera)

    @Implementation
    fun destroy() = FileCamera.close(camera)

    @Implementation
    fun takePicture() = FileCamera.takePicture(camera)
}
