/*
 * Stores a 2D affine transform in a nine-float 3x3 array. Entries 0, 1, 3 and 4 hold the linear
 * part, 6 and 7 the translation, and 8 is 1. toAffineTransform passes these six values to
 * AffineTransform in its (m00, m10, m01, m11, m02, m12) order.
 */
package unnamed;

import com.tom_roush.harmony.awt.geom.AffineTransform;

import java.util.Arrays;

public final class AffineMatrix implements Cloneable {
    public float[] values;

    /**
     * Builds the identity matrix: ones on the diagonal and zeros elsewhere.
     */
    public AffineMatrix() {
        float[] m = new float[9];
        this.values = m;
        m[0] = 1.0f;
        m[4] = 1.0f;
        m[8] = 1.0f;
    }

    /**
     * Copies the array so the clone and this matrix never share values; the identity array made by
     * the no-argument constructor is replaced.
     */
    public final Object clone() {
        AffineMatrix affineMatrix = new AffineMatrix();
        float[] source = this.values;
        float[] copy = new float[source.length];
        affineMatrix.values = copy;
        System.arraycopy(source, 0, copy, 0, copy.length);
        return affineMatrix;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Arrays.equals compares floats by bit pattern, so NaN equals NaN while 0.0 and -0.0
        // differ.
        return Arrays.equals(this.values, ((AffineMatrix) obj).values);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        float[] m = this.values;
        StringBuilder head = sb.append(m[0]).append(",").append(m[1]).append(",").append(m[3]).append(",");
        StringBuilder body = head.append(m[4]).append(",").append(m[6]).append(",");
        return GraphicsUtilsKt.appendFloatAndString(body, "]", m[7]);
    }

    public final AffineTransform toAffineTransform() {
        float[] m = this.values;
        return new AffineTransform(m[0], m[1], m[3], m[4], m[6], m[7]);
    }

    /**
     * Entries 2 and 5 stay zero and entry 8 is set to 1, so the bottom row stays that of an affine
     * matrix.
     */
    public AffineMatrix(float m00, float m01, float m10, float m11, float m20, float m21) {
        float[] m = new float[9];
        this.values = m;
        m[0] = m00;
        m[1] = m01;
        m[3] = m10;
        m[4] = m11;
        m[6] = m20;
        m[7] = m21;
        m[8] = 1.0f;
    }

    // leaves the values unset
    public AffineMatrix(int marker) {
    }
}
