/*
 * Listener that runs whenever the player reports a new video size. It ignores the callback's width
 * and height arguments and reads both from the first element of the shared player array. It then
 * passes them, together with the texture view, to the activity's _access$400 helper.
 */
package com.base.common.ui.activity.vip.uverify;

import android.media.MediaPlayer;
import android.view.TextureView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VipVerifyActivity activity;
    public final MediaPlayer[] players;
    public final TextureView textureView;

    public VideoSizeListener(VipVerifyActivity activity, MediaPlayer[] players, TextureView textureView) {
        this.activity = activity;
        this.players = players;
        this.textureView = textureView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        MediaPlayer[] players = this.players;
        int videoHeight = players[0].getVideoHeight();
        int videoWidth = players[0].getVideoWidth();
        VipVerifyActivity._access$400(this.activity, this.textureView, videoWidth, videoHeight);
    }
}
