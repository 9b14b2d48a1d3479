// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the answer to
// XXPermissions.request.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
