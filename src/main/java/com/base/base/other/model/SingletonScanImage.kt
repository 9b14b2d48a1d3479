/*
 * Holds one shared batch of scanned pages and the document they will be stored under. setScanImage
 * creates that document on first use, then inserts new items at the front or overwrites one in
 * place. saveImDoc stores the document and each item as an ImageModel on an IO coroutine, then
 * writes the new ids and paths back into the items. clean resets both fields for the next batch,
 * and saveScan2Model passes every item to SingletonDocImage.
 */
package com.base.base.other.model

import androidx.lifecycle.MutableLiveData
import com.base.common.utils.DateFormatUtils
import com.base.common.utils.BitmapFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * 批量扫描图片列
 */
object SingletonScanImage {
    //扫描生成的文档
    var documentModel: DocumentModel? = null
    //扫描的图片
    var images: ArrayList<ImageItem> = ArrayList()
    /**
     * SupervisorJob keeps one failed launch from cancelling later saves on this scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    fun clean() {
        documentModel = null
        images.clear()
    }
    /**
     * True when at least one item is flagged; an empty list gives false.
     */
    fun isChange():Boolean{
        var change=false
        images.forEach {
            if (it.isChange){
                change=true
            }
        }
        return change
    }
    fun saveImDoc(
        _lvSaveImDocOk: MutableLiveData<Boolean>? = null,
        folderId: Long?,
        _lvSaveImDocSign:MutableLiveData<DocumentModel>? = null,) {
        // Without a document it reports failure at once and starts no coroutine.
        if (documentModel==null){
            _lvSaveImDocOk?.postValue(false)
            return
        }
        ioScope.launch {
            try {
                //写入
                if (folderId != null && folderId != 0L) {
                    documentModel?.folderId = folderId
                }
                documentModel?.save()
                // Pages added to a stored document come after its own pages.
                val first = LitePal.where("docId = ?", "${documentModel?.id}").count(ImageModel::class.java)
                images.forEachIndexed { index, it ->
                    val imageModel = ImageModel()
                    imageModel.docId = documentModel?.id
                    // Each bitmap is written to a file; the fixed copy gets the item's rotation,
                    // the source copy 0.
                    imageModel.tempSrcPath = it.srcbitmap?.let { b -> BitmapFileUtils.saveBitmap(b, 0f) }
                    imageModel.tempFixPath = it.showbitmap?.let { b -> BitmapFileUtils.saveBitmap(b, it.rotationDegree) }
                    // sort follows list order after those, so the most recently added scan comes first of this scan.
                    imageModel.sort = first + index
                    imageModel.setCropPointsFromArray(it.mCropPoints)

                    imageModel.save()

                    //添加完文件后，补充ImageItem 里面的数据
                    it.id = imageModel.id
                    it.tempSrcPath = imageModel.tempSrcPath
                }
                _lvSaveImDocSign?.postValue(documentModel)
                // The success flag is set on Main only after the document has been posted.
                withContext(Dispatchers.Main) {
                    _lvSaveImDocOk?.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    _lvSaveImDocOk?.value = false
                }
            }
        }

    }
    fun saveScan2Model(){
        images.forEach {
            SingletonDocImage.setImage(null,it)
        }
    }
    /**
     * A null index inserts at the front; otherwise the index must lie within images, or the lookup
     * throws IndexOutOfBoundsException.
     */
    fun setScanImage(integer:Int?=null,imageItem: ImageItem) {
        if (documentModel == null) {
            documentModel = DocumentModel().apply {
                name =
                    "扫描${
                        DateFormatUtils.getTimeFormatted(
                            System.currentTimeMillis(), "HH-mm"
                        )
                    }"
            }
            documentModel?.createTime = System.currentTimeMillis()
            documentModel?.updateTime = System.currentTimeMillis()
            documentModel?.titleFormat = "IMG"
        }
        imageItem.isChange = true
        if (integer==null){
            //添加到最前
            if (images.size>0){
                images.add(0,imageItem)
            }else{
                images.add(imageItem)
            }
        }else{
            //替换原位
            val item = images[integer]
            item.cvBitmap = imageItem.showbitmap
            item.cropBitmap = imageItem.cropBitmap
            item.showbitmap = imageItem.showbitmap
            item.srcbitmap = imageItem.srcbitmap
            item.mCropPoints = imageItem.mCropPoints
            item.rotationDegree = imageItem.rotationDegree
            item.isChange = imageItem.isChange
            // A null path keeps the item's earlier temp path.
            if (imageItem.tempSrcPath != null) {
                item.tempSrcPath = imageItem.tempSrcPath
            }
        }
    }
}
