package bezier;

import point.WidthPoint;

/**
 * The curve of the current stroke segment: a quadratic curve from source through control to
 * nextControl; destination is the last sampled touch point, which becomes the next control.
 * Widths are interpolated along the curve like the coordinates.
 */
public class Bezier {
    public WidthPoint source = new WidthPoint();
    public WidthPoint control = new WidthPoint();
    public WidthPoint nextControl = new WidthPoint();
    public WidthPoint destination = new WidthPoint();

    public static float middle(float a, float b) {
        return (a + b) / 2.0F;
    }

    /**
     * Moves the curve one point on: it starts where the last one ended, bends at the last touch
     * point and ends halfway to the new one.
     */
    public void appendPoint(WidthPoint point) {
        source.set(nextControl.x, nextControl.y, nextControl.width);
        control.set(destination.x, destination.y, destination.width);
        nextControl.set(middle(destination.x, point.x), middle(destination.y, point.y),
                middle(destination.width, point.width));
        destination.set(point.x, point.y, point.width);
    }

    public WidthPoint pointAt(double t) {
        return new WidthPoint().set(at(source.x, control.x, nextControl.x, t),
                at(source.y, control.y, nextControl.y, t),
                at(source.width, control.width, nextControl.width, t));
    }

    private static float at(float from, float via, float to, double t) {
        double u = 1.0 - t;
        return (float) (u * u * from + 2 * u * t * via + t * t * to);
    }
}
