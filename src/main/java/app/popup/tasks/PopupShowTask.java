/*
 * Starts a popup once it has a host window: sends ON_START, calls i(), and runs j, h, e except for
 * attach, bubble-attach, position and part-shadow popups; AnchorPositionTask and PositionUpdater
 * run that sequence for the attach kinds after placing them.
 */
package app.popup.tasks;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PopupShowTask implements Runnable {
  public final BasePopupView popup;

  public PopupShowTask(BasePopupView popup) {
    this.popup = popup;
  }

  @Override
  public void run() {
    BasePopupView popup = this.popup;
    // Without a host window even ON_START is skipped.
    if (popup.getHostWindow() == null) {
      return;
    }
    popup.l.handleLifecycleEvent(Lifecycle.Event.ON_START);

    // The complement of PopupResumeTask, which calls i() only for FullScreenPopupView.
    if (!(popup instanceof FullScreenPopupView)) {
      popup.i();
    }

    if (!(popup instanceof AttachPopupView)
        && !(popup instanceof BubbleAttachPopupView)
        && !(popup instanceof PositionPopupView)
        && !(popup instanceof PartShadowPopupView)) {
      popup.j();
      popup.h();
      popup.e();
    }
  }
}
