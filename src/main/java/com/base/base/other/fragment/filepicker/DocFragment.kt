/*
 * Lists Document items in a vertical RecyclerView and, when one is tapped, asks the view model to
 * open it with the folderId from the fragment arguments. initView must run first: it registers
 * both observers, builds the adapter and attaches it. Results from openDocData go on to
 * getDoc2PdfFile, and docModel values are handed to OpenSignAction. Tapped files whose type
 * extensions include "doc" go through toOpenDocFile, and all others go through toOpenFile.
 */
package com.base.base.other.fragment.filepicker

import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.FragDocBinding
import com.base.base.other.base.BaseFragment
import com.base.base.other.fragment.filepicker.models.Document
import com.base.base.other.viewmodel.VMDocModel
import com.base.common.aop.annotation.PermissionLogin
import com.base.common.aop.annotation.PermissionVip
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DocFragment : BaseFragment<VMDocModel, FragDocBinding>() {

    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fileListAdapter: FileListAdapter

    /**
     * Starts empty and is given to the adapter by submitList in initView.
     */
    internal val items = ArrayList<Document>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.openDocData.observe(this) {
            mViewModel.getDoc2PdfFile(it)
        }
        // OpenSignAction is a plain function value that is used directly as the Observer.
        mViewModel.docModel.observe(this, OpenSignAction)
        fileListAdapter = FileListAdapter()
        fileListAdapter.submitList(items)
        fileListAdapter.stateView = mViewModel.getEmptyView()
        // The empty-state view is shown only when MANAGE_EXTERNAL_STORAGE is granted, so without
        // that permission an empty list shows nothing.
        if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
            fileListAdapter.isStateViewEnable = true
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        mViewBind.recyclerView.adapter = fileListAdapter
        fileListAdapter.setOnItemClickListener { _, _, position ->
            val file = fileListAdapter.getItem(position) ?: return@setOnItemClickListener
            // Document types go through the VIP check, everything else through the login check
            if (file.fileType?.extensions?.contains("doc") == true) {
                // Both open methods are suspend functions, so they need a coroutine, launched here
                // on the main dispatcher.
                MainScope().launch {
                    // This throws if the fragment has no arguments, and a missing key yields 0.
                    val folderId = arguments?.getLong("folderId", 0L)!!
                    toOpenDocFile(file, folderId)
                }
            } else {
                MainScope().launch {
                    val folderId = arguments?.getLong("folderId", 0L)!!
                    toOpenFile(file, folderId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Its body is the same as toOpenFile, and only the annotation differs.
     */
    @PermissionVip
    suspend fun toOpenDocFile(docModel: Document, folderId: Long) {
        mViewModel.openFile(docModel, folderId)
    }

    @PermissionLogin
    suspend fun toOpenFile(docModel: Document, folderId: Long) {
        mViewModel.openFile(docModel, folderId)
    }

    class FileListAdapter : BaseQuickAdapter<Document, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_document, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Document?) {
            // A null item or file type falls back to the generic file icon.
            val iconResId = item?.fileType?.iconResId ?: R.drawable.file
            holder.setImageResource(R.id.file_icon, iconResId)
            // Size is stored as a string: null gives "0", and a non-numeric value makes toLong
            // throw NumberFormatException.
            holder.setText(
                R.id.file_size,
                Formatter.formatShortFileSize(
                    context,
                    (item?.size ?: "0").toLong()
                )
            )
            holder.setText(R.id.fileName, item?.name)
        }
    }
}
