/*
 * Loads a saved document's pages into ImageItem objects and delivers them to
 * initImageDocModelUpdate on the main thread. It claims the SingletonDocImage slot first, so a
 * call made while a document is held returns at once, and an exception frees the slot again. Each
 * ImageModel row with the document's id yields one item holding its source bitmap, crop points,
 * cropped bitmap, fixed bitmap and fix type. A missing source or fixed file leaves those fields
 * unset.
 */
package com.base.base.other.viewmodel

import android.graphics.Point
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class ImageDocModelLoader(
    private val documentModel: DocumentModel,
    private val bitmapModel: BitmapModel,
    private val lvOk: MutableLiveData<DocumentModel>
) {

    suspend fun run() {
        Log.e("documentModel", "" + documentModel)
        // The slot is taken before any database or bitmap work, so a second load cannot start
        // while this one runs; only the catch below clears it.
        if (SingletonDocImage.documentModel != null) return
        SingletonDocImage.documentModel = documentModel
        documentModel.updateTime = System.currentTimeMillis()
        documentModel.save()

        try {
            val models = LitePal.select().where("docId=${documentModel.id}").find(ImageModel::class.java)
            if (models.size > 1) {
                // Items follow the order the editor kept (sort), then ascending id.
                models.sortWith(compareBy({ it.sort }, { it.id }))
            }
            val listTemps = ArrayList<ImageItem>()
            models.forEach { model ->
                val item = ImageItem()
                item.id = model.id
                item.tempSrcPath = model.tempSrcPath
                if (model.tempSrcPath != null && File(model.tempSrcPath).isFile) {
                    val source = withContext(Dispatchers.IO) {
                        return@withContext SrcBitmapLoader(model).load()
                    }
                    item.srcbitmap = source
                    // The non-null assertion throws if Glide cannot decode the source file, which
                    // reaches the catch and frees the slot.
                    item.mCropPoints = arrayOf<Point?>(*model.convertToCropPoints(source!!))
                    item.cropBitmap = bitmapModel.cropBitmap(source, bitmapModel.toMutablePointList(item.mCropPoints, source))
                }
                if (model.tempFixPath != null && File(model.tempFixPath).isFile) {
                    val bitmap = withContext(Dispatchers.IO) {
                        return@withContext FixBitmapLoader(model).load()
                    }
                    item.showbitmap = bitmap
                }
                item.fixCvType = model.getFixCvTypeEnum()

                Log.e("isChange", "" + model)
                listTemps.add(item)
            }

            // The update receives the items on the main thread, in the order sorted above.
            withContext(Dispatchers.Main) {
                initImageDocModelUpdate(listTemps, lvOk, documentModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Release the slot so a later call can load this document again.
            if (SingletonDocImage.documentModel === documentModel) SingletonDocImage.documentModel = null
        }
    }
}
