// Stand-in for the Pangle ad SDK's dislike dialog (not served here): the callback type the app's banner
// listener implements.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
