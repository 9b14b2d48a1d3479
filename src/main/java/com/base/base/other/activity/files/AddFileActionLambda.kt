/*
 * Runs one of several actions for AddFileActivity, chosen by the kind fixed at construction, each
 * time the instance is called as a one-argument callback. Kind 0 passes a DocumentModel to the
 * view model, 1 closes the activity, 2 hides the loading view and hands a loaded file map to the
 * fragments, 3 routes to another screen with the folder id, and any other kind opens the system
 * content picker through pickerLauncher. The argument is cast without a check, so its type must
 * match the kind.
 */
package com.base.base.other.activity.files

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import com.base.base.databinding.ActivityPkFilesBinding
import com.base.base.other.model.DocumentModel

class AddFileActionLambda(
    private val activity: AddFileActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val docModel = p1 as DocumentModel
                Log.e("openDocData", "docModel:$docModel")
                activity.mViewModel.getDoc2PdfFile(docModel)
            }

            1 -> activity.finish()
            2 -> {
                val files = p1 as HashMap<*, *>
                (activity.mViewBind as ActivityPkFilesBinding).loadingView.hide()
                Log.e("DocPickerFragment", "files:${files.size}")
                activity.setDataOnFragments(files)
            }

            3 -> {
                com.therouter.TheRouter.build("http://xcframework/activity/AddFileFromWxActivity")
                    .apply {
                        withLong("folderId", activity.folderId)
                    }
                    .navigation()
            }

            else -> {
                val filePath: String =
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/WeiXin"
                // The prefix is dropped so the rest of the path can follow "primary:" in the
                // document id, and each slash becomes %2f; a path without that prefix is kept
                // whole, with its slashes encoded the same way.
                val encodeFilePath: String =
                    if (filePath.startsWith("/storage/emulated/0")) {
                        filePath.substring("/storage/emulated/0".length).replace("/", "%2f")
                    } else {
                        filePath.replace("/", "%2f")
                    }
                val uri =
                    Uri.parse("content://com.android.externalstorage.documents/document/primary:$encodeFilePath")
                val mimeTypes =
                    arrayOf(
                        "application/msword",
                        "application/pdf",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    )
                val intent =
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        // The wildcard type lets the intent resolve, and EXTRA_MIME_TYPES then
                        // limits the offered files to the three listed types.
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                    }
                activity.pickerLauncher.launch(intent)
            }
        }
    }
}
