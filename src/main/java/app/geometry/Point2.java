/*
 * Mutable double-precision 2D point with static distance helpers that take two coordinate pairs
 * (x1, y1, x2, y2).
 */
package app.geometry;

import java.io.Serializable;

import java.text.MessageFormat;

public final class Point2 implements Serializable, Cloneable {
    public double x;
    public double y;

    /**
     * Example: (0,0) to (3,4) gives a distanceSq of 9 + 16 = 25, so the distance is 5.
     */
    public static double distance(double d, double d2, double d3, double d4) {
        return Math.sqrt(distanceSq(d, d2, d3, d4));
    }

    public static double distanceSq(double d, double d2, double d3, double d4) {
        double d5 = d3 - d;
        double d6 = d4 - d2;
        return (d5 * d5) + (d6 * d6);
    }

    public Point2() {
        this.x = 0.0d;
        this.y = 0.0d;
    }

    public Point2(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    public Object clone() {
        return new Point2(this.x, this.y);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Point2) {
            Point2 point2 = (Point2) obj;
            // Uses ==, so 0.0 equals -0.0 and a NaN coordinate never matches another point.
            if (this.x == point2.x && this.y == point2.y) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int result = 1;

        // -0.0 is mapped to 0.0 before hashing, so points that are equal under == also hash the
        // same.
        int temp = 31 * result + Double.hashCode(this.x == 0.0d ? 0.0d : this.x);
        temp = 31 * temp + Double.hashCode(this.y == 0.0d ? 0.0d : this.y);
        result = temp;
        return result;
    }

    public String toString() {
        // MessageFormat formats the numbers in the default locale, which can add grouping
        // separators and round to three fraction digits.
        return MessageFormat.format("Point: [x={0},y={1}]", this.x, this.y);
    }
}
