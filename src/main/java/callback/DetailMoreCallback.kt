package callback

/**
 * What the VIP sheet (VipCenterView) tells whoever opened it: call(true) when the user may now go on
 * (paid and VIP), call(false) when not, cancel() when the sheet is closed.
 */
interface DetailMoreCallback {
    fun call(isSuccess: Boolean)

    fun cancel()
}
