/*
 * Completes a popup's dismissal: state f becomes 3 and the lifecycle receives ON_STOP; if options
 * b exist it then calls n(), clears ThemeConfig.current, runs the callback q once, makes the
 * window's content view focusable again when b.restoreFocus is set, and finally calls _access$100.
 */
package app.popup.tasks;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.popup.config.ThemeConfig;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupDismissTask implements Runnable {
  public final BasePopupView popup;

  public PopupDismissTask(BasePopupView popup) {
    this.popup = popup;
  }

  @Override
  public void run() {
    BasePopupView popup = this.popup;
    popup.f = 3;
    LifecycleRegistry lifecycle = popup.l;
    Lifecycle.Event event = Lifecycle.Event.ON_STOP;

    lifecycle.handleLifecycleEvent(event);

    if (popup.b == null) {
      return;
    }
    popup.n();
    ThemeConfig.current = null;
    popup.b.getClass();

    // q is nulled after it runs so no later dismissal repeats it.
    if (popup.q != null) {
      popup.q.run();
      popup.q = null;
    }

    popup.b.getClass();
    if (popup.b.restoreFocus && popup.getWindowDecorView() != null) {
      View findViewById = popup.getWindowDecorView().findViewById(android.R.id.content);
      if (findViewById != null) {
        findViewById.setFocusable(true);
        findViewById.setFocusableInTouchMode(true);
      }
    }

    BasePopupView._access$100(popup);
  }
}
