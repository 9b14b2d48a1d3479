/*
 * Callback that takes an Android MotionEvent and returns a boolean from onTouch.
 */
package listeners;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent event);

}
