/*
 * Callback that RegionSet uses to convert scored rectangles and to map corner points.
 */
package text.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectMapper {
    Object convertRect(RectF r, int score);
    PointF mapPoint(PointF pt);
}
