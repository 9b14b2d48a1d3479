/*
 * Handles actions on the signed-document preview screen, where the type fixed at construction
 * decides what invoke does. Types 0 and 1 download and share inside a new MainScope coroutine, 2
 * closes the screen, 3 loads the PDF at the given path, 4 opens the move-and-copy screen, and any
 * other value opens the sign detail screen.
 */
package com.base.base.other.activity

import com.base.base.databinding.ActivitySignPreviewBinding
import com.base.base.other.model.DocumentModel
import com.github.barteksc.pdfviewer.source.FileSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.PdfViewListener
import com.therouter.TheRouter
import java.io.File

class SignPreviewClickHandler(val activity: SignPreViewActivity, val type: Int):Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        when(type){
            0 ->{
                MainScope().launch {
                    activity.downFile()
                }
            }
            1 ->{
                MainScope().launch {
                    activity.share()
                }
            }
            2 ->{
                activity.finish()
            }
            3 ->{
                // Type 3 expects the argument to be a file path String, and anything else makes
                // the cast throw. Load completion is reported to PdfViewListener with the value 7.
                val docPath=p1 as String
                val pdfView = (activity.mViewBind as ActivitySignPreviewBinding).pdfView
                val file = File(docPath)
                val source = FileSource(file)
                val configurator = pdfView.fromSource(source)
                configurator.enableAnnotationRendering(true)
                configurator.onLoad(PdfViewListener(activity, 7))
                configurator.load()
            }
            4 ->{
                // The move-and-copy screen takes a list, so the single docModel is wrapped in one,
                // with the extra type set to 2. A null docModel throws here, as it also does in
                // the default branch.
                val pathList = ArrayList<DocumentModel>()
                val model = activity.docModel
                pathList.add(model!!)
                val request = TheRouter.build("http://xcframework/activity/MoveAndCopyActivity")
                request.withObject("selectdocs", pathList)
                request.extras.putInt("type",2)
                request.navigation()
            }
            else->{
                val request = TheRouter.build("http://xcframework/activity/SignDetailActivity")
                request.withObject("docModel", activity.docModel!!)
                request.navigation()
            }
        }
    }
}
