/*
 * Moves document loading onto the IO dispatcher and hands the document, the bitmap helper and the
 * result LiveData to ImageDocModelLoader; run suspends until that loading finishes.
 */
package com.base.base.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageDocModelInit(
    private val documentModel: DocumentModel,
    private val bitmapModel: BitmapModel,
    private val lvOk: MutableLiveData<DocumentModel>
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ImageDocModelLoader(documentModel, bitmapModel, lvOk).run()
        }
    }
}
