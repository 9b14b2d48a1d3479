/*
 * Four-double vector stored in one array. It is built from three components, from one repeated
 * value, or from an array padded or cut to four entries. Equality and hashing follow the array's
 * contents.
 */
package geometry;

import java.util.Arrays;

public final class Vector4 {
    /**
     * Left null by the no-argument constructor; toString then throws, so set it first.
     */
    public double[] values;

    public Vector4(final double x, final double y, final double z) {
        // The fourth component starts at 0.
        this.values = new double[]{x, y, z, 0};
    }

    public static Vector4 all(final double value) {
        final Vector4 r = new Vector4();
        // all(2) yields [2.0, 2.0, 2.0, 2.0].
        r.values = new double[]{value, value, value, value};
        return r;
    }

    public Vector4() {
    }

    public Vector4(final double[] posn5) {
        // An array of exactly four is cloned so the caller's array is not shared; other lengths
        // are padded with zeros or cut, so {1, 2} gives [1, 2, 0, 0] and five entries keep the
        // first four.
        if (posn5 != null && posn5.length == 4)
            this.values = posn5.clone();
        else {
            this.values = new double[4];
            if (posn5 != null) {
                this.values[0] = posn5.length > 0 ? posn5[0] : 0;
                this.values[1] = posn5.length > 1 ? posn5[1] : 0;
                this.values[2] = posn5.length > 2 ? posn5[2] : 0;
                this.values[3] = posn5.length > 3 ? posn5[3] : 0;
            } else {
                this.values[0] = 0;
                this.values[1] = 0;
                this.values[2] = 0;
                this.values[3] = 0;
            }
        }
    }

    @Override
    final public Object clone() {
        // The copy gets its own array through the constructor; a null values array yields four
        // zeros.
        return new Vector4(this.values);
    }

    @Override
    final public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Vector4))
            return false;

        final Vector4 c = (Vector4) obj;
        return Arrays.equals(this.values, c.values);
    }

    @Override
    final public int hashCode() {
        // Arrays.hashCode agrees with the Arrays.equals used above, so equal vectors hash alike.
        return 31 + Arrays.hashCode(this.values);
    }

    @Override
    final public String toString() {
        return "[" + this.values[0] + ", " + this.values[1] + ", " + this.values[2] + ", " + this.values[3] + "]";
    }
}
