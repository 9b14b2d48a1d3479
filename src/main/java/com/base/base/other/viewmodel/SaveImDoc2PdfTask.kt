/*
 * Builds a PDF from a list of in-memory bitmaps and reports the result through a LiveData. run()
 * first chooses the output file: a fixed temp2.pdf for a preview, or a timestamped name when
 * saving. It writes each bitmap as a JPEG-compressed image, scaled to fit the page area inside the
 * margins. It then wraps the finished file in a new DocumentModel with a thumbnail. A posted null
 * means no PDF was produced; on an exception the partial file is deleted and an error block runs
 * on the main dispatcher.
 */
package com.base.base.other.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.base.base.other.model.DocumentModel
import com.base.base.other.model.ImageItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.itextpdf.io.image.ImageData
import com.itextpdf.io.image.ImageDataFactory
import app.geometry.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.properties.HorizontalAlignment
import java.io.ByteArrayOutputStream

/**
 * isSave decides both the output file name and whether the resulting model is persisted;
 * imageModels must be non-empty for anything to be written.
 */
class SaveImDoc2PdfTask(
    private val viewModel: VMDocModel,
    private val imageModels: ArrayList<ImageItem>,
    private val documentModel: DocumentModel,
    private val lvIm2Pdf: MutableLiveData<DocumentModel>,
    private val isSave: Boolean
) {
    suspend fun run() {
        val tempBasePath = viewModel.getBasePath()

        // 检查imageModels是否为空
        if (imageModels.isEmpty()) {
            Log.e("saveImDoc2Pdf", "No images found for document: ${documentModel.id}")
            // Posting null tells observers that nothing was produced; no file is created on this
            // path.
            lvIm2Pdf.postValue(null)
            return
        }

        // A preview reuses one fixed name, so each preview replaces the last one; a save uses the
        // current time in milliseconds, for example 1700000000000.pdf, so separate saves get
        // distinct files.
        val file = if (!isSave) File(tempBasePath, "temp2.pdf") else File(
            tempBasePath,
            System.currentTimeMillis().toString() + ".pdf"
        )
        // Clears a leftover file of the same name, which matters mostly for the reused temp2.pdf.
        if (file.isFile && file.exists()) {
            file.delete()
        }

        try {
            // The nested use blocks close the layout, the PDF document and the writer in reverse
            // order, so the file is complete before its length and thumbnail are read below.
            PdfWriter(file.absolutePath).use { writer ->
                PdfDocument(writer).use { document ->
                    Document(document).use { layout ->
                        val scaleFactor = 1
                        // scaleFactor is 1, so these divisions and the later multiplications leave
                        // values unchanged.
                        val pageWidth = PageSize.A4.width / scaleFactor
                        val pageHeight = PageSize.A4.height / scaleFactor
                        val margin = 50 / scaleFactor
                        // The image area is the page minus a 50-unit margin on each side, so each
                        // dimension shrinks by 100.
                        val availableWidth = pageWidth - 2 * margin
                        val availableHeight = pageHeight - 2 * margin
                        // The same margin value is assigned to four layout properties by numeric
                        // key.
                        layout.setProperty(46, margin / scaleFactor.toFloat())
                        layout.setProperty(45, margin / scaleFactor.toFloat())
                        layout.setProperty(43, margin / scaleFactor.toFloat())
                        layout.setProperty(44, margin / scaleFactor.toFloat())
                        for ((index, imageModel) in imageModels.withIndex()) {
                            Log.d("saveImDoc2Pdf", "Processing image ${index + 1}/${imageModels.size}")
                            // imageData stays null when the item has no bitmap; the check below
                            // turns that into an exception that aborts the whole PDF.
                            var imageData: ImageData? = null
                            val bitmap = imageModel.showbitmap
                            if (bitmap != null) {
                                ByteArrayOutputStream().use { outputStream ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)
                                    imageData = ImageDataFactory.create(outputStream.toByteArray())
                                }
                            }
                            if (imageData == null) {
                                throw Exception("Bitmap is null for image at index $index")
                            }
                            Log.d("saveImDoc2Pdf", "Processing imageData ${index + 1}/${imageModels.size}") // 添加调试行
                            val pdfImage = Image(
                                imageData!!
                            )
                            // The image is fitted by its tighter side: with a 500 by 700 area and
                            // a 1000 by 2000 image, the ratios are 0.5 and 0.35, so 0.35 is used.
                            val widthRatio =
                                availableWidth.toFloat() / pdfImage.imageWidth.toFloat()
                            val heightRatio =
                                availableHeight.toFloat() / pdfImage.imageHeight.toFloat()
                            val scaleRatio = Math.min(widthRatio, heightRatio)
                            // The same ratio is written to two numeric properties, and the image
                            // is then centred horizontally.
                            pdfImage.setProperty(29, scaleRatio * scaleFactor.toFloat())
                            pdfImage.setProperty(76, scaleRatio * scaleFactor.toFloat())
                            pdfImage.setProperty(28, HorizontalAlignment.CENTER)
                            layout.add(pdfImage)
                            Log.d("saveImDoc2Pdf", "Added image ${index + 1} to PDF")
                        }
                        Log.d("saveImDoc2Pdf", "All images processed, closing document")
                    }
                }
            }

            Log.d("saveImDoc2Pdf", "PDF created successfully: ${file.path}")
            // Only the name is copied from the source document; size is the file length in bytes,
            // stored as a string.
            val tempDocumentModel = DocumentModel().apply {
                name = documentModel.name
                titleFormat = "PDF"
                updateTime = System.currentTimeMillis()
                size = file.length().toString()
                tempPath = file.path
                this.basePath = tempBasePath
                // The thumbnail is rendered from the file just written, so it needs the closed,
                // complete PDF.
                thumbnailPath = viewModel.createPdfThumbnail(file.path)
            }
            if (isSave) {
                // Only saved output is persisted; a preview model lives only in the posted value.
                tempDocumentModel.save()
            }
            lvIm2Pdf.postValue(tempDocumentModel)
        } catch (e: Exception) {
            Log.e("saveImDoc2Pdf", "Error creating PDF: ${e.message}", e)
            // Removes any partially written file so that a broken PDF is not left behind.
            file.delete()
            lvIm2Pdf.postValue(null)
            // The error block is run on the main dispatcher, while the null value is posted before
            // it.
            withContext(Dispatchers.Main) {
                saveImDoc2PdfErrorBlock(viewModel)
            }
        }
    }
}
