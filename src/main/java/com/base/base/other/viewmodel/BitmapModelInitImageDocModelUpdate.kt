/*
 * Replaces the shared image list in SingletonDocImage with the given items, then posts the
 * document model to LiveData so observers are notified.
 */
package com.base.base.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.SingletonDocImage

internal fun initImageDocModelUpdate(
    docImgTemp: ArrayList<ImageItem>,
    lvOk: MutableLiveData<DocumentModel>,
    dm: DocumentModel
){
    // Clearing first means only docImgTemp's items remain.
    SingletonDocImage.images.clear()
    SingletonDocImage.images.addAll(docImgTemp)

    // Notificar a la UI
    lvOk.postValue(dm)
}
