/*
 * Predicate over one captured string whose kind picks the test: kinds 0, 3, 4 and any other value
 * pass the string and a Uri to an IntentSanitizer.Builder helper, kind 2 passes a ComponentName,
 * and kind 1 compares strings. The and, or and negate combinators delegate to PredicateSupport.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;
    public final String value;

    public IntentSanitizerPredicate(String str, int kind) {
        this.kind = kind;
        value = str;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateSupport.and(this, other);
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return PredicateSupport.negate(this);
            case 1:
                return PredicateSupport.negate(this);
            case 2:
                return PredicateSupport.negate(this);
            case 3:
                return PredicateSupport.negate(this);
            case 4:
                return PredicateSupport.negate(this);
            default:
                return PredicateSupport.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateSupport.or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        // The argument's runtime type must fit the kind: a String for kind 1, a ComponentName for
        // kind 2, a Uri otherwise, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.ᒽ(value, (Uri) t);
            case 1:
                // Exact, case-sensitive match through String.equals; a null argument yields false,
                // but value itself must be non-null.
                return value.equals((String) t);
            case 2:
                return IntentSanitizer.Builder.יּ(value, (ComponentName) t);
            case 3:
                return IntentSanitizer.Builder.ᵋ(value, (Uri) t);
            case 4:
                return IntentSanitizer.Builder.ᐟ(value, (Uri) t);
            default:
                return IntentSanitizer.Builder.ᔇ(value, (Uri) t);
        }
    }
}
