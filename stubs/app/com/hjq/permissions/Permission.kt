// Stand-in for XXPermissions' Permission names (com.hjq.permissions, not served): the ones the app reads.
package com.hjq.permissions

object Permission {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}
