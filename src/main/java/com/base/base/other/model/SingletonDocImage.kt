/*
 * Holds one process-wide current document and its list of image items, shared by every caller
 * because this is an object. setImage either overwrites an existing item's bitmaps, crop points
 * and rotation or puts a new item at the front. ensureBitmapsLoaded reloads recycled bitmaps off
 * the main thread and reports progress and the result on the main thread. clean empties both.
 */
package com.base.base.other.model

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SingletonDocImage {
    var documentModel: DocumentModel? = null
    var images: ArrayList<ImageItem> = ArrayList()
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads still run.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun clean() {
        documentModel = null
        images.clear()
    }

    fun ensureBitmapsLoaded(onComplete: (Boolean) -> Unit, onProgress: (Int, Int) -> Unit = { _, _ -> }) {
        ioScope.launch {
            try {
                var successCount = 0
                // The loop works on a snapshot, so the progress total stays fixed even if images
                // changes meanwhile.
                val imagesCopy = ArrayList<ImageItem>()
                imagesCopy.addAll(images)
                
                for ((index, image) in imagesCopy.withIndex()) {
                    if (image.isBitmapRecycled()) {
                        val success = image.reloadBitmap()
                        if (success) successCount++
                    } else {
                        successCount++
                    }
                    
                    // Report progress on main thread
                    withContext(Dispatchers.Main) {
                        onProgress(index + 1, imagesCopy.size)
                    }
                }
                
                withContext(Dispatchers.Main) {
                    // Example: three images with one failed reload give 2 against 3, so false; an
                    // empty list gives 0 against 0, so true.
                    onComplete(successCount == imagesCopy.size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onComplete(false)
                }
            }
        }
    }
    

    fun isChange(): Boolean {
        var changed = false;
        for (image in images) {
            if (image.isChange) changed = true
        }
        return changed
    }
    fun setImage(index : Int? = null,imageItem: ImageItem){
        Log.e("setImage",imageItem.toString())
        // An index copies the fields into the existing item and marks it changed; an index out of
        // range throws.
        if (index != null) {
            images[index].apply {
                cvBitmap = imageItem.cvBitmap
                cropBitmap = imageItem.cropBitmap
                showbitmap = imageItem.showbitmap
                srcbitmap = imageItem.srcbitmap
                mCropPoints = imageItem.mCropPoints
                rotationDegree =imageItem.rotationDegree
                isChange =true
            }
        }else {
            // Both branches put the new item first.
            if (images.size > 0){
                images.add(0,imageItem)
            }else{
                images.add(imageItem)
            }
        }
    }

    /** The getter forms the document fix screen and its view model call. */
    @JvmName("currentDocumentModel")
    fun getDocumentModel(): DocumentModel? = documentModel

    @JvmName("currentImages")
    fun getImages(): ArrayList<ImageItem> = images
}
