/*
 * Popup palette for choosing the signature pen. A list of ColorParams is shown as selectable
 * circles, and the enabled entry drives a preview wave line and a seek bar with max 20. Tapping a
 * color makes it the single enabled entry and updates the preview. When onCallBack is set, it also
 * sets that color on the paintView of the callback activity's binding. colorsList must be assigned
 * before the popup is created, because onCreate reads it directly.
 */
package com.base.base.other.widget.signtext

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import callback.PaintCallBack
import com.base.base.R
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.databinding.PopPaintToolBinding
import com.base.base.other.activity.CreateSignTextActivity
import com.base.base.other.widget.SelectableCircleView
import com.base.base.other.widget.SeekBarChangeHandler
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import app.net.ColorParams

class PaintToolView(context: Context) : PartShadowPopupView(context) {

    lateinit var adapter: ColorAdapter
    var onCallBack: PaintCallBack? = null
    lateinit var binding: PopPaintToolBinding
    /**
     * The adapter shows the same ColorParams objects, so enabled flags changed on tap are also
     * seen through this list.
     */
    lateinit var colorsList: ArrayList<ColorParams>

    override fun onCreate() {
        adapter = ColorAdapter()
        binding = PopPaintToolBinding.bind(this.popupImplView)


        binding.waveLineView.apply {
            this.setLineColor(Color.BLACK)
            this.setLineWidth(10f)
            this.setAmplitude(30f)
            this.setFrequency(0.03f)
        }



        binding.recyclerView.adapter = adapter
        adapter.submitList(colorsList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Clearing every flag first leaves exactly one entry enabled after the tap.
            adapter.items.forEach { it.enabled = false }
            item!!.enabled = true
            binding.waveLineView.setLineColor(Color.rgb(item.red, item.green, item.blue))
            // Intensity acts as a dp width and also as the seek bar position: intensity 5 becomes
            // dp2px(5) pixels and progress 5.
            binding.waveLineView.setLineWidth(SizeUtils.dp2px(item.intensity.toFloat()).toFloat())
            binding.seekBar.progress = item.intensity
            val callBack = onCallBack
            if (callBack != null) {
                // The activity's binding must be an ActivityCreateSignBinding, or the cast below
                // throws.
                val activity = callBack.activity
                (activity.mViewBind as ActivityCreateSignBinding).paintView
                    .setPaintColor(Color.rgb(item.red, item.green, item.blue))
            }
            // A full refresh redraws every circle, since the previously selected one can be
            // anywhere in the list.
            adapter.notifyDataSetChanged()
        }

        binding.seekBar.max = 20


        // Sets the starting state from the enabled entry. If several are enabled the last one
        // wins. If none is, the preview keeps the black defaults set above.
        colorsList.forEach {
            if (it.enabled) {

                binding.seekBar.progress = it.intensity
                binding.waveLineView.setLineColor(Color.rgb(it.red, it.green, it.blue))
                binding.waveLineView.setLineWidth(SizeUtils.dp2px(it.intensity.toFloat()).toFloat())
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 2))


    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_paint_tool
    }


    class ColorAdapter :
        BaseQuickAdapter<ColorParams, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_paint_tool, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ColorParams?) {

            // Stroke and fill share the item's color, and the selected state marks the enabled
            // entry.
            holder.getView<SelectableCircleView>(R.id.selected_CV).apply {
                item!!
                this.strokeColor = (Color.rgb(item.red, item.green, item.blue))
                this.fillColor = (Color.rgb(item.red, item.green, item.blue))
                this.setSelected(item.enabled)
            }
        }

    }


}
