/*
 * Guava CharMatcher that matches a char lying inside any of several inclusive ranges, held as
 * parallel arrays of starts and ends. The constructor checks that the arrays have equal length,
 * that each range is nonempty, and that the ranges ascend strictly without overlap. These checks
 * are what allow matches to use a single binary search.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class RangeCharMatcher extends CharMatcher {
    public final String description;
    public final char[] rangeStarts;
    public final char[] rangeEnds;

    public RangeCharMatcher(String str, char[] cArr, char[] cArr2) {
        this.description = str;
        this.rangeStarts = cArr;
        this.rangeEnds = cArr2;
        Preconditions.checkArgument(cArr.length == cArr2.length);
        for (int i = 0; i < cArr.length; i++) {
            Preconditions.checkArgument(cArr[i] <= cArr2[i]);
            int i2 = i + 1;
            if (i2 < cArr.length) {
                Preconditions.checkArgument(cArr2[i] < cArr[i2]);
            }
        }
    }

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        int iBinarySearch = Arrays.binarySearch(this.rangeStarts, c);
        if (iBinarySearch >= 0) {
            return true;
        }
        // On a miss, ~result is the insertion point, so one less is the last range starting before
        // c. With starts {a, m} and ends {f, p}, 'c' gives index 0 and matches since c <= f, while
        // 'h' fails. A char below every start gives -1.
        int i = (~iBinarySearch) - 1;
        return i >= 0 && c <= this.rangeEnds[i];
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
