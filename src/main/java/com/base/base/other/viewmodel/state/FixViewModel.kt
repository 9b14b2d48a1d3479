/*
 * Builds filter previews for a single page. initCvFix stores the page, shrinks its source bitmap
 * on the IO dispatcher and runs each filter option over the copy one after another. When all
 * options are done, it posts the option list to lvCvData.
 */
package com.base.base.other.viewmodel.state

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.CvItem
import com.base.base.other.model.ImageItem
import com.base.base.other.viewmodel.BitmapModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FixViewModel: BitmapModel() {
    private val _lvImData = MutableLiveData<List<ImageItem>>()
    private val _lvCvData =MutableLiveData<List<CvItem>>()
    private val _lvSrcCvData=MutableLiveData<List<CvItem>>()
    var imItem: ImageItem?=null

    /**
     * Turns the callback-style toCvFix into a suspending call that resumes once the filtered
     * bitmap is stored on the option; fixCvType must be non-null.
     */
    suspend fun awaitToCvFix(item: CvItem, bitmap: Bitmap) = suspendCoroutine<Unit> {cont->
        this.toCvFix(item.fixCvType!!,bitmap) {
            item.bitmap = it
            cont.resume(Unit)
        }
    }

    val lvCvData: LiveData<List<CvItem>>
        get() = _lvCvData

    val lvImData: LiveData<List<ImageItem>>
        get() = _lvImData

    val lvSrcCvData: LiveData<List<CvItem>>
        get() = _lvSrcCvData

    fun initCvFix(imItem: ImageItem){
        this.imItem=imItem
        launchDataLoad {
            withContext(Dispatchers.IO){
                for(item in imItem.cvList) {
                    // An option is marked selected only when its type matches the page's current
                    // filter.
                    item.select = item.fixCvType == imItem.fixCvType
                    val matrix = Matrix()
                    // Each side is scaled to a tenth, so a 2000x1500 source becomes 200x150, and a
                    // new copy is made for every option.
                    matrix.setScale(0.1f,0.1f)
                    val bitmap = imItem.srcbitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height,matrix,true) }
                    // With no source bitmap no preview is built, but the list is still posted.
                    if (bitmap != null) {
                        awaitToCvFix(item,bitmap)
                    }
                }
                withContext(Dispatchers.Main) {
                    _lvCvData.postValue(imItem.cvList)
                }
            }
        }
    }


}
