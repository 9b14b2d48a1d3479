/*
 * Renders a Drawable by concatenating the sticker's transform onto the canvas, and relays touch
 * events to an optional listener. The drawable's bounds are fixed at construction from its
 * intrinsic size and reapplied on each draw. getBitmap returns null, so callers that need pixels
 * must handle that case.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public final class DrawableSticker extends Sticker implements StickerTouchListener {
  public float rotation;
  public final Rect bounds2;
  public final float borderWidth;
  public float scale;
  public StickerTouchListener listener;
  public Drawable drawable;
  public final int tag;

  public DrawableSticker(Drawable drawable, int tag) {
    this.drawable = drawable;
    // Captured once. If the drawable's intrinsic size changes later, draw still uses this
    // rectangle while getWidth and getHeight read the new size.
    this.bounds2 = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    this.borderWidth = 30.0F;
    this.tag = tag;
  }

  @Override
  public int getWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    // Concatenating makes the drawable's local box 0..width, 0..height follow the sticker matrix.
    // The restore that follows undoes this for whatever is drawn next.
    canvas.concat(this.matrix);
    this.drawable.setBounds(this.bounds2);
    this.drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public void release() {
    if (drawable != null) {
      drawable = null;
    }
  }

  @Override
  public Bitmap getBitmap() {
    return null;
  }

  @Override
  public void onTouchUp(StickerView stickerView, MotionEvent event) {
    // Each touch callback does nothing while listener is null.
    if (listener != null) {
      listener.onTouchUp(stickerView, event);
    }
  }

  @Override
  public void onTouchDown(StickerView stickerView, MotionEvent event) {
    if (listener != null) {
      listener.onTouchDown(stickerView, event);
    }
  }

  @Override
  public void onTouchMove(StickerView stickerView, MotionEvent event) {
    if (listener != null) {
      listener.onTouchMove(stickerView, event);
    }
  }

}
