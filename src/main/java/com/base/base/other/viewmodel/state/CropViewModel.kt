/*
 * Crops page images off the main thread and publishes them through LiveData. initBitmap posts the
 * input pages to lvImData, and getCropImages hands a copy of them to complete. complete crops each
 * page that has crop points and runs its fix step, then dismisses the loading dialog and posts the
 * same items to lvCompleteData, which mImageItemsCrop reads.
 */
package com.base.base.other.viewmodel.state

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.ImageItem
import com.base.base.other.viewmodel.BitmapModel
import com.flyjingfish.android_aop_core.annotations.IOThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CropViewModel : BitmapModel() {

    private val _lvImData = MutableLiveData<List<ImageItem>>()

    private val _lvCompleteData = MutableLiveData<ArrayList<ImageItem>>()

    val lvCompleteData: LiveData<ArrayList<ImageItem>> get() = _lvCompleteData

    val lvImData: LiveData<List<ImageItem>> get() = _lvImData

    fun complete(imageItems: ArrayList<ImageItem>) {
        val mLoadingChange = loadingChange
        mLoadingChange.showDialog.postValue("处理中")
        launchDataLoad {
            withContext(Dispatchers.IO) {
                for (img in imageItems) {
                    // Every item is marked changed, even one without crop points, which passes
                    // through with its bitmaps untouched.
                    img.isChange = true
                    val cropPoints = img.mCropPoints
                    if (cropPoints != null){
                        // srcbitmap must be non-null whenever mCropPoints is set, or the !!
                        // throws.
                        img.cropBitmap = cropBitmap(img.srcbitmap!!, convertToNonNullList(cropPoints))
                        img.showbitmap = img.runFix()
                    }
                }
                withContext(Dispatchers.Main) {
                    loadingChange.dismissDialog.postValue(true)
                    _lvCompleteData.postValue(imageItems)
                }
            }
        }
    }

    /**
     * Turns the callback-style toCvFix into a suspend call that resumes with the bitmap it
     * delivers.
     */
    suspend fun ImageItem.runFix(): Bitmap? {
        return suspendCoroutine {
            toCvFix { bitmap -> it.resume(bitmap) }
        }
    }


    @IOThread
    fun initBitmap(imageItems: ArrayList<ImageItem>) {
        _lvImData.postValue(imageItems)
    }
    /** The pages as cropped, once complete has run. */
    val mImageItemsCrop: ArrayList<ImageItem>
        get() = _lvCompleteData.value ?: ArrayList()

    /** Complete: crops every page of the screen to its corners. */
    fun getCropImages() {
        // Before initBitmap has posted anything, this passes an empty list, so complete just
        // dismisses the dialog and posts an empty result.
        complete(ArrayList(_lvImData.value ?: emptyList()))
    }
}
