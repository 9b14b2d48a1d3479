package com.base.base.other.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main tabs' pages, one fragment each, in order. Only the page shown is resumed, so a
 * fragment's lazy load runs when its tab is first opened.
 */
class FragmentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var pages: List<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size
}
