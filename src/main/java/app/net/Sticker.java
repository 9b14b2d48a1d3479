/*
 * Base for transformable stickers: it holds the transform matrix, paint and colour parameters that
 * subclasses use in draw, and derives geometry from the subclass width and height. getCorners and
 * fillCenter work in local space, and getCenter maps the local centre through matrix into canvas
 * space.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public abstract class Sticker {
  public float scaleX;
  public float scaleY;
  public boolean flipped;
  public int layerFlags;

  public final float[] matrixValues = new float[9];
  public final float[] boundPoints = new float[8];
  public final float[] centerPoint = new float[2];
  public final float[] dstPoints = new float[8];
  public final float[] srcPoints = new float[8];
  public final RectF bounds = new RectF();
  public final Matrix matrix = new Matrix();

  public float rotationX;
  public float rotationY;
  public float positionX;
  public float positionY;
  public float skewX;
  public float skewY;
  public Matrix transform = new Matrix();
  public final Paint paint = new Paint();
  /**
   * Each sticker gets its own instance, untinted by default; BitmapSticker's draw reads it on
   * every call.
   */
  public ColorParams colorParams = new ColorParams();

  /**
   * Raw list; BitmapSticker fills it with its palette of ColorParams.
   */
  public final ArrayList tags = new ArrayList<>();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void release();

  public abstract Bitmap getBitmap();

  public abstract void draw(Canvas canvas);

  // Corners in local space; when flipped, left and right are swapped
  public final void getCorners(float[] points) {
    // Writes x,y pairs for top-left, top-right, bottom-left and bottom-right, so points needs at
    // least eight slots. For width 100 and height 50, unflipped gives 0,0,100,0,0,50,100,50 and
    // flipped gives 100,0,0,0,100,50,0,50.
    if (!this.flipped) {
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[2] = (float) this.getWidth();
      points[3] = 0.0F;
      points[4] = 0.0F;
      points[5] = (float) this.getHeight();
      points[6] = (float) this.getWidth();
      points[7] = (float) this.getHeight();
    } else {
      points[0] = (float) this.getWidth();
      points[1] = 0.0F;
      points[2] = 0.0F;
      points[3] = 0.0F;
      points[4] = (float) this.getWidth();
      points[5] = (float) this.getHeight();
      points[6] = 0.0F;
      points[7] = (float) this.getHeight();
    }
  }

  /**
   * Local-space midpoint: a 100 by 50 sticker gives (50, 25), and float division keeps the half
   * for odd sizes, so a width of 101 gives 50.5.
   */
  public final void fillCenter(PointF out) {
    float centerX = 1.0F * (float) this.getWidth() / 2.0F;
    out.set(centerX, 1.0F * (float) this.getHeight() / 2.0F);
  }

  // Center of the sticker mapped through its matrix
  public final PointF getCenter() {
    PointF outPoint = new PointF();
    fillCenter(outPoint);
    float[] inPoints = new float[2];
    this.fillCenter(outPoint);
    float[] src = new float[]{outPoint.x, outPoint.y};
    // With matrix translated by (10, 20), the local centre (50, 25) maps to (60, 45).
    this.matrix.mapPoints(inPoints, src);
    outPoint.set(inPoints[0], inPoints[1]);
    return outPoint;
  }
}
