package com.base.base.other.activity.files.wxfile

import com.therouter.TheRouter
import L2.a_2
import L2.c_2
import android.os.Bundle
import com.base.base.databinding.ActivityAddFileFromWxBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.viewmodel.state.WxFileViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.therouter.router.Autowired

/**
 * desc   : 选择微信文档
 */
class AddFileFromWxActivity : BaseActivity<WxFileViewModel, ActivityAddFileFromWxBinding>() {
    @Autowired
    @JvmField
    var folderId:Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the bundles are built, or folderId is still 0 when it is copied into
        // them.
        TheRouter.inject(this)
        mViewBind.closeIm.singleClick {
            finish()
        }
        mViewBind.titleView.text = "微信文档"

        val pages = c_2(this)
        val docBundle = Bundle()
        val pdfBundle = Bundle()
        // Only "pdf" selects PDF files in WxDocFragment; any other value, including "doc", gives
        // the Word extensions.
        docBundle.putString("titleFormat","doc")
        pdfBundle.putString("titleFormat","pdf")
        pdfBundle.putLong("folderId", folderId)
        docBundle.putLong("folderId", folderId)
        /**
         * 创建一页
         * 参数1：页标题
         * 参数2：页面类
         * 参数3：页面携带参数
         */
        pages.add(
            a_2.of("DOC", WxDocFragment::class.java, docBundle)
        )
        pages.add(
            a_2.of("PDF", WxDocFragment::class.java, pdfBundle)
        )

        /**
         * 创建适配器
         */
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        // The adapter is set before setViewPager so the tabs can be built from its pages.
        mViewBind.viewPager.adapter = adapter
        /**
         * 设置缓存页面数，所有页面都会被缓存
         */
        mViewBind.viewPager.offscreenPageLimit = pages.size
        /**
         * 设置关联viewpager
         */
        mViewBind.tabLayout.setViewPager(mViewBind.viewPager)
    }
}
