/*
 * Hosts the signature and seal management screen. It shows a title, a back button that finishes
 * the activity, and three fragments in a ViewPager linked to a SmartTabLayout. The pages are built
 * first, then wrapped in a FragmentPagerItemAdapter. The tab layout is bound only after the pager
 * has its adapter.
 */
package com.base.base.other.activity

import android.os.Bundle
import com.base.base.databinding.ActivitySignSealManagerBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.fragment.signseal.SealImageManagerFragment
import com.base.base.other.fragment.signseal.SignImageManagerFragment
import com.base.base.other.fragment.signseal.SignSealManagerFragment
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class SignSealManagerActivity : BaseActivity<BaseViewModel, ActivitySignSealManagerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        com.therouter.TheRouter.inject(this)
        mViewBind.image.singleClick { finish() }
        mViewBind.textView1.setText("签章管理")


        // The tab order is all seals, then signatures, then stamps, and each tab title comes from
        // the string given to FragmentPagerItem.of.
        val pages = FragmentPagerItems(this).run {
            add(FragmentPagerItem.of("全部签章", SignSealManagerFragment::class.java))
            add(FragmentPagerItem.of("签名", SignImageManagerFragment::class.java))
            add(FragmentPagerItem.of("印章", SealImageManagerFragment::class.java))
            return@run this
        }
        //创建适配器
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        //设置Viewpager
        mViewBind.viewPager.offscreenPageLimit = pages.size
        mViewBind.viewPager.adapter = adapter
        // setViewPager builds the tabs from the pager's adapter, so it must come after the adapter
        // is assigned.
        mViewBind.tabLayout.setViewPager(mViewBind.viewPager)
    }

}
