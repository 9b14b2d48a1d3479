/*
 * Mutable pair of double width and height with value equality, hashing, copying and a whole-number
 * text form.
 */
package geometry;

/**
 * 二维尺寸
 */

public final class Size2 {
    public double width;
    public double height;

    public Size2(final double width, final double height) {
        this.width = width;
        this.height = height;
    }

    public Size2(final double[] size) {
        if (size != null) {
            // Missing entries become 0: {640} gives 640x0, and a null array gives 0x0.
            this.width = size.length > 0 ? size[0] : 0;
            this.height = size.length > 1 ? size[1] : 0;
        } else {
            this.width = 0;
            this.height = 0;
        }
    }

    @Override
    final public Object clone() {
        return new Size2(this.width, this.height);
    }

    @Override
    final public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Size2))
            return false;

        final Size2 c = (Size2) obj;
        return this.width == c.width && this.height == c.height;
    }

    @Override
    final public int hashCode() {
        // Hashes height before width, with the same 31-multiplier fold that AdStartCut uses.
        long temp = Double.doubleToLongBits(this.height);
        int result = 31 + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.width);
        return 31 * result + (int) (temp ^ (temp >>> 32));
    }

    @Override
    final public String toString() {
        // The casts truncate toward zero, so 2.9 by -1.5 prints as "2x-1".
        return (int) this.width + "x" + (int) this.height;
    }
}
