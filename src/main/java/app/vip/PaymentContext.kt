package app.vip

import com.base.common.aaui.activity.vip.PayActivity
import com.base.common.aaui.viewmodel.state.ViewModelState

/** Hands the pay screen to the JS bridge (order number) and to PayViewModel.loading (waits for it). */
class PaymentContext(@JvmField val activity: PayActivity) : ViewModelState
