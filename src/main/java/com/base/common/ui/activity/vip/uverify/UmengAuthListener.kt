/*
 * Listens for Umeng social authorization events; onComplete receives the platform, the action code
 * and a result data map.
 */
package com.base.common.ui.activity.vip.uverify

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class UmengAuthListener : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        data["uid"]
    }
    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
    }
    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }
}
