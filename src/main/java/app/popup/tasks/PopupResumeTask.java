/*
 * Sets popup state f to 1, sends ON_RESUME, calls o(), calls i() only for full-screen popups, and
 * shifts the popup by the decor view's hidden height when there is one.
 */
package app.popup.tasks;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public final class PopupResumeTask implements Runnable {
  public final BasePopupView popup;

  public PopupResumeTask(BasePopupView popup) {
    this.popup = popup;
  }

  @Override
  public void run() {
    BasePopupView popup = this.popup;
    popup.f = 1;
    popup.l.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    popup.o();

    if (popup instanceof FullScreenPopupView) {
      popup.i();
    }

    // 让弹窗的高度上移保持在输入法的上方
    if (popup.getHostWindow() == null
        || !(XPopupUtils.getDecorViewInvisibleHeight(popup.getHostWindow()) > 0)
        || popup.j) {
      return;
    }

    XPopupUtils.moveUpToKeyboard(
        XPopupUtils.getDecorViewInvisibleHeight(popup.getHostWindow()),
        popup);
  }
}
