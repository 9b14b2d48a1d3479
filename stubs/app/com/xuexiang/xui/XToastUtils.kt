// Stand-in for XUI's XToastUtils (com.xuexiang.xui): a short Android toast.
@file:Suppress("PackageDirectoryMismatch")

package com.xuexiang.xui.utils

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object XToastUtils {
    @JvmStatic
    fun toast(message: CharSequence) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show()
    }
}
