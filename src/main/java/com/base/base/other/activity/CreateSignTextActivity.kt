/*
 * Sets up the signature screen: dark status-bar icons, router injection of callback, close,
 * complete and delete buttons, and a paint tool that gets three colors as red, green and blue
 * channel triples.
 */
package com.base.base.other.activity

import android.graphics.Color
import android.os.Bundle
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.widget.SignImageListener
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.gyf.immersionbar.ImmersionBar
import app.net.ColorParams
import app.worker.PaintToolClickListener

public class CreateSignTextActivity :
    BaseActivity<BaseViewModel, ActivityCreateSignBinding>() {
    @JvmField
    var callback: SignImageListener? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // TheRouter fills the @JvmField callback here, inside initView, so it is set before any
        // button below can be clicked.
        com.therouter.TheRouter.inject(this)
        singleClick(mViewBind.closeIm) { finish() }
        // The same action class serves both complete (1) and delete (2), told apart only by its
        // second argument.
        singleClick(mViewBind.completeSign, CreateSignTextClickAction(this, 1))
        val paintWidthList: MutableList<ColorParams> = ArrayList<ColorParams>()
        // Each color is split into 0–255 channel ints, for example BLACK gives (0, 0, 0) and RED
        // gives (255, 0, 0).
        paintWidthList.add(ColorParams(Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK)))
        paintWidthList.add(ColorParams(Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)))
        paintWidthList.add(
            ColorParams(
                Color.red(Color.parseColor("#02B798")),
                Color.green(Color.parseColor("#02B798")), Color.blue(Color.parseColor("#02B798"))
            )
        )
        // Only the first entry, black, is switched on here.
        paintWidthList[0].enabled = true
        singleClick(mViewBind.paintTool, PaintToolClickListener(this, paintWidthList))
        singleClick(mViewBind.deleteIm, CreateSignTextClickAction(this, 2))
    }
}
