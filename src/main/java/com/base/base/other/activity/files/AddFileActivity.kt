/*
 * Screen that imports PDF and Word documents into a folder, either through the system content
 * picker or from one tab per file type. initView injects folderId through TheRouter, registers the
 * picker result handler, wires LiveData observers and resets the shared PickerConfig lists. It
 * then builds a DocFragment tab for each file type and asks for the storage permission. A picked
 * file becomes a Document that is sent to openFile through the VIP-annotated or login-annotated
 * method. setDataOnFragments gives each tab the document list whose FileType key matches its own.
 */
package com.base.base.other.activity.files

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.base.base.databinding.ActivityPkFilesBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.fragment.filepicker.DocFragment
import com.base.base.other.fragment.filepicker.PickerConfig
import com.base.base.other.fragment.filepicker.adapter.SectionsPagerAdapter
import com.base.base.other.fragment.filepicker.models.Document
import com.base.base.other.fragment.filepicker.models.FileType
import com.base.base.other.viewmodel.VMDocModel
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.aop.annotation.PermissionVip
import com.base.common.mvvm.base.appContext
import com.base.common.mvvm.ext.view.singleClick
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import app.media.path.UriPathResolver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AddFileActivity : BaseActivity<VMDocModel, ActivityPkFilesBinding>() {
    /**
     * Target folder id; it stays 0 unless a routed value is injected, and it is passed to each
     * opened file and to each tab's arguments.
     */
    @JvmField
    var folderId: Long = 0
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>


    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first so the tab arguments built below read the routed folderId
        // rather than 0.
        com.therouter.TheRouter.inject(this)
        mViewModel.apply {
            pickerLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The URI is turned into a file path so FileUtils can read the extension,
                    // name, size and MD5; data!! throws if an OK result carries no intent.
                    val absolutePath =
                        UriPathResolver.getPath(appContext, result.data!!.data)
                    val extension = FileUtils.getFileExtension(absolutePath).lowercase()
                    // contains() matches exactly, so the extension is lowercased first and an
                    // extension such as "PDF" still matches.
                    val docs = arrayOf("doc", "docx", "dot", "dotx")
                    val pdfs = arrayOf("pdf")
                    // Drawable ids of the PDF and DOC icons
                    val pdfType = FileType(2131230929, "PDF", pdfs)
                    val docType = FileType(2131230928, "DOC", docs)
                    Log.e("it.data", result.data!!.data.toString())
                    when {
                        docs.contains(extension) -> {
                            Log.e("ActivityResultContracts", "docs")

                            // The id is the hash of the MD5 string, widened from Int to Long, so
                            // picking the same content twice gives the same id.
                            Document(
                                FileUtils.getFileMD5ToString(absolutePath).hashCode()
                                    .toLong(),
                                FileUtils.getFileName(absolutePath)!!,
                                result.data!!.data!!,
                                size = FileUtils.getSize(absolutePath),
                                fileType = docType
                            ).let {
                                // The open methods are suspend functions, so they need a
                                // coroutine; MainScope runs it on the main thread.
                                MainScope().launch {
                                    toOpenDocFile(it, folderId)
                                }
                            }
                        }

                        // Builds the same Document with pdfType but opens it through toOpenFile,
                        // the login-annotated path, instead of the VIP one.
                        pdfs.contains(extension) -> {
                            val value = Document(
                                FileUtils.getFileMD5ToString(absolutePath).hashCode()
                                    .toLong(),
                                FileUtils.getFileName(absolutePath)!!,
                                result.data!!.data!!,
                                size = FileUtils.getSize(absolutePath),
                                fileType = pdfType
                            )
                            Log.e("ActivityResultContracts", "pdfs")
                            MainScope().launch {
                                this@AddFileActivity.toOpenFile(value, folderId)
                            }
                        }


                        else -> {
                            // Any other extension, including the empty one from a path without an
                            // extension, posts a toast saying this type is not supported yet.
                            this.loadingChange.showToast.postValue("暂不支持此类型")
                        }
                    }
                }
            }
            // openDocData goes to AddFileActionLambda with index 0; the same class handles
            // lvDocData with 2 and the toolbar click with 3.
            openDocData.observe(this@AddFileActivity, Observer(AddFileActionLambda(this@AddFileActivity, 0)))
            docModel.observe(this@AddFileActivity, Observer(OpenSignLambda))
            mViewBind.closeButton.singleClick {
                finish()
            }

            run {
                // PickerConfig lists are shared, so they are cleared before refilling; without
                // this, opening the screen again would add PDF and DOC again and build duplicate
                // tabs.
                PickerConfig.folders.clear()
                PickerConfig.files.clear()
                PickerConfig.selectedItems.let { list ->
                    list.clear()
                    arrayOf("pdf").let {
                        list.add(FileType(2131230929, "PDF", it))
                    }
                    arrayOf("doc", "docx", "dot", "dotx").let {
                        list.add(FileType(2131230928, "DOC", it))
                    }
                }
            }.apply {
                SectionsPagerAdapter(supportFragmentManager).apply {
                    // The loop iterates a copy, not the shared list; with the two types above, two
                    // tabs are built in the order PDF, then DOC.
                    val supportedTypes = ArrayList(PickerConfig.selectedItems)
                    Log.e("supportedTypes", "${supportedTypes.size}")
                    supportedTypes.forEach { fileType ->
                        val fragment = DocFragment()
                        // setDataOnFragments later reads this FileType back to find the tab's
                        // list; folderId rides along for the fragment.
                        fragment.arguments = Bundle().apply {
                            putParcelable("FILE_TYPE", fileType)
                            putLong("folderId", this@AddFileActivity.folderId)
                        }
                        fragments.add(fragment)
                        titles.add(fileType.title)
                    }
                    // A limit equal to the tab count keeps every tab alive, so its view exists
                    // when setDataOnFragments checks for one.
                    mViewBind.pagerView.offscreenPageLimit = supportedTypes.size
                    mViewBind.pagerView.adapter = this
                    mViewBind.tabView.setViewPager(mViewBind.pagerView)
                }
            }
            lvDocData.observe(this@AddFileActivity, Observer(AddFileActionLambda(this@AddFileActivity, 2)))
            lvPermission.observe(this@AddFileActivity, Observer(PermissionResultLambda(this@AddFileActivity)))
            mViewModel.checkPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            mViewBind.toolbar.singleClick(AddFileActionLambda(this@AddFileActivity, 3))
            mViewBind.contentLayout.singleClick {
                pickerLauncher.launch(Intent().apply {
                    action = Intent.ACTION_GET_CONTENT
                    type = "application/*"
                })
            }
        }
    }

    // Hands each document list to the tab fragment of its file type.
    internal fun setDataOnFragments(map: Map<*, *>) {
        // Before initView sets the adapter this is null and the method does nothing; lookup relies
        // on FileType equality between map keys and the stored arguments.
        val adapter = mViewBind.pagerView.adapter as SectionsPagerAdapter?
        if (adapter != null) {
            for (i in 0 until adapter.fragments.size) {
                val item = adapter.getItem(i)
                if (item is DocFragment) {
                    val fileType = item.arguments?.getParcelable<FileType>("FILE_TYPE")
                    if (fileType != null) {
                        // A missing key, a fragment without a view, an empty list or a null
                        // context each leave the tab unchanged, so an empty result never clears
                        // old items.
                        val list = map[fileType] as List<Document>?
                        if (list != null) {
                            if (item.view != null) {
                                Log.e("updateList", "updateList$list")
                                if (list.isNotEmpty()) {
                                    item.mViewBind.recyclerView.visibility = View.VISIBLE
                                    if (item.context != null) {
                                        // items is refilled in place and submitted again; a
                                        // diffing adapter can skip the same list instance, so
                                        // notifyDataSetChanged forces the redraw.
                                        item.items.clear()
                                        item.items.addAll(list)
                                        item.fileListAdapter.submitList(item.items)
                                        item.fileListAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Permission(
        tag = "导入文档",
        value = [Manifest.permission.MANAGE_EXTERNAL_STORAGE],
    )
    /**
     * Asks the view model for documents of every selected type in the current PickerConfig sort
     * order, passing a copy of the shared list.
     */
    fun toGet() {
        Log.e("Permission", "isGranted")
        mViewModel.getDocs(
            PickerConfig.selectedItems.toMutableList(),
            PickerConfig.sortOrder.value
        )
    }

    /**
     * doc, docx, dot and dotx files open through this VIP-annotated path; both open methods call
     * the same openFile with the document and folder id.
     */
    @PermissionVip
    suspend fun toOpenDocFile(
        docModel: Document,
        folderId: Long,
    ) {
        mViewModel.openFile(docModel, folderId)
    }

    /**
     * PDF files open through this login-annotated path.
     */
    @PermissionLogin
    suspend fun toOpenFile(
        docModel: Document,
        folderId: Long,
    ) {
        mViewModel.openFile(docModel, folderId)
    }
}
