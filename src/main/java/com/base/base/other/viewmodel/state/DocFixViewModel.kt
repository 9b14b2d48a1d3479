/*
 * Saves the pages of the document held in SingletonDocImage and reports the result through
 * LiveData. save runs on the IO dispatcher and deletes stored rows whose ids are missing from the
 * page list. It then stores each page's position as its sort value, rewrites bitmap files only for
 * changed pages, and mirrors the list into the singleton. toFinishForSave and
 * processImageToFixBitmap both lead into save.
 */
package com.base.base.other.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ImageModel
import com.base.base.other.model.SingletonDocImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import com.base.common.utils.BitmapFileUtils
import kotlin.concurrent.thread

class DocFixViewModel : FixViewModel() {
    private val _lvSaveImDocOk=MutableLiveData<Boolean>()
    private val _lvSaveImDocSign=MutableLiveData<DocumentModel>()

    /**
     * True when any item has a non-null id equal to id; the loop never stops early, so it always
     * checks every item.
     */
    private fun isInDoc(id: Long, list: List<ImageItem>):Boolean{
        var exist=false
        for (i in list.indices){
            if(list[i].id!=null&&list[i].id!! ==id){
                exist=true
            }
        }
        return exist
    }

    val lvSaveImDocOk: LiveData<Boolean>
        get() =_lvSaveImDocOk

    val lvSaveImDocSign: LiveData<DocumentModel>
        get() =_lvSaveImDocSign

    /**
     *  保存文档包含的图片信息
     */
    fun save(list: List<ImageItem>){
        launchDataLoad {
            withContext(Dispatchers.IO) {
                val addList=ArrayList<ImageItem>()
                for (i in list.indices){
                    if (list[i].id!=null){
                        addList.add(list[i])
                    }
                }
                // These are all rows stored for the current document; the id check below decides
                // which of them survive.
                val existImages = LitePal.select().where("docId=${SingletonDocImage.getDocumentModel()?.id}").find(
                    ImageModel::class.java)
                // An empty list means no pages remain, so every row and the document record itself
                // are deleted.
                if(list.isEmpty()){
                    for(model in existImages){
                        //删除不必要的图片
                        model.delete()
                    }
                    SingletonDocImage.getDocumentModel()?.delete()
                    withContext(Dispatchers.Main) {
                        _lvSaveImDocOk.postValue(true)
                    }
                    cancel()
                }
                existImages.forEach{
                    if( !isInDoc(it.id, addList)){
                        //删除不必要的图片
                        it.delete()
                    }
                }
                // The list index becomes the sort value. For example, with rows 5, 7 and 9 and a
                // list of unchanged 5, a new page and changed 7, row 9 is deleted, 5 gets sort 0,
                // a new row gets sort 1, and 7 gets sort 2 with its file rewritten.
                list.forEachIndexed { sort, image ->
                    if (image.isChange) {
                        if (image.id != null) {
                            val model = LitePal.find(ImageModel::class.java, image.id!!)
                            model.sort=sort
                            // The edited bitmap overwrites the file at the row's existing fix
                            // path; a row with no path passes an empty string.
                            BitmapFileUtils.saveBitmap(image.showbitmap!!,if(model.tempFixPath!=null) model.tempFixPath!! else "",
                                image.rotationDegree)
                            model.setCropPointsFromArray(image.mCropPoints)
                            model.rotationDegree = image.rotationDegree
                            model.setFixCvTypeEnum(image.fixCvType)
                            model.save()
                        } else {
                            val imageModel = ImageModel()
                            imageModel.docId = SingletonDocImage.getDocumentModel()?.id
                            // For a new page, the source bitmap is written unrotated and the shown
                            // bitmap with its rotation, and the returned paths are stored.
                            imageModel.tempSrcPath =
                                if (image.srcbitmap != null) BitmapFileUtils.saveBitmap(
                                    image.srcbitmap!!, 0F
                                ) else null
                            imageModel.tempFixPath =
                                if (image.showbitmap != null) BitmapFileUtils.saveBitmap(
                                    image.showbitmap!!, image.rotationDegree
                                ) else null
                            imageModel.sort = sort
                            imageModel.setCropPointsFromArray(image.mCropPoints)
                            imageModel.setFixCvTypeEnum(image.fixCvType)
                            imageModel.save()
                            // Copying the generated id back makes a later save update this row
                            // instead of inserting another.
                            image.id = imageModel.id
                            image.tempSrcPath = imageModel.tempSrcPath
                        }
                    }else{
                        // For unchanged pages only the sort value is written, and their files stay
                        // as they are.
                        if (image.id!=null){
                            val model = LitePal.find(ImageModel::class.java, image.id!!)
                            model.sort=sort
                            model.save()
                        }
                    }
                }
                SingletonDocImage.getImages().clear()
                SingletonDocImage.getImages().addAll(list)
                withContext(Dispatchers.Main) {
                    _lvSaveImDocOk.postValue(true)
                }
            }
        }
    }

    fun toSign(list: ArrayList<ImageItem>){
        // runs on a background thread and reports the document to sign
        thread {
            // The document is posted as it stands, null included; nothing is written to the
            // database.
            val documentModel = SingletonDocImage.getDocumentModel()
            SingletonDocImage.getImages().clear()
            SingletonDocImage.getImages().addAll(list)
            _lvSaveImDocSign.postValue(documentModel)
        }
    }

    /** Complete: the gallery's pages, less its trailing add tile, are written back to the document. */
    fun toFinishForSave(items: List<ImageItem>) {
        // The last item is dropped, and maxOf keeps the end index at zero for an empty list. With
        // four items, the first three are saved. An empty or one-item list reaches save empty,
        // which deletes the document.
        save(ArrayList(items.subList(0, maxOf(0, items.size - 1))))
    }

    /** Apply in the correction view: the page's filter is run again on its crop, and the page counts as edited. */
    fun processImageToFixBitmap(item: ImageItem) {
        // This flag makes save rewrite the page's file and crop data, not just its sort value.
        item.isChange = true
        item.toCvFix { }
    }
}
