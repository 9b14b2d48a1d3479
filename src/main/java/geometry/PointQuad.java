package geometry;

import org.opencv.core.MatOfPoint2f;

/**
 * Four corners as OpenCV's point matrix (what getPerspectiveTransform takes), in the order given.
 */
public final class PointQuad extends MatOfPoint2f {
    public PointQuad(Point2 p0, Point2 p1, Point2 p2, Point2 p3) {
        super(p0, p1, p2, p3);
    }
}
