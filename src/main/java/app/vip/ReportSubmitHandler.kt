/*
 * Validates the feedback text and phone from the report binding, posting a toast for the first
 * check that fails, and calls toReport only when both are present and the phone matches.
 */
package app.vip

import android.text.TextUtils
import android.view.View
import com.base.common.aaui.activity.vip.ReportActivity
import com.base.common.databinding.AActivityReportBinding
import java.util.regex.Pattern

class ReportSubmitHandler(private val activity: ReportActivity) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        val v = view as View
        val msg = (activity.mViewBind as AActivityReportBinding).edMsg.text.toString()
        val phone = (activity.mViewBind as AActivityReportBinding).edPhone.text.toString()
        if (TextUtils.isEmpty(msg)) {
            activity.mViewModel.loadingChange.showToast.postValue("请输入您要反馈的内容")
        } else if (TextUtils.isEmpty(phone)) {
            activity.mViewModel.loadingChange.showToast.postValue("请输入联系方式")
        } else {

            // Eleven digits starting with 1 and then 3–9: "13812345678" passes, "12345678901"
            // fails at its second digit.
            val checkPhone: String = "^1[3-9]\\d{9}$"
            val isPhone: Pattern = Pattern.compile(checkPhone)
            if (!isPhone.matcher(phone).matches()) {
                activity.mViewModel.loadingChange.showToast.postValue("请输入正确的联系方式")
            } else {
                activity.mViewModel.toReport(msg, phone)
            }

        }
    }
}
