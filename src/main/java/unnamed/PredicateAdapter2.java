/*
 * Wraps one stored value as an androidx Predicate whose test depends on kind, while and, or and
 * negate build combined predicates through PredicateUtils the same way for every kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final Object value;
    /**
     * 0 adapts a java.util.function.Predicate over ClipData.Item, 1 compares ComponentNames, 2
     * uses PredicateUtils.equalTo, 3 PredicateUtils.testNot, and any other value matches a Uri
     * with UriMatcherCompat.
     */
    public final int kind;

    public PredicateAdapter2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Predicate and(Predicate other) {
        // Every branch makes the same call, so kind has no effect on combining.
        switch (kind) {
            case 0: return PredicateUtils.and(this, other);
            case 1: return PredicateUtils.and(this, other);
            case 2: return PredicateUtils.and(this, other);
            case 3: return PredicateUtils.and(this, other);
            default: return PredicateUtils.and(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0: return PredicateUtils.negate(this);
            case 1: return PredicateUtils.negate(this);
            case 2: return PredicateUtils.negate(this);
            case 3: return PredicateUtils.negate(this);
            default: return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (kind) {
            case 0: return PredicateUtils.or(this, other);
            case 1: return PredicateUtils.or(this, other);
            case 2: return PredicateUtils.or(this, other);
            case 3: return PredicateUtils.or(this, other);
            default: return PredicateUtils.or(this, other);
        }
    }

    @Override
    public final boolean test(Object it) {
        switch (kind) {
            // Casts throw ClassCastException when value or it lacks the type this kind expects.
            case 0: return ((java.util.function.Predicate) value).test((ClipData.Item) it);
            // equals is called on the stored value, so a null argument gives false under the
            // equals contract, while a null stored value throws.
            case 1: return ((ComponentName) value).equals((ComponentName) it);
            case 2: return PredicateUtils.equalTo(value, it);
            case 3: return PredicateUtils.testNot((Predicate) value, it);
            default: return UriMatcherCompat.難經本義((UriMatcher) value, (Uri) it);
        }
    }
}
