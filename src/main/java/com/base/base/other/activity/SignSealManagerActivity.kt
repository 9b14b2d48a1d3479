package com.base.base.other.activity

import android.os.Bundle
import com.base.base.databinding.ActivitySignSealManagerBinding
import com.base.base.other.base.BaseActivity
import com.base.base.other.fragment.signseal.SealImageManagerFragment
import com.base.base.other.fragment.signseal.SignImageManagerFragment
import com.base.base.other.fragment.signseal.SignSealManagerFragment
import com.base.base.other.viewmodel.state.FolderViewModel
import com.base.common.mvvm.ext.view.singleClick
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter

class SignSealManagerActivity : BaseActivity<FolderViewModel, ActivitySignSealManagerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        com.therouter.TheRouter.inject(this)
        mViewBind.closeIm.singleClick(CloseClickListener(this,2))
        mViewBind.textView.setText("签章管理")


        // Tab order follows the order of the add calls.
        val pages = L2.c_2(this).run {
            add(L2.a_2.of("全部签章", SignSealManagerFragment::class.java))
            add(L2.a_2.of("签名", SignImageManagerFragment::class.java))
            add(L2.a_2.of("印章", SealImageManagerFragment::class.java))
            return@run this
        }
        //创建适配器
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        //设置Viewpager
        mViewBind.viewPager.offscreenPageLimit = pages.size
        mViewBind.viewPager.adapter = adapter
        // Called after the adapter is set, since the tab strip builds its tabs from it. The
        // offscreen limit equals the page count, so all three fragments stay alive.
        mViewBind.tabLayout.setViewPager(mViewBind.viewPager)
    }

}
