package com.base.base.other.activity

import kotlinx.coroutines.CoroutineScope

/**
 * ScanActionListener's action 0: opens the scan screen's camera again.
 */
class ScanInitScanRoutine(private val activity: ScanActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mViewBind.cameraView.open()
    }
}
