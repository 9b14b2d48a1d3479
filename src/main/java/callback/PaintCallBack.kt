package callback

import com.base.base.other.activity.CreateSignTextActivity

/**
 * Hands the paint-tool popup the signature screen whose pen it sets.
 */
class PaintCallBack(@JvmField val activity: CreateSignTextActivity)
