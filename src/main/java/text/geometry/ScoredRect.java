package text.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A rectangle with an integer score. The natural order puts higher scores first.
 */
public final class ScoredRect implements Comparable<ScoredRect> {
    public final RectF bounds;
    public final int score;

    public ScoredRect(RectF bounds, int score) {
        this.bounds = bounds;
        this.score = score;
    }

    /**
     * Expands the rectangle to include the given point.
     *
     * @param rect
     *            rectangle into which to fit the point.
     * @param pt
     *            point to include.
     */
    public static void includePoint(RectF rect, PointF pt) {
        // This only ever widens. A rect that starts at (MAX, MAX, -MAX, -MAX) collapses to the
        // point on the first call.
        rect.left = Math.min(rect.left, pt.x);
        rect.top = Math.min(rect.top, pt.y);
        rect.right = Math.max(rect.right, pt.x);
        rect.bottom = Math.max(rect.bottom, pt.y);
    }

    /**
     * Equal scores compare as 0, so Collections.sort keeps their insertion order.
     */
    @Override
    public final int compareTo(@NonNull ScoredRect o) {
        // Sorted in a descending order of score
        return -Integer.valueOf(this.score).compareTo(o.score);
    }
}
