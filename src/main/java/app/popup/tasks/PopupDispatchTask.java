/*
 * Runnable dispatching one popup call by kind: 0 runs _access$000, 1 and 2 both run g(), 3 runs
 * c(), and any other value calls moveUpToKeyboardInternal with XPopupUtils.b.
 */
package app.popup.tasks;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

public final class PopupDispatchTask implements Runnable {
  public final int kind;
  public final BasePopupView popup;

  public PopupDispatchTask(int kind, BasePopupView popup) {
    this.kind = kind;
    this.popup = popup;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        BasePopupView._access$000(popup);
        return;

      case 1:
        popup.g();
        return;

      case 2:
        popup.g();
        return;

      case 3:
        popup.c();
        return;

      default:
        XPopupUtils.moveUpToKeyboardInternal(XPopupUtils.b, popup);
        return;
    }
  }
}
