/*
 * Polynomial over a GenericGF field, with coefficients stored from the highest degree down. The
 * constructor strips leading zeros so that coefficients[0] is nonzero for every nonzero
 * polynomial; degree() and isZero() depend on that. Addition and multiplication refuse operands
 * from a different field and combine terms with the field's addOrSubtract and multiply. They build
 * new polynomials, or return an operand or the field's zero in trivial cases.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GenericGF field;

    /**
     * An empty array throws. For example, {0,0,5,3} becomes {5,3}, that is 5x + 3, and an all-zero
     * array collapses to {0}. An array that has no leading zero, or has a single element, is kept
     * as given and not copied.
     */
    public GenericGFPoly(GenericGF genericGF, int[] iArr) {
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = genericGF;
        int length = iArr.length;
        if (length > 1 && iArr[0] == 0) {
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] iArr2 = new int[length - i];
            this.coefficients = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        this.coefficients = iArr;
    }

    public final GenericGFPoly add(GenericGFPoly genericGFPoly) {
        if (!this.field.equals(genericGFPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return genericGFPoly;
        }
        if (genericGFPoly.isZero()) {
            return this;
        }
        // iArr ends up as the longer coefficient array, iArr2 as the shorter one
        int[] iArr = genericGFPoly.coefficients;
        int[] iArr2 = this.coefficients;
        if (iArr2.length > iArr.length) {
            int[] iArr3 = iArr2;
            iArr2 = iArr;
            iArr = iArr3;
        }
        // The arrays are aligned at the low-degree end. The first `length` high-order terms of the
        // longer array are copied unchanged, and the overlapping tail is combined term by term.
        // For example, lengths 4 and 2 copy two terms and combine indices 2 and 3. Passing the
        // result through the constructor lowers the degree when leading terms cancel.
        int[] iArr4 = new int[iArr.length];
        int length = iArr.length - iArr2.length;
        System.arraycopy(iArr, 0, iArr4, 0, length);
        for (int i = length; i < iArr.length; i++) {
            iArr4[i] = GenericGF.addOrSubtract(iArr2[i - length], iArr[i]);
        }
        return new GenericGFPoly(this.field, iArr4);
    }

    /**
     * The argument is the degree of the term, counted back from the end of the array. With {5,3},
     * coefficient(0) is 3 and coefficient(1) is 5. A degree above degree() throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int coefficient(int i) {
        int[] iArr = this.coefficients;
        return iArr[(iArr.length - 1) - i];
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    /**
     * At 0 it returns the constant term, and at 1 the field sum of all coefficients. Any other
     * point uses Horner's rule from the leading coefficient, result = result·x + next; for {5,3}
     * this gives 5·x + 3 in field arithmetic.
     */
    public final int evaluateAt(int i) {
        if (i == 0) {
            return coefficient(0);
        }
        if (i == 1) {
            int i2 = 0;
            for (int i3 : this.coefficients) {
                i2 = GenericGF.addOrSubtract(i2, i3);
            }
            return i2;
        }
        int i4 = this.coefficients[0];
        int length = this.coefficients.length;
        for (int i5 = 1; i5 < length; i5++) {
            i4 = GenericGF.addOrSubtract(this.field.multiply(i, i4), this.coefficients[i5]);
        }
        return i4;
    }

    /**
     * Checking only the first coefficient is enough because the constructor never leaves a leading
     * zero on a nonzero polynomial.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly multiply(GenericGFPoly genericGFPoly) {
        if (!this.field.equals(genericGFPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Every pair of terms i and j is added into slot i + j, so degrees add; lengths 3 and 2
        // give 4 coefficients. If either factor is zero, the field's zero polynomial is returned.
        if (!isZero() && !genericGFPoly.isZero()) {
            int[] iArr = this.coefficients;
            int length = iArr.length;
            int[] iArr2 = genericGFPoly.coefficients;
            int length2 = iArr2.length;
            int[] iArr3 = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    int i4 = i + i3;
                    iArr3[i4] = GenericGF.addOrSubtract(iArr3[i4], this.field.multiply(i2, iArr2[i3]));
                }
            }
            return new GenericGFPoly(this.field, iArr3);
        }
        return this.field.getZero();
    }

    /**
     * Multiplies by i2·x^i. Each coefficient is scaled by i2, and i zero slots at the low end
     * shift every term up by i, so {5,3} with i = 1 becomes {5·i2, 3·i2, 0}. A negative degree
     * throws, and i2 = 0 returns the field zero.
     */
    public final GenericGFPoly multiplyByMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        if (i2 == 0) {
            return this.field.getZero();
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        int[] iArr2 = new int[i + length];
        for (int i3 = 0; i3 < length; i3++) {
            iArr2[i3] = this.field.multiply(iArr[i3], i2);
        }
        return new GenericGFPoly(this.field, iArr2);
    }

    /**
     * A scalar of 0 returns the field zero, and 1 returns this same instance; any other value
     * scales every coefficient into a new polynomial.
     */
    public final GenericGFPoly multiplyByScalar(int i) {
        if (i == 0) {
            return this.field.getZero();
        }
        if (i == 1) {
            return this;
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        int[] iArr2 = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr2[i2] = this.field.multiply(iArr[i2], i);
        }
        return new GenericGFPoly(this.field, iArr2);
    }

    /**
     * Lists nonzero terms from the highest degree down, writing each coefficient as a power of the
     * generator through field.log: log 0 prints "1", log 1 prints "a", and any other log prints
     * "a^n". A coefficient of 1 is left out except on the constant term, so a coefficient with log
     * 3 on x^2 prints "a^3x^2".
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    int log = this.field.log(coefficient);
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
