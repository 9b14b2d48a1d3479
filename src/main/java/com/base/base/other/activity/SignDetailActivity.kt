/*
 * Shows the signing details for the DocumentModel injected through TheRouter, with a fixed title
 * and the document's name.
 */
package com.base.base.other.activity

import android.os.Bundle
import com.base.base.databinding.ActivitySignDetailBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.model.DocumentModel
import com.base.base.other.viewmodel.state.SignViewModel
import com.base.common.mvvm.ext.view.singleClick

class SignDetailActivity : BaseActivity<SignViewModel, ActivitySignDetailBinding>() {
    @JvmField
    var docModel: DocumentModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to run before docModel is read below; if no parser supplies a model, the
        // name text is set from null.
        com.therouter.TheRouter.inject(this)
        mViewBind.textView2.setText("签署详情")
        mViewBind.closeIm.singleClick(CloseClickListener(this,1))
        mViewBind.textView1.setText(docModel?.name)
    }

}
