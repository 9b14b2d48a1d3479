/*
 * Sends touch events on a view to the static onImageTouch of DocFixActivity when mode is 0, or of
 * ScanFixActivity for any other mode, and returns that handler's result.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.base.base.other.activity.fix.DocFixActivity;
import com.base.base.other.activity.fix.ScanFixActivity;
import com.base.base.other.base.BaseActivity;

public final class FixTouchListener implements View.OnTouchListener {

    public final int mode;
    public final BaseActivity activity;

    public FixTouchListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException when the activity given to the constructor
                // does not match the mode.
                return DocFixActivity.onImageTouch((DocFixActivity) activity, v, event);
            default:
                return ScanFixActivity.onImageTouch((ScanFixActivity) activity, v, event);
        }
    }
}
