/*
 * Full-screen popup that lists folders in a three-column grid and closes when a cell is tapped.
 * onCreate loads every FolderModel row through LitePal. When there are none, it first saves two
 * default folders, so later openings find them in the database. The list goes into the nested
 * Adapter, an item decoration spaces the cells, and taps go to the companion onItemClick. adapter
 * is lateinit and exists only after onCreate has run.
 */
package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.R
import com.base.base.databinding.PopSaveFilesBinding
import com.base.base.other.model.FolderModel
import com.base.common.mvvm.ext.view.singleClick
import com.base.common.utils.DateFormatUtils
import com.blankj.utilcode.util.SizeUtils as j0_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.impl.FullScreenPopupView
import org.litepal.LitePal

@SuppressLint("ViewConstructor")
class SaveFilesPopView(context: Context): FullScreenPopupView(context) {
    lateinit var binding: PopSaveFilesBinding
    override fun getImplLayoutId(): Int =  R.layout.pop_save_files

    override fun onCreate() {
        binding = PopSaveFilesBinding.bind(popupImplView)
        // The image view is wired to DialogViewClickHandler with code 1 and this popup.
        binding.imageView.singleClick(DialogViewClickHandler(1,this))
        adapter = Adapter()
        val array = ArrayList<FolderModel>()
        val list = LitePal.findAll(FolderModel::class.java)
        // isNullOrEmpty covers both a null result and an empty table, and either one leads to
        // seeding the defaults.
        if (!list.isNullOrEmpty()){
            array.addAll(list)
        }else{
            val folderModel = FolderModel()
            folderModel.name = "签字盖章文件"
            folderModel.index = 0
            // save() writes the row at once, so the next opening loads the defaults instead of
            // seeding them again.
            folderModel.save()
            array.add(folderModel)
            val folderModel1 = FolderModel()
            folderModel1.name = "合同文件"
            folderModel1.index = 1
            // Only this default gets an updateTime here, which the adapter shows as its date.
            folderModel1.updateTime = System.currentTimeMillis()
            folderModel1.save()
            array.add(folderModel1)
        }
        adapter.submitList(array)
        val mLayoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The base call clears outRect, so full-width items keep zero side insets and get
                // only the top inset below.
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.layoutManager is GridLayoutManager){
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val lp = view.layoutParams as GridLayoutManager.LayoutParams
                    val spanCount = layoutManager.spanCount
                    val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // Side spacing is set only for items narrower than a full row, and the column
                    // comes from position % 3, matching the three spans. Example: position 5 gives
                    // 2, the right column, with 0 on the left and 15dp on the right.
                    if (lp.spanSize != spanCount){
                        //处理左边和右边间距
                        when (position % 3) {
                            0 -> {
                                // 第一个，左边靠边
                                outRect.left = j0_2.dp2px(15f)
                                outRect.right = 0
                            }
                            2 -> {
                                // 第三个，右边靠边
                                outRect.left = 0
                                outRect.right = j0_2.dp2px(15f)
                            }
                            else -> {
                                // 第二个，中间位置
                                outRect.left = j0_2.dp2px(15f) / 2
                                outRect.right = j0_2.dp2px(15f) / 2
                            }
                        }
                    }
                    //处理顶部间距
                    outRect.top =  j0_2.dp2px(15f) / 2
                }
            }

        })

        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapterArg, itemView, position ->
            onItemClick(this, adapterArg, itemView, position)
        }
    }


    var onCallBack: EmptyMarkerInterfaceD?
        get() = null
        set(value) {
        }

    lateinit var adapter: Adapter
    companion object {
        /**
         * Runs for each tapped cell and dismisses the popup. position indexes the popup's own
         * adapter, which onCreate must already have set.
         */
        fun onItemClick(view:SaveFilesPopView,
                        adapter: BaseQuickAdapter<*,*>,
                        itemView:View,
                        position:Int
        ){
            var model = view.adapter.getItem(position)

            view.dismiss()
        }

    }
    /**
     * Binds each FolderModel to the item_create layout. The name becomes the title, updateTime is
     * formatted as yyyy-MM-dd for the time, and the icon is hidden.
     */
    class Adapter: BaseQuickAdapter<FolderModel, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: FolderModel?
        ) {
            holder.setText(R.id.title,item?.name)
            // A null item or a null updateTime leaves the time text null.
            holder.setText(R.id.time,item?.updateTime?.let { DateFormatUtils.getTimeFormatted(it.toLong(),"yyyy-MM-dd") })
            holder.setText(R.id.title,item?.name)
            // INVISIBLE rather than GONE keeps the icon's space, so the cell layout does not
            // shift.
            holder.getView<View>(R.id.icon).visibility = View.INVISIBLE
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_create,parent)
        }
    }

}
