/*
 * Key listener for two owner kinds: 0 forwards every key to the BasePopupView's p and returns its
 * result, while other kinds handle only the back key on a PictureCommonFragment.
 */
package app.popup.tasks;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.lxj.xpopup.core.BasePopupView;

public final class PopupKeyListener implements View.OnKeyListener {
  public final int kind;
  public final LifecycleOwner owner;

  public PopupKeyListener(LifecycleOwner owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    switch (kind) {
      case 0:
        return ((BasePopupView) owner).p(keyCode, event);

      default:
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          // Only the back key's ACTION_UP calls s() and is consumed; its down event and all other
          // keys return false.
          if (event.getAction() == KeyEvent.ACTION_UP) {
            ((PictureCommonFragment) owner).s();

            return true;
          }
        }
        return false;
    }
  }
}
