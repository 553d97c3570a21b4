/*
 * Immutable pair of ints compared by value. equals needs another IntPair with both fields equal,
 * and hashCode combines them as 31 × first + second, so (1, 2) hashes to 33 and (2, 1) to 63.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPair) {
            IntPair intPair = (IntPair) obj;
            return this.first == intPair.first && this.second == intPair.second;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.first * 31) + this.second;
    }

    @Override
    public final String toString() {
        String[] strArr;
        Object valueOf = Integer.valueOf(this.first);
        Object valueOf2 = Integer.valueOf(this.second);
        Object[] objArr = new Object[]{valueOf, valueOf2};
        // The field labels come from splitting a fixed string on ';'. The i-th label is printed
        // with the i-th value, giving the form IntPair[label=value, label=value].
        if ("難經本義;\ufb1d".length() == 0) {
            strArr = new String[0];
        } else {
            strArr = "難經本義;\ufb1d".split(";");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(IntPair.class.getSimpleName());
        stringBuilder.append("[");
        for (int i = 0; i < strArr.length; i++) {
            stringBuilder.append(strArr[i]);
            stringBuilder.append("=");
            stringBuilder.append(objArr[i]);
            if (i != strArr.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
