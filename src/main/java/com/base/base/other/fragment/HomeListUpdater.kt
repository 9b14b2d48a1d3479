/*
 * Passes each new document list straight to the home fragment's recordAdapter through submitList.
 */
package com.base.base.other.fragment

class HomeListUpdater(private val fragment:HomeFragment):(List<com.base.base.other.model.DocumentModel>)->Unit {
    override fun invoke(list: List<com.base.base.other.model.DocumentModel>) {
        fragment.recordAdapter.submitList(list)
    }
}
