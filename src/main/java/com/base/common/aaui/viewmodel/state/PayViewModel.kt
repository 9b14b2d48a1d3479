/*
 * Reports payment outcomes to observers through one LiveData string and drives a loading dialog
 * through loadingChange around two jobs started with launchDataLoad. getOrderStatus polls the
 * order-status endpoint on the IO dispatcher every two seconds. It posts "1" or "2" when the
 * server reports that result, and "3" after repeated non-final replies or failures. loading waits
 * up to 15 seconds for the PaymentContext activity to have an order id with payLaunched set, and
 * posts "4" if not. Each method shows the dialog first and posts its dismissal when it ends.
 */
package com.base.common.aaui.viewmodel.state

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.common.bean.BaseModel
import com.base.common.bean.OrderModel
import com.base.common.mvvm.base.viewmodel.UserBaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import app.vip.PaymentContext

class PayViewModel : UserBaseViewModel() {
    /**
     * Holds the result codes posted here: "1" or "2" copied from the server, "3" when polling
     * gives up, and "4" when no order was ready in time.
     */
    private val _lvResultData = MutableLiveData<String>()

    val lvResultData: LiveData<String>
        get() = _lvResultData

    // 查询订单状态
    @SuppressLint("CheckResult")
    fun getOrderStatus(orderNo: String) {
        loadingChange.showDialog.postValue("正在验证支付")
        launchDataLoad {
            //这里的withContext是为了在IO线程中执行
            withContext(Dispatchers.IO) {
                // Counts both non-final replies and failed requests, so the two share one retry
                // limit.
                var loopTimes = 0
                while (isActive) {
                    try {
                        // Sends orderNo as a query parameter and suspends until the reply is
                        // parsed as BaseModel<OrderModel>.
                        val juHeResponse = RxHttp.get("xc/order/orderStatus")
                            .add(
                                "orderNo",
                                orderNo
                            )
                            .toAwait<BaseModel<OrderModel>>()
                            .await()
                        if (juHeResponse.code == 200) {
                            val orderModel: OrderModel? =
                                juHeResponse.data
                            val payResult: String? =
                                orderModel?.payResult
                            // A reply without payResult dismisses the dialog but posts no result.
                            // The cancel() below has no break, so the next delay throws a
                            // CancellationException, which is caught, and the loop then ends
                            // because isActive is false.
                            if (payResult == null) {
                                withContext(Dispatchers.Main) {
                                    loadingChange.dismissDialog.postValue(true)
                                }
                                cancel()
                            }
                            // Only "1" and "2" end polling with a result. Any other value falls
                            // through to the retry count.
                            if ("1" == payResult || "2" == payResult) {
                                withContext(Dispatchers.Main) {
                                    _lvResultData.postValue(payResult.toString())
                                    loadingChange.dismissDialog.postValue(true)
                                }
                                // cancel() alone would let this pass run on to the counter and
                                // delay, so break leaves the loop at once.
                                cancel()
                                break
                            }
                        }
                        // The check runs before the increment, so it first passes on the fifth
                        // pass, with loopTimes at 4, about eight seconds after the first request.
                        if (loopTimes > 3) {
                            withContext(Dispatchers.Main) {
                                _lvResultData.postValue("3")
                                loadingChange.dismissDialog.postValue(true)
                            }
                            cancel()
                        }
                        loopTimes++
                        //每两秒轮询一次
                        delay(2000)
                    }catch (cc: CancellationException){
                        // 是否继续由循环条件决定
                    }
                    catch (e: Exception) {
                        // Failed requests use the same limit as non-final replies, so a mix of the
                        // two also gives up on the fifth pass.
                        if (loopTimes > 3) {
                            withContext(Dispatchers.Main) {
                                _lvResultData.postValue("3")
                                loadingChange.dismissDialog.postValue(true)
                            }
                            cancel()
                        }
                        loopTimes++
                        //每两秒轮询一次
                        delay(2000)
                    }
                }
            }
        }
    }

    //加载订单
    fun loading(onOrderListener: ViewModelState) {
        launchDataLoad {
            try {
                //这里的withContext是为了在UI线程中执行
                withContext(Dispatchers.Main) {
                    loadingChange.showDialog.postValue("加载中...")
                }
                withContext(Dispatchers.IO) {
                    try {
                        // If the limit passes first, withTimeout throws
                        // TimeoutCancellationException, which is caught below, so the code after
                        // it still runs.
                        withTimeout(15000) { // 15000ms = 15秒
                            (onOrderListener as PaymentContext).activity.apply {
                                while (this@withTimeout.isActive) {
                                    val currentOrderId = orderId
                                    // Both an order id and payLaunched are needed; an id alone
                                    // keeps the wait going.
                                    if (currentOrderId != null && payLaunched) {
                                        Log.e("onOrderListener", "订单已获取且需要跳转: $currentOrderId")
                                        return@withTimeout
                                    }

                                    delay(1000) // 每秒检查一次
                                    Log.e("onOrderListener", "等待订单中...")
                                }
                            }                        }
                    } catch (e: TimeoutCancellationException) {
                        Log.e("onOrderListener", "15秒超时未获取有效订单")
                    }
                }

                // Runs after success or timeout and reads the activity state again; posts "4" only
                // if the order is still not ready.
                withContext(Dispatchers.Main) {
                    (onOrderListener as PaymentContext).activity.apply {
                        if (orderId == null || !payLaunched) {
                            _lvResultData.postValue("4")
                        }
                    }
                }
            }
            finally {
                // Sits in finally, so dismissal is posted whether the wait succeeded, timed out or
                // threw.
                withContext(Dispatchers.Main) {
                    loadingChange.dismissDialog.postValue(true)
                }
            }
        }
    }
}
