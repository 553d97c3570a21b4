/*
 * Comparator over Invalidation values that hands the ordering to a static helper. Inputs that are
 * not Invalidation throw ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class ufb1d implements Comparator {
    @Override
    public final int compare(Object arg1, Object arg2) {
        return ComposerKt.יּ((Invalidation) arg1, (Invalidation) arg2);
    }
}
