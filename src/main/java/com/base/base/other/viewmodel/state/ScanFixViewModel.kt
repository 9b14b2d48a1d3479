package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.SingletonScanImage
import android.app.Activity
import com.base.base.other.activity.ScanActivity
import com.base.base.other.activity.fix.ScanFixActivity
import com.base.base.other.model.ImageItem
import com.base.base.other.model.event.Event
import com.base.base.other.widget.GalleryView
import com.base.base.other.widget.ReNamePopView
import com.base.base.other.widget.StringCallback
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus

class ScanFixViewModel : FixViewModel() {

    private val _lvSaveImDocOk = MutableLiveData<Boolean>()
    val lvSaveImDocOk: LiveData<Boolean> = _lvSaveImDocOk

    private val _lvSaveImDocSign = MutableLiveData<DocumentModel>()
    val lvSaveImDocSign: LiveData<DocumentModel> = _lvSaveImDocSign

    fun saveImDoc(folderId: Long?, isSign: Boolean = false) {
        // Only sign mode passes _lvSaveImDocSign, so lvSaveImDocSign can get values only from this
        // path. A null folderId is passed through unchanged.
        if (isSign) {
            SingletonScanImage.saveImDoc(_lvSaveImDocOk, folderId, _lvSaveImDocSign)
        } else {
            SingletonScanImage.saveImDoc(_lvSaveImDocOk, folderId)
        }
    }

    /** The folder the scan came from (the fix screen's route); null or 0 keeps the document's own. */
    var folderId: Long? = null

    /** The gallery's pages, less its trailing add tile. */
    private fun pages(items: List<ImageItem>): ArrayList<ImageItem> =
        ArrayList(items.subList(0, maxOf(0, items.size - 1)))

    /**
     * Complete: the gallery's pages, as edited, become the scan's pages and are saved as an image
     * document in [folderId]; lvSaveImDocOk then brings the rename step.
     */
    fun fixSaveAndCloseActivity(galleryView: GalleryView) {
        SingletonScanImage.images = pages(galleryView.items)
        saveImDoc(folderId)
    }

    /** Save as: the same save under the name given. */
    fun fixExport0(items: List<ImageItem>, name: String, isSign: Boolean, galleryView: GalleryView) {
        SingletonScanImage.documentModel?.name = name
        SingletonScanImage.images = pages(items)
        saveImDoc(folderId, isSign)
    }

    /**
     * The rename step after saving: confirming renames the saved document, then the scan's pages
     * go back to the fix screen's callback and are let go, the document lists reload (event 10003)
     * and the scan and fix screens close.
     */
    fun alertModifyDoc(name: String, items: List<ImageItem>, activity: Activity) {
        val doc = SingletonScanImage.documentModel
        val view = ReNamePopView(activity, name)
        view.callback = StringCallback { result ->
            if (doc != null && result.isNotEmpty()) {
                doc.name = result
                doc.save()
            }
            // The pages go back to whoever opened the scan (the page preview shows them).
            (activity as? ScanFixActivity)?.callBack?.call(ArrayList(SingletonScanImage.images))
            SingletonScanImage.clean()
            EventBus.getDefault().post(Event(10003))
            ActivityUtils.finishActivity(ScanActivity::class.java)
            activity.finish()
        }
        view.show()
    }
}
