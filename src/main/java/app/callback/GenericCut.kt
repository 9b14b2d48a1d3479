package app.callback

import androidx.lifecycle.Observer
import com.base.common.bean.UserInfo

/** MainActivity's observer of the signed-in user; it keeps the user's LiveData active while the tabs show. */
class GenericCut : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
    }
}
