/*
 * Polls whether one permission is granted for the current top activity and reports each result to
 * VMDocModel's _lvPermission LiveData. Once the permission is granted, it posts true and stops.
 */
package com.base.base.other.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The caller's scope owns the loop: nothing here stops it while the permission stays denied.
 */
class VMDocModelCheckPermission1(
    val permission: String,
    private val model: VMDocModel,
) {

    // Polls once a second until the permission is granted
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        while (true) {
            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), permission)) {
                withContext(Dispatchers.Main) {
                    model._lvPermission.postValue(true)
                }
                // Returning from the outer withContext ends invoke, so true is posted only once.
                return@withContext
            } else {
                withContext(Dispatchers.Main) {
                    // Every denied pass posts false again, so observers receive a repeated false
                    // each second.
                    model._lvPermission.postValue(false)
                }
            }
            // delay is the point where the coroutine can be cancelled, which lets the loop exit
            // while denied.
            delay(1000)
        }
    }
}
