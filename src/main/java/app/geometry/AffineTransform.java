/*
 * Holds a 2D affine transform as six doubles, mapping a point by x' = x*scaleX + y*shearX +
 * translateX and y' = x*shearY + y*scaleY + translateY. Note that shearX feeds x' from y, and
 * shearY feeds y' from x. The static factories build rotations, scales, shears and translations,
 * and concatenate composes two transforms into one. transform applies the result to points, and
 * the public fields can be changed directly at any time.
 */
package app.geometry;

import java.io.Serializable;
import java.util.Objects;

public final class AffineTransform
        implements Cloneable, Serializable {
    public double translateX;
    public double translateY;
    public double scaleY;
    public double scaleX;
    public double shearX;
    public double shearY;

    /**
     * The result maps a point through affineTransform1 first and then through affineTransform2.
     * Example: translate(1,0) followed by scale(2,2) gives translateX = 0*0 + 1*2 + 0 = 2, so
     * (0,0) maps to (2,0).
     */
    public static AffineTransform concatenate(AffineTransform affineTransform1, AffineTransform affineTransform2) {
        double scaleX2 = affineTransform2.scaleX;
        double scaleX1 = affineTransform1.scaleX;
        double shearY2 = affineTransform2.shearY;
        double shearY1 = affineTransform1.shearY;
        double shearX2 = affineTransform2.shearX;
        double shearX1 = affineTransform1.shearX;
        double scaleY2 = affineTransform2.scaleY;
        double scaleY1 = affineTransform1.scaleY;
        double translateX2 = affineTransform2.translateX;
        double translateX1 = affineTransform1.translateX;
        double translateY2 = affineTransform2.translateY;
        double translateY1 = affineTransform1.translateY;
        // Uses the zeroing constructor, since all six fields are assigned below.
        AffineTransform result = new AffineTransform(0);
        result.scaleX = scaleX1 * scaleX2 + shearY1 * shearX2;
        result.shearY = scaleX1 * shearY2 + shearY1 * scaleY2;
        result.shearX = shearX1 * scaleX2 + scaleY1 * shearX2;
        result.scaleY = shearX1 * shearY2 + scaleY1 * scaleY2;
        result.translateX = translateY1 * shearX2 + translateX1 * scaleX2 + translateX2;
        result.translateY = translateY1 * scaleY2 + translateX1 * shearY2 + translateY2;
        return result;
    }

    /**
     * Angle in radians. With angle pi/2, the point (1,0) maps to (0,1).
     */
    public static AffineTransform getRotateInstance(double d) {
        AffineTransform affineTransform;
        affineTransform = new AffineTransform();
        affineTransform.setRotation(d);
        return affineTransform;
    }

    /**
     * Rotates about the point (d2, d3) by folding p - R*p into the translation. Example: pi/2
     * about (1,1) gives cos 0 and sin 1, so translateX = 2 and translateY = 0, and (1,1) maps to
     * itself.
     */
    public static AffineTransform getRotateInstance(double d, double d2, double d3) {

        AffineTransform affineTransform = new AffineTransform();
        affineTransform.setRotation(d);
        affineTransform.translateX = (1.0d - affineTransform.scaleX) * d2 + affineTransform.shearY * d3;
        affineTransform.translateY = ((1.0d - affineTransform.scaleX) * d3) - (affineTransform.shearY * d2);
        return affineTransform;
    }

    public static AffineTransform getScaleInstance(double d, double d2) {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.scaleX = d;
        affineTransform.scaleY = d2;
        affineTransform.translateY = 0.0d;
        affineTransform.translateX = 0.0d;
        affineTransform.shearX = 0.0d;
        affineTransform.shearY = 0.0d;
        return affineTransform;
    }

    public static AffineTransform getShearInstance(double d, double d2) {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.scaleY = 1.0d;
        affineTransform.scaleX = 1.0d;
        affineTransform.translateY = 0.0d;
        affineTransform.translateX = 0.0d;
        affineTransform.shearX = d;
        affineTransform.shearY = d2;
        return affineTransform;
    }

    public static AffineTransform getTranslateInstance(double d, double d2) {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.scaleY = 1.0d;
        affineTransform.scaleX = 1.0d;
        affineTransform.shearY = 0.0d;
        affineTransform.shearX = 0.0d;
        affineTransform.translateX = d;
        affineTransform.translateY = d2;
        return affineTransform;
    }

    public AffineTransform() {
        this.scaleX = 1.0d;
        this.scaleY = 1.0d;
        this.shearX = 0.0d;
        this.shearY = 0.0d;
        this.translateX = 0.0d;
        this.translateY = 0.0d;
    }

    // Leaves every component at zero.
    public AffineTransform(int ignored) {
    }

    public void copyFrom(AffineTransform affineTransform2) {
        this.scaleX = affineTransform2.scaleX;
        this.shearY = affineTransform2.shearY;
        this.shearX = affineTransform2.shearX;
        this.scaleY = affineTransform2.scaleY;
        this.translateX = affineTransform2.translateX;
        this.translateY = affineTransform2.translateY;
    }

    /**
     * Components within 1e-10 of zero snap to exact 0 and ±1, so quarter turns give exact
     * matrices; for example cos(pi/2) of about 6e-17 becomes 0. The values are rounded to float
     * precision before being stored, and any translation is reset to zero.
     */
    public void setRotation(double d) {
        double sin = Math.sin(d);
        double cos = Math.cos(d);
        if (Math.abs(cos) < 1.0E-10d) {
            sin = sin > 0.0d ? 1.0d : -1.0d;
            cos = 0.0d;
        } else if (Math.abs(sin) < 1.0E-10d) {
            cos = cos > 0.0d ? 1.0d : -1.0d;
            sin = 0.0d;
        }
        this.scaleY = (float) cos;
        this.scaleX = (float) cos;
        this.shearX = (float) -sin;
        this.shearY = (float) sin;
        this.translateY = 0.0d;
        this.translateX = 0.0d;
    }

    /**
     * Writes in the order scaleX, shearY, shearX, scaleY, translateX, translateY. The array needs
     * length 4 or at least 6, because length 5 fails on index 5.
     */
    public void toFloatArray(float[] fArr) {
        fArr[0] = (float) this.scaleX;
        fArr[1] = (float) this.shearY;
        fArr[2] = (float) this.shearX;
        fArr[3] = (float) this.scaleY;
        if (fArr.length > 4) {
            fArr[4] = (float) this.translateX;
            fArr[5] = (float) this.translateY;
        }
    }

    /**
     * A field copy is enough here, because all six fields are primitives.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
     * Double-based hashCode. Subclasses never compare equal.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && AffineTransform.class == obj.getClass()) {
            AffineTransform affineTransform = (AffineTransform) obj;
            if (Double.compare(affineTransform.scaleX, this.scaleX) != 0 || Double.compare(affineTransform.shearY, this.shearY) != 0 || Double.compare(affineTransform.shearX, this.shearX) != 0 || Double.compare(affineTransform.scaleY, this.scaleY) != 0 || Double.compare(affineTransform.translateX, this.translateX) != 0 || Double.compare(affineTransform.translateY, this.translateY) != 0) {
                return false;
            }
            z = true;
        }
        return z;
    }

    /**
     * When the destination is null, a new point is allocated. The source and destination may be
     * the same object because x and y are read before either is written.
     */
    public Point2 transform(Point2 point2, Point2 point22) {
        Point2 point23 = point22 == null ? new Point2() : point22;
        double x = point2.x;
        double y = point2.y;
        point23.x = x * this.scaleX + y * this.shearX + this.translateX;
        point23.y = x * this.shearY + y * this.scaleY + this.translateY;
        return point23;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Double.valueOf(this.scaleX), Double.valueOf(this.shearY), Double.valueOf(this.shearX), Double.valueOf(this.scaleY), Double.valueOf(this.translateX), Double.valueOf(this.translateY)});
    }
}
