package listener

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * PictureSelector's result listener for picked images; a cancelled pick does nothing.
 */
interface ResultListener : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {}
}
