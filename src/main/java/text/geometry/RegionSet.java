/*
 * Builds prioritized hit regions in image coordinates and hands them on. An area becomes one
 * scored box; a point becomes a small box plus a larger, lower-scored one, and every box is
 * clipped to the image. extractTopRects orders boxes by descending score and converts the best
 * ones through a RectMapper, while transform maps each box's corners and keeps the enclosing
 * rectangle.
 */
package text.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;

public final class RegionSet {
    /**
     * Held as given, not copied; extractTopRects reorders it in place.
     */
    public final ArrayList<ScoredRect> boxes;

    /**
     * Get a region set from a rectangular area to the coordinates of a bitmap with a given image size.
     *
     * @param imageSize image size for clipping
     * @param textHitArea rectangle in the bitmap bounds
     */
    @NonNull
    public static RegionSet fromArea(@NonNull Size imageSize, @NonNull RectF textHitArea) {
        // Defaults the priority to 1000.
        return fromArea(imageSize, textHitArea, 1000);
    }

    /**
     * Get a region set from a point abstraction to the coordinates of a bitmap with a given image size.
     *
     * @param imageSize image size for clipping
     * @param textHitPoint point in the bitmap
     */
    @NonNull
    public static RegionSet fromPoint(@NonNull Size imageSize, @NonNull PointF textHitPoint) {
        return fromPoint(imageSize, textHitPoint, 1000);
    }

    @NonNull
    public static RegionSet fromArea(
            @NonNull Size imageSize, @NonNull RectF textHitArea, int priority) {
        return fromArea(imageSize, textHitArea, priority, false);
    }

    @NonNull
    public static RegionSet fromPoint(
            @NonNull Size imageSize, @NonNull PointF textHitPoint, int priority) {
        // The point grows into a box 5% of the image's width and height: on a 1000x800 image,
        // point (100,100) becomes (75,80,125,120).
        RectF hitArea = expandPoint(
                textHitPoint,
                imageSize.getWidth() * 0.05f,
                imageSize.getHeight() * 0.05f);
        return fromArea(imageSize, hitArea, priority, true);
    }

    @NonNull
    private static RectF expandPoint(@NonNull PointF point, float width, float height) {
        // width and height are full extents, split evenly on both sides of the point.
        return new RectF(
                point.x - width / 2,
                point.y - height / 2,
                point.x + width / 2,
                point.y + height / 2);
    }

    public RegionSet(ArrayList<ScoredRect> boxes) {
        this.boxes = boxes;
    }

    @NonNull
    public static RegionSet fromArea(@NonNull Size imageSize, @NonNull RectF textHitArea, int priority, boolean expandToLines) {
        ArrayList<ScoredRect> rects = new ArrayList<>();

        // Add original box as provided
        PointF origCenter = new PointF(textHitArea.centerX(), textHitArea.centerY());
        float origWidth = textHitArea.width();
        float origHeight = textHitArea.height();
        rects.add(new ScoredRect(textHitArea, priority));

        // On the example box (75,80,125,120) with priority 1000, the extra box is 75x60 around
        // (100,100), giving (62.5,70,137.5,130), scored round(1000 * 0.1) = 100.
        if (expandToLines) {
            // An expanded lower-priority box
            RectF adjustedBoundedBox = expandPoint(
                    origCenter,
                    origWidth * 1.5f,
                    origHeight * 1.5f);
            rects.add(new ScoredRect(adjustedBoundedBox, Math.round((priority) * 0.1f)));
        }

        ArrayList<ScoredRect> resultRects = new ArrayList<>();
        for (ScoredRect rect : rects) {
            // Crop the rect inside the image boundaries
            RectF imageBound = new RectF(0, 0, imageSize.getWidth(), imageSize.getHeight());
            // Each edge is clamped to the image: point (10,10) on a 1000x800 image gives
            // (-15,-10,35,30), which is clipped to (0,0,35,30). A box lying wholly outside the
            // image is kept, with its edges crossed.
            RectF croppedRect =
                    new RectF(
                            Math.max(imageBound.left, rect.bounds.left),
                            Math.max(imageBound.top, rect.bounds.top),
                            Math.min(imageBound.right, rect.bounds.right),
                            Math.min(imageBound.bottom, rect.bounds.bottom));
            resultRects.add(new ScoredRect(croppedRect, rect.score));
        }
        return new RegionSet(resultRects);
    }


    public final List<Object> extractTopRects(int max, RectMapper converter) {
        ArrayList<Object> list = new ArrayList<>();
        // Sorting uses ScoredRect's descending score order; ties keep their order because
        // Collections.sort is stable.
        Collections.sort(this.boxes);

        for (ScoredRect rect : this.boxes) {
            list.add(converter.convertRect(rect.bounds, rect.score));
        }

        // Every box is converted before truncating, and the result is a view of the first min(max,
        // size) entries; max must not be negative.
        return list.subList(0, Math.min(max, list.size()));
    }

    public final RegionSet transform(RectMapper converter) {
        ArrayList<ScoredRect> result = new ArrayList<>();
        for (ScoredRect rect : this.boxes) {
            // Compute a new rect within the mapped space
            RectF resultRect = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            PointF pt = new PointF();
            pt.set(rect.bounds.left, rect.bounds.top);
            pt = converter.mapPoint(pt);
            ScoredRect.includePoint(resultRect, pt);
            pt.set(rect.bounds.right, rect.bounds.top);
            pt = converter.mapPoint(pt);
            ScoredRect.includePoint(resultRect, pt);
            pt.set(rect.bounds.right, rect.bounds.bottom);
            pt = converter.mapPoint(pt);
            ScoredRect.includePoint(resultRect, pt);

            pt.set(rect.bounds.left, rect.bounds.bottom);
            pt = converter.mapPoint(pt);
            ScoredRect.includePoint(resultRect, pt);
            // The enclosing box covers all four mapped corners even when the mapping rotates or
            // mirrors them; the score is kept.
            result.add(new ScoredRect(resultRect, rect.score));
        }
        return new RegionSet(result);
    }
}
