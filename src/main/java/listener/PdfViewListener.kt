package listener

import com.base.base.other.activity.SignPreViewActivity
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/**
 * Told when a PDF view has loaded its document; kind 7 is the signed preview, which then takes its
 * page count (SignPreViewActivity.loadPdf).
 */
class PdfViewListener(val owner: Any, val kind: Int) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        when (kind) {
            7 -> (owner as SignPreViewActivity).loadPdf(nbPages)
        }
    }
}
