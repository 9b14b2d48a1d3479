/*
 * A camera listener whose camera-opened callback ignores the options it receives and does nothing.
 */
package com.base.base.other.activity

import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraListener

class OptionsInitializer : CameraListener() {
    // Nothing to configure.
    override fun onCameraOpened(options: CameraOptions) {
    }
}
