/*
 * Texture surface listener that serves two uses, chosen by type. Type 0 treats target as a
 * MediaPlayer array and drives element 0. Any other type treats target as a VideoHost and forwards
 * surface events to it. For type 0, availability wraps the SurfaceTexture in a Surface kept in the
 * surface field, and destruction pauses a playing player and releases that Surface. For other
 * types, destruction zeroes the host's surface size and tells its engine that the surface is
 * unavailable and rendering has stopped. Both branches return true, so the view frees the texture
 * itself.
 */
package com.base.common.ui.activity.vip.uverify;

import engine.VideoEngine;
import video.VideoHost;
import video.VideoHostBase;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final int type;
    public final Object target;
    private Surface surface;

    public SurfaceListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.type) {
            case 0:
                Surface surface = new Surface(surfaceTexture);
                this.surface = surface;
                MediaPlayer[] mediaPlayerArr = (MediaPlayer[]) this.target;
                // Element 0 must be non-null here, unlike in the destroyed callback, which checks
                // for null before using it.
                mediaPlayerArr[0].setSurface(surface);
                return;
            default:
                ((VideoHost) this.target).onSurfaceAvailable(width, height);
                return;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.type) {
            case 0:
                return;
            default:
                ((VideoHost) this.target).onSurfaceSizeChanged(width, height);
                return;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            case 0:
                MediaPlayer[] mediaPlayerArr = (MediaPlayer[]) this.target;
                MediaPlayer mediaPlayer = mediaPlayerArr[0];
                // The null check lets destruction run even when no player has been stored in
                // element 0 yet.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayerArr[0].pause();
                }
                // Releasing and then clearing the field means a later availability creates a fresh
                // Surface, and a repeated destroy skips the release.
                if (this.surface != null) {
                    this.surface.release();
                    this.surface = null;
                }
                // Returning true lets the view release the SurfaceTexture.
                return true;
            default:
                // The host is read as a VideoHostBase, whose surface size fields and engine are
                // reset below.
                VideoHostBase videoHostBase = (VideoHost) this.target;
                videoHostBase.surfaceWidth = 0;
                videoHostBase.surfaceHeight = 0;
                VideoEngine videoEngine = videoHostBase.engine;
                if (videoEngine != null) {
                    Object[] objArr = {"onSurfaceDestroyed"};
                    VideoEngine.logger.log(1, objArr);
                    videoEngine.setSurfaceAvailable(false);
                    videoEngine.setRendering(false);
                }
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
