package geometry;

/**
 * A corner for PointQuad: OpenCV's point.
 */
public final class Point2 extends org.opencv.core.Point {
    public Point2(double x, double y) {
        super(x, y);
    }
}
