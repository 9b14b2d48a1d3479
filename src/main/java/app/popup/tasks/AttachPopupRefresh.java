/*
 * Runnable that calls r() on an AttachPopupView when run; every kind value, 0 or otherwise, leads
 * to that same single call.
 */
package app.popup.tasks;

import com.lxj.xpopup.core.AttachPopupView;

public final class AttachPopupRefresh implements Runnable {
  public final int kind;
  public final AttachPopupView popup;

  public AttachPopupRefresh(AttachPopupView popup, int kind) {
    this.kind = kind;
    this.popup = popup;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        popup.r();
        return;
      default:
        popup.r();
        return;
    }
  }
}
