/*
 * Shows two tabs of WxDocFragment, one for Word-type documents and one for PDFs, and hands both
 * the same folderId from the route. initView first injects the route argument. It then builds one
 * Bundle per page with "titleFormat" and "folderId", puts the pages into a
 * FragmentPagerItemAdapter on the ViewPager, and links the tab strip to that pager.
 */
package com.base.base.other.activity.files.wxfile

import com.therouter.TheRouter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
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
        // This must run before the bundles are built, or both tabs receive the field's default
        // folderId of 0.
        TheRouter.inject(this)
        mViewBind.loadingView.singleClick {
            finish()
        }
        mViewBind.titleTextView.text = "微信文档"

        val pages = FragmentPagerItems(this)
        val docBundle = Bundle()
        val pdfBundle = Bundle()
        // The fragment checks only for the exact string "pdf", so any other value, "doc" included,
        // selects the Word extensions.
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
            FragmentPagerItem.of("DOC", WxDocFragment::class.java, docBundle)
        )
        // Both tabs use the same fragment class, and only the bundle tells them apart.
        pages.add(
            FragmentPagerItem.of("PDF", WxDocFragment::class.java, pdfBundle)
        )

        /**
         * 创建适配器
         */
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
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
