/*
 * Application-wide lifecycle listener that ties a GIF's playback to LoginAuthActivity. When that
 * activity pauses, it stops a running drawable. When the activity resumes and the drawable is
 * stopped, it schedules a ResumePlaybackTask 50 ms later. When the activity is destroyed, it
 * unregisters itself. Events from any other activity, and the remaining lifecycle callbacks, do
 * nothing.
 */
package com.base.common.ui.activity.vip.uverify;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.ImageView;

import app.popup.tasks.ResumePlaybackTask;

import com.mobile.auth.gatewayauth.LoginAuthActivity;

public final class LoginLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ImageView imageView;
    public final GifDrawable gifDrawable;

    public LoginLifecycleCallbacks(GifDrawable gifDrawable, ImageView imageView) {
        this.gifDrawable = gifDrawable;
        this.imageView = imageView;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof LoginAuthActivity) {

            if (gifDrawable != null && !gifDrawable.isRunning()) {
                // Requires a non-null imageView, since only gifDrawable is null-checked. The
                // restart is queued on the view after 50 ms rather than run inline.
                imageView.postDelayed(new ResumePlaybackTask(this, 15), 50);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof LoginAuthActivity) {
            if (gifDrawable != null && gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof LoginAuthActivity) {
            // Unregistering here stops the Application from keeping this callback, along with the
            // drawable and view it holds, once the login screen is gone.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
