/*
 * Copies the incoming document list, removes every entry whose id equals the docId of the first
 * selected image, and submits the result to the adapter.
 */
package com.base.base.other.activity.files

import com.base.base.other.model.DocumentModel

class ImageMoveCopyFilterAction(val activity: ImageMoveCopyActivity) :
    (List<DocumentModel>) -> Unit {
    override fun invoke(documents: List<DocumentModel>) {
        // The copy lets entries be removed through the iterator without changing the caller's
        // list.
        val arrayList = ArrayList<DocumentModel>()
        arrayList.addAll(documents)
        val iterator = arrayList.iterator()
        // Drop the document the selected images already belong to
        while (iterator.hasNext()) {
            val next = iterator.next()
            val seletImage = activity.images
            if (seletImage != null) {
                // Only the first image's docId is compared. If images is null or empty, or that
                // docId is null, nothing is removed.
                val image0 = seletImage.firstOrNull()
                if (image0 != null) {
                    val id = next.id
                    val did = image0.docId
                    if (did != null) {
                        if (id == did) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        activity.adapter.submitList(arrayList)
    }
}
