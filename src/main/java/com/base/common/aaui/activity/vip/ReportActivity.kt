/*
 * Shows the feedback screen: the submit button goes to ReportSubmitHandler, and
 * MineViewModel.lvResultData updates go to ReportThanksHandler.
 */
package com.base.common.aaui.activity.vip

import android.os.Bundle
import com.base.base.other.activity.files.FunctionObserverWrapper
import com.base.common.aaui.base.BaseActivity
import com.base.common.aaui.viewmodel.state.MineViewModel
import com.base.common.databinding.AActivityReportBinding
import com.base.common.mvvm.ext.view.singleClick
import com.therouter.TheRouter
import app.vip.ReportSubmitHandler
import app.vip.ReportThanksHandler

class ReportActivity : BaseActivity<MineViewModel, AActivityReportBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        TheRouter.inject(this)

        mViewBind.titlebar.setLeftClickListener { finish() }
        mViewBind.titlebar.setTitle("问题反馈")
        // singleClick wraps the handler for the submit button.
        mViewBind.toReport.singleClick(ReportSubmitHandler(this))
        // The observer is bound to this activity's lifecycle.
        mViewModel.lvResultData.observe(this, FunctionObserverWrapper(ReportThanksHandler(this)))
    }

}
