/*
 * Shows a bottom popup of colour swatches with a seek bar for alpha, and reports each selection
 * through onSelectCallBack. listColors must be set before the popup is created, because onCreate
 * submits it to the adapter and reads it straight away. Tapping a swatch selects it and moves the
 * bar to its alpha. Reset and releasing the bar both select the entry at index 4 and give it the
 * bar's value, so the list needs at least five entries. After any of these actions exactly one
 * entry is enabled.
 */
package com.base.base.other.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.net.ColorParams as ColorItemModel
import com.base.base.R
import com.base.base.databinding.PopColorMatrixBinding
import com.base.base.other.activity.ColorPickerActivity
import com.base.common.mvvm.ext.view.singleClick
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.core.BottomPopupView

class ColorMatrixView(context: Context) : BottomPopupView(context) {

    lateinit var binding: PopColorMatrixBinding

    /**
     * Only used through a cast to ColorPickerActivity, whose onSelect receives the chosen item.
     */
    var onSelectCallBack: Marker? = null

    lateinit var adapter: ColorMatrixView.ColorAdapter

    lateinit var colorMatrixModel: ColorItemModel

    lateinit var listColors: ArrayList<ColorItemModel>

    override fun getImplLayoutId(): Int = R.layout.pop_color_matrix

    override fun onCreate() {

        binding = PopColorMatrixBinding.bind(popupImplView)

        adapter = ColorAdapter()
        adapter.submitList(listColors)

        binding.sureBut.singleClick {
            dismiss()
        }

        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _: BaseQuickAdapter<ColorItemModel, *>, _1: View, position: Int ->
            val mMatrix = adapter.getItem(position)!!

            // Clear every flag first so the tapped item is the only enabled one when the list is
            // redrawn.
            listColors.forEach { it.enabled = false }
            mMatrix.enabled = true

            // Setting progress from code reaches only the empty onProgressChanged, so it does not
            // re-run the stop-tracking selection below.
            binding.seekBar.progress = mMatrix.alpha

            (onSelectCallBack as ColorPickerActivity?)?.onSelect(mMatrix)

            adapter.notifyDataSetChanged()
        }

        binding.resetBut.singleClick {

            // Reset, for example, leaves only the item at index 4 enabled, with alpha 75, before
            // the callback fires.
            binding.seekBar.progress = 75

            listColors.forEach { it.enabled = false }

            val item = listColors[4]
            item.enabled = true
            item.alpha = binding.seekBar.progress

            adapter.notifyDataSetChanged()

            (onSelectCallBack as ColorPickerActivity?)?.onSelect(item)
        }

        // The bar starts at the enabled item's alpha; if several are enabled the last one wins,
        // and if none is enabled the layout default stays.
        for (m in listColors) {
            if (m.enabled) {
                binding.seekBar.progress = m.alpha
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Releasing the bar always moves the selection to index 4, whichever swatch was tapped
            // before, and stores the final progress as its alpha.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listColors.forEach { it.enabled = false }
                val item = adapter.getItem(4)
                item!!.enabled = true

                item.alpha = seekBar!!.progress

                adapter.notifyDataSetChanged()

                (onSelectCallBack as ColorPickerActivity?)?.onSelect(item)
            }

        })
    }

    class ColorAdapter : BaseQuickAdapter<ColorItemModel, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_pop_color_matrix, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ColorItemModel?
        ) {
            holder.getView<SelectableCircleView>(R.id.selected_CV).apply {
                // Stroke and fill use the same opaque RGB colour, so the selected look depends
                // only on isSelected.
                strokeColor = Color.rgb(item!!.red, item.green, item.blue)
                fillColor = Color.rgb(item.red, item.green, item.blue)
                isSelected = item.enabled
            }
        }

    }

}
