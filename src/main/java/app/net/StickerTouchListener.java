/*
 * Touch callbacks for down, move and up on a StickerView; DrawableSticker implements them and
 * forwards each to its own listener.
 */
package app.net;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerTouchListener {
  void onTouchUp(StickerView stickerView, MotionEvent event);

  void onTouchDown(StickerView stickerView, MotionEvent event);

  void onTouchMove(StickerView stickerView, MotionEvent event);
}
