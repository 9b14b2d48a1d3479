// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions, not served): the type
// of the interceptor handed to XXPermissions.interceptor; the app calls none of its members.
package com.hjq.permissions

interface OnPermissionInterceptor
