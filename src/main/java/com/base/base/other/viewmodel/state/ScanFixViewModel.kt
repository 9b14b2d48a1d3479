package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.SingletonScanImage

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
}
