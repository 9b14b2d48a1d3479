package com.base.base.other.fragment.signseal

import kotlinx.coroutines.CoroutineScope

/** The create-seal chooser's album choice: opens the picker for one image. */
class SealImageManagerInitView4CallAction(private val fragment: SealImageManagerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.toSelectImages()
    }
}
