package pen;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A pen of fixed width whose strokes PaintView smooths with quadratic curves.
 */
public class SmoothPen {
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public float lastX;
    public float lastY;

    public SmoothPen(int width) {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
    }
}
