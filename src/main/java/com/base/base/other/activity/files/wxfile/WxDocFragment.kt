/*
 * Lists local documents of one file type, chosen by the "titleFormat" argument, and opens the one
 * the user taps through WxFileViewModel. initView picks the FileType, asks the view model to check
 * storage permission, and then reacts to LiveData. lvPermission either loads the data or shows a
 * retry view, lvWxDocData fills the adapter, openDocData triggers getDoc2PdfFile, and docModel
 * posts an Event and navigates to SignActivity. A click on an item goes through the companion's
 * onFileItemClick, which launches toOpenFile in the fragment's lifecycleScope.
 */
package com.base.base.other.activity.files.wxfile

import com.therouter.TheRouter
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.R
import com.base.base.databinding.FragDocBinding
import org.greenrobot.eventbus.EventBus
import com.base.base.other.base.BaseFragment
import com.base.base.other.fragment.filepicker.models.Document
import com.base.base.other.fragment.filepicker.models.FileType
import com.base.base.other.model.event.Event
import com.base.base.other.viewmodel.state.WxFileViewModel
import com.base.common.aaui.FilePickerLoadingView
import com.base.common.aop.annotation.PermissionLogin
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.android_aop_core.annotations.Permission
import kotlinx.coroutines.launch

/**
 * desc   : 从微信选择文档的Fragment
 */
class WxDocFragment : BaseFragment<WxFileViewModel, FragDocBinding>() {
    lateinit var fileAdapter: FileAdapter
    lateinit var fileType: FileType

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument also falls into the else branch, giving the Word type with its four
        // extensions.
        fileType = if ("pdf" == arguments?.getString("titleFormat")){
            FileType(R.drawable.icon_file_pdf, "PDF", arrayOf("pdf"))
        }else{
            FileType(R.drawable.icon_file_word, "DOC", arrayOf("doc", "docx", "dot", "dotx"))
        }
        // This is nullable because arguments may be absent, and it is unwrapped with !! only when
        // an item is clicked.
        val folderId = arguments?.getLong("folderId", 0)
        //设置空View：如果没有匹配`某个文件类型`的文件，则展示的View
        fileAdapter = FileAdapter()

        // This is set before the permission result arrives, so an empty list shows the view
        // model's empty view in the meantime.
        fileAdapter.stateView = mViewModel.getEmptyView()
        fileAdapter.isStateViewEnable = true
        mViewModel.checkPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The observer runs for every permission result, so a later grant swaps the permission
        // view back to the empty view and reloads.
        mViewModel.lvPermission.observe(this, Observer { hasPermission ->
            if (hasPermission!!) { //权限申请成功了，那么就加载数据
                fileAdapter.stateView = mViewModel.getEmptyView()
                mViewModel.initData(fileType)
            } else { //权限申请失败，显示一个异常界面
                val emptyPermissionView = mViewModel.getEmptyPermissionView()
                val loadingView = emptyPermissionView.findViewById<FilePickerLoadingView>(R.id.load_view)!!
                fileAdapter.stateView = emptyPermissionView
                loadingView.showNoPermission()
                // The retry button calls toGet, which carries a @Permission annotation for
                // MANAGE_EXTERNAL_STORAGE before it reloads the same fileType.
                loadingView.setBtnClickListener { toGet() }
            }
        })
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = fileAdapter
        }
        mViewModel.lvWxDocData.observe(this, Observer {
            fileAdapter.submitList(it)
        })


        // Clicks go through the static onFileItemClick, which receives this fragment and the
        // folderId read above.
        fileAdapter.setOnItemClickListener { adapter, v, position -> onFileItemClick(this, folderId, adapter, v, position) }

        mViewModel.openDocData.observe(this, Observer {
            mViewModel.getDoc2PdfFile(it)
        })

        mViewModel.docModel.observe(this, Observer {
            EventBus.getDefault().post(Event(10003))
            val postcard = TheRouter.build("http://xcframework/activity/SignActivity")
            // The converted document is passed to the SignActivity route as the "docModel" object.
            postcard.withObject("docModel", it!!)
            postcard.navigation()
        })
    }

    /**
     * 重取文档列表
     * 如果用户授权了，则直接刷新
     */
    @Keep
    @Permission(
        tag = "导入文档", value = arrayOf(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        )
    )
    fun toGet() {
        mViewModel.initData(fileType)
    }


    class FileAdapter : BaseQuickAdapter<Document, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(com.base.base.R.layout.item_local_file, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Document?) {
            holder.setText(com.base.base.R.id.tv_file_name, item?.name)
            // Falls back to the unknown-file icon when the item or its fileType is null.
            holder.setImageResource(R.id.image_file_type, item?.fileType?.iconResId ?: R.drawable.icon_file_unknown)
            holder.setText(com.base.base.R.id.tv_file_size, item?.size)
        }
    }

    //这是文件列表点击事件的真正执行方法
    @PermissionLogin
    suspend fun toOpenFile(docModel: Document, folderId: Long) {
        mViewModel.openFile(docModel, folderId)
    }

    companion object {
        @JvmStatic
        fun onFileItemClick(
            fragment: WxDocFragment,
            folderId: Long?,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            index: Int
        ) {
            // The adapter and view parameters are not used; the item is read from
            // fragment.fileAdapter by position.
            val item = fragment.fileAdapter.getItem(index)
            // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the
            // fragment is destroyed before toOpenFile finishes.
            fragment.lifecycleScope.launch {
                fragment.toOpenFile(item!!, folderId!!)
            }
        }
    }
}
