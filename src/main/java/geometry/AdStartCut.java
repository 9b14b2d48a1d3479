/*
 * Holds a placement made of a position (an OpenCV Point), a Size2 and a scale factor, with
 * value-style equals, hashCode, clone and toString. The three-argument constructor copies the
 * Point and Size2 it is given, so clone yields an object that shares no mutable part with its
 * source. The array constructor reads five numbers in order and fills any missing ones with zero.
 */
package geometry;

import org.opencv.core.Point;

public final class AdStartCut {

    /**
     * The reference is final but x and y stay writable; changing them alters equals and hashCode,
     * so mutate only while no hash-based collection holds the object.
     */
    public final Point position;

    public final Size2 size;

    /**
     * Unlike position and size, scale can be reassigned.
     */
    public double scale;

    public AdStartCut(final Point position, final Size2 size, final double scale) {
        // Copies the coordinates instead of keeping the caller's Point, so later edits to the
        // argument do not reach this object.
        this.position = new Point(position.x, position.y);
        this.size = new Size2(size.width, size.height);
        this.scale = scale;
    }

    /**
     * Reads x, y, width, height and scale from the array in that order; missing values are 0.
     */
    public AdStartCut(final double[] position) {
        this.position = new Point();
        this.size = new Size2(0, 0);
        this.scale = 0;
        // For {5, 7, 100} this yields x 5, y 7, width 100, height 0 and scale 0; elements past the
        // fifth are ignored.
        if (position != null) {
            this.position.x = position.length > 0 ? position[0] : 0;
            this.position.y = position.length > 1 ? position[1] : 0;
            this.size.width = position.length > 2 ? position[2] : 0;
            this.size.height = position.length > 3 ? position[3] : 0;
            this.scale = position.length > 4 ? position[4] : 0;
        } else {
            // A null array leaves every value at zero.
            this.position.x = 0;
            this.position.y = 0;
            this.size.width = 0;
            this.size.height = 0;
            this.scale = 0;
        }
    }

    @Override
    final public Object clone() {
        return new AdStartCut(this.position, this.size, this.scale);
    }

    @Override
    final public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AdStartCut))
            return false;

        final AdStartCut c = (AdStartCut) obj;
        // Position and size compare through their own equals; scale is compared with ==.
        return this.position.equals(c.position) && this.size.equals(c.size) && this.scale == c.scale;
    }

    @Override
    final public int hashCode() {
        // Each double is folded from 64 to 32 bits by XORing its halves, then combined with the 31
        // multiplier in the order x, y, width, height, scale.
        long temp = Double.doubleToLongBits(this.position.x);
        int result = 31 + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.position.y);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.size.width);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.size.height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.scale);
        return 31 * result + (int) (temp ^ (temp >>> 32));
    }

    @Override
    final public String toString() {
        // The size part prints truncated to whole numbers, so a 3.9 by 2 size shows as 3x2.
        return "{ " + this.position + " " + this.size + " * " + this.scale + " }";
    }
}
