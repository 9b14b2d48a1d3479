/*
 * Stores a 3x3 float matrix as a nine-element row-major array that starts as the identity. The
 * six-argument constructor fixes the third column to 0, 0, 1, so rows 0 and 1 carry the linear
 * part and row 2 the translation. Vector3.multiply reads it that way.
 */
package app.geometry;

import java.io.Serializable;
import java.util.Arrays;

public final class FloatMatrix3 implements Serializable {
    /**
     * The array reference is final, but its contents can still be changed. Element (row, col)
     * lives at row*3 + col.
     */
    public final float[] values = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};

    public FloatMatrix3() {
    }

    public FloatMatrix3(float m00, float m01, float m10, float m11, float m20, float m21) {
        values[0] = m00;
        values[1] = m01;
        values[2] = 0.0F;
        values[3] = m10;
        values[4] = m11;
        values[5] = 0.0F;
        values[6] = m20;
        values[7] = m21;
        values[8] = 1.0F;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FloatMatrix3)) {
            return false;
        }
        // Arrays.equals compares floats bit-wise, so NaN matches NaN and 0.0f differs from -0.0f.
        return Arrays.equals(values, ((FloatMatrix3)obj).values);
    }

    public int hashCode() {
        return Arrays.hashCode(values);
    }

    public String toString() {
        var arr = values;
        return arr[0] + "\t" + arr[1] + "\t" + arr[2] + "\n" + arr[3] + "\t" +
            arr[4] + "\t" + arr[5] + "\n" + arr[6] + "\t" + arr[7] + "\t" + arr[8];
    }
}
