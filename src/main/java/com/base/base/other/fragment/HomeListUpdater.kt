package com.base.base.other.fragment

class HomeListUpdater(private val fragment:HomeFragment):(List<*>)->Unit {
    override fun invoke(list: List<*>) {
        // The list is passed on as received, without the items buffer that FolderListUpdater
        // fills.
        fragment.recordAdapter.submitList(list)
    }
}
