/*
 * Replaces the fragment's items with the new list, hands that list to the adapter and forces every
 * row to rebind; the size is logged at error level.
 */
package com.base.base.other.fragment

import android.util.Log

class FolderListUpdater(private val fragment: FolderFragment) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        Log.e("FolderFragment", "" + list.size)
        fragment.items.clear()
        fragment.items.addAll(list)
        fragment.adapter.submitList(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
}
