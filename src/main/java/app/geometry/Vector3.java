/*
 * Three-component float vector whose multiply treats it as a row vector times a FloatMatrix3.
 * Output component j is the sum of components[i] * values[i*3 + j].
 */
package app.geometry;

import java.util.Arrays;

public final class Vector3 {
    public final float[] components = {0.0F, 0.0F, 0.0F};

    public Vector3(float x, float y, float z) {
        components[0] = x;
        components[1] = y;
        components[2] = z;
    }

    /**
     * Example: the matrix (1,0, 0,1, 5,7) times (2,3,1) gives (2+5, 3+7, 1) = (7,10,1), which
     * translates (2,3) by (5,7).
     */
    public Vector3 multiply(FloatMatrix3 matrix3) {
        return new Vector3(
            matrix3.values[0] * components[0] + matrix3.values[3] * components[1] +
                matrix3.values[6] * components[2],
            matrix3.values[1] * components[0] + matrix3.values[4] * components[1] +
                matrix3.values[7] * components[2],
            matrix3.values[2] * components[0] + matrix3.values[5] * components[1] +
                matrix3.values[8] * components[2]);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || Vector3.class != obj.getClass()) {
            return false;
        } else {
            if (!Arrays.equals(components, ((Vector3)obj).components)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Derived from the same array that equals compares, so equal vectors hash equally.
        return Arrays.hashCode(components) + 31;
    }

    public String toString() {
        var arr = components;
        return arr[0] + "," + arr[1] + "," + arr[2];
    }
}
