// Stand-in for XXPermissions (com.hjq.permissions, not served): checks and requests runtime
// permissions through Android's own API (ContextCompat.checkSelfPermission, and a headless
// fragment's permission request and result), with the members the app calls.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: Activity?) {

    private var permissions: List<String> = emptyList()

    fun permission(permissions: Array<out String>): XXPermissions {
        this.permissions = permissions.toList()
        return this
    }

    /**
     * The interceptor is dropped, whereas XXPermissions lets it act before the request and on its
     * result.
     */
    fun interceptor(interceptor: OnPermissionInterceptor): XXPermissions = this

    /** Granted at once when all are held; otherwise Android asks, and the answer reaches callback. */
    fun request(callback: OnPermissionCallback) {
        val activity = activity ?: return
        val denied = permissions.filter { !isGranted(activity, it) }
        if (denied.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(PermissionFragment(permissions, denied, callback), null).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun with(context: Context?): XXPermissions = XXPermissions(context as? Activity)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.activity)

        @JvmStatic
        fun with(fragment: android.app.Fragment): XXPermissions = XXPermissions(fragment.activity)

        @JvmStatic
        fun isGranted(context: Context?, vararg permissions: String): Boolean = context != null && permissions.all {
            if (it == Permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}

/** Asks Android for the denied permissions and hands the result to the callback, then leaves. */
class PermissionFragment(
    private val permissions: List<String> = emptyList(),
    private val denied: List<String> = emptyList(),
    private val callback: OnPermissionCallback? = null
) : Fragment() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // A denied MANAGE_EXTERNAL_STORAGE goes to requestPermissions here like any other
        // permission, whereas XXPermissions opens the system settings page for it.
        if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        else requestPermissions(denied.toTypedArray(), 1024)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        val refused = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        val granted = this.permissions.filter { it !in refused }
        if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), refused.isEmpty())
        // doNotAskAgain is always false here, whereas XXPermissions reports whether a refusal is
        // permanent.
        if (refused.isNotEmpty()) callback?.onDenied(refused.toMutableList(), false)
    }
}
