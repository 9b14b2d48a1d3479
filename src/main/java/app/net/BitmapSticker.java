/*
 * Draws a bitmap-backed sticker through the shared sticker matrix, optionally tinting every pixel
 * to one RGB colour with a colour-matrix filter. Width and height come from the companion
 * drawable's intrinsic size, while the pixels drawn come from the bitmap. The constructor fills
 * the inherited tags list with a fixed palette. Each draw call reads colorParams to choose between
 * a tint filter and an identity filter.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BitmapSticker extends Sticker {
  /**
   * These are the pixels that draw paints and getBitmap returns; release leaves this field
   * untouched.
   */
  public final Bitmap bitmap;
  /**
   * Supplies the reported width and height; release sets it to null.
   */
  public Drawable drawable;

  public BitmapSticker(Bitmap bitmap, Drawable drawable) {
    this.bitmap = bitmap;
    this.drawable = drawable;
    Rect bounds2 = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());

    // Adds fourteen palette entries, each splitting a packed colour int into red, green and blue
    // channels in 0–255. Each entry keeps alpha 255 and the tint off, as the ColorParams
    // constructor sets.
    this.tags.add(new ColorParams(Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK)));
    this.tags.add(new ColorParams(Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#ffffff")), Color.green(Color.parseColor("#ffffff")), Color.blue(Color.parseColor("#ffffff"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#02B798")), Color.green(Color.parseColor("#02B798")), Color.blue(Color.parseColor("#02B798"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#FF9043")), Color.green(Color.parseColor("#FF9043")), Color.blue(Color.parseColor("#FF9043"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#FFBC35")), Color.green(Color.parseColor("#FFBC35")), Color.blue(Color.parseColor("#FFBC35"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#43C0FF")), Color.green(Color.parseColor("#43C0FF")), Color.blue(Color.parseColor("#43C0FF"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#A467FF")), Color.green(Color.parseColor("#A467FF")), Color.blue(Color.parseColor("#A467FF"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#FF43C3")), Color.green(Color.parseColor("#FF43C3")), Color.blue(Color.parseColor("#FF43C3"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#2090FF")), Color.green(Color.parseColor("#2090FF")), Color.blue(Color.parseColor("#2090FF"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#98FF43")), Color.green(Color.parseColor("#98FF43")), Color.blue(Color.parseColor("#98FF43"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#FF4242")), Color.green(Color.parseColor("#FF4242")), Color.blue(Color.parseColor("#FF4242"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#4D2B12")), Color.green(Color.parseColor("#4D2B12")), Color.blue(Color.parseColor("#4D2B12"))));
    this.tags.add(new ColorParams(Color.red(Color.parseColor("#43E9FF")), Color.green(Color.parseColor("#43E9FF")), Color.blue(Color.parseColor("#43E9FF"))));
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

    // Both branches rebuild the filter on the shared paint. Turning enabled off must install the
    // identity filter below, or the previous tint would stay on the paint.
    if (this.colorParams.enabled) {
      // Tint: every pixel takes the chosen RGB, keeping its own alpha
      ColorMatrix colorMatrix = new ColorMatrix();
      // The first three rows zero the source RGB and add the chosen channel as an offset. With red
      // 255, green 0 and blue 0, every pixel becomes (255, 0, 0), and the last row copies the
      // source alpha unchanged.
      float[] concatMatrix = new float[]{
              0, 0, 0, 0, (float) this.colorParams.red,
              0, 0, 0, 0, (float) this.colorParams.green,
              0, 0, 0, 0, (float) this.colorParams.blue,
              0, 0, 0, 1, 0
      };

      colorMatrix.set(concatMatrix);

      // Post-concatenating onto a fresh identity matrix gives a result equal to colorMatrix.
      ColorMatrix filter = new ColorMatrix();
      filter.postConcat(colorMatrix);
      this.paint.setColorFilter(new ColorMatrixColorFilter(filter));
      // Paint alpha scales the whole sticker on top of each pixel's own alpha, so 128 draws it at
      // about half opacity.
      this.paint.setAlpha(colorParams.alpha);
    } else {
      // The identity matrix passes colours through unchanged, and the full paint alpha clears any
      // alpha left over from an earlier tint.
      float[] concatMatrix = new float[]{
              1, 0, 0, 0, 0,
              0, 1, 0, 0, 0,
              0, 0, 1, 0, 0,
              0, 0, 0, 1, 0
      };
      ColorMatrix colorMatrix = new ColorMatrix();
      colorMatrix.set(concatMatrix);
      ColorMatrix filter = new ColorMatrix();
      filter.postConcat(colorMatrix);
      this.paint.setColorFilter(new ColorMatrixColorFilter(filter));
      this.paint.setAlpha(255);
    }

    // The bitmap is placed by passing the sticker matrix to drawBitmap rather than by
    // concatenating it onto the canvas.
    canvas.drawBitmap(bitmap, this.matrix, paint);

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
    return bitmap;
  }
}
