/*
 * Runnable that loads a GIF from the app's assets and hands it to a view for display. run opens
 * the asset path through the context's AssetManager and builds a GifDrawable from the stream. If
 * the activity's worker, read through access$300, and that worker's image view both exist, it
 * posts a GifFrameTask for them. A read failure is only logged, and nothing is shown.
 */
package com.base.common.ui.activity.vip.uverify;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.net.GifFrameTask;
import app.worker.TaggedWorker;

import java.io.IOException;
import java.io.InputStream;

public final class GifAssetLoader implements Runnable {
    public final VipVerifyActivity activity;
    public final String assetPath;
    public final Context context;

    public GifAssetLoader(VipVerifyActivity activity, Context context, String assetPath) {
        this.activity = activity;
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public void run() {
        AssetManager assets = context.getAssets();
        try {
            InputStream inputStream = assets.open(assetPath);
            GifDrawable gifDrawable = new GifDrawable(inputStream);
            if (VipVerifyActivity.access$300(activity) != null) {
                TaggedWorker worker = (TaggedWorker) VipVerifyActivity.access$300(activity);
                View view = (ImageView) worker.imageView;
                if (view != null) {
                    // View.post queues the frame task on the view's message queue, so it runs on
                    // the thread that owns the view rather than inline here.
                    view.post(new GifFrameTask(24, worker, gifDrawable));
                }
                return;
            } else {
                return;
            }
        } catch (IOException e) {
            Log.e("NativeBackgroundAdapter", "read gif asset:" + e.getMessage());
            return;
        }

    }
}
