/*
 * One predicate class that stands for twelve different tests, chosen by the selector given at
 * construction. Selectors 0 to 10 each hand the argument to a different IntentSanitizer.Builder
 * helper, casting it first where that helper needs a specific type. Any other selector falls
 * through to PredicateUtils.isNull. The and, or and negate methods combine this instance with
 * others through shared helpers, so the chosen test stays in effect.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {
    /**
     * Fixed at construction and used only to choose the test; values outside 0 to 10 go to the
     * default branch.
     */
    public final int selector;

    public IntentSanitizerPredicate2(int i) {
        this.selector = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                // Casts throw ClassCastException when the argument's type does not match the
                // selector, so callers must pair each selector with the right input type.
                return IntentSanitizer.Builder.ᗮ((ComponentName) obj);
            case 1:
                // Selectors 1 and 10 pass the argument on without a cast.
                return IntentSanitizer.Builder.ᔈ(obj);
            case 2:
                return IntentSanitizer.Builder.ﾟ((String) obj);
            case 3:
                return IntentSanitizer.Builder.ᴸ((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.יִ((String) obj);
            case 5:
                return IntentSanitizer.Builder.ᴶ((String) obj);
            case 6:
                return IntentSanitizer.Builder.ᐪ((String) obj);
            case 7:
                return IntentSanitizer.Builder.難經本義((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.ᵀ((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.ı((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.ᵗ(obj);
            default:
                return PredicateUtils.isNull(obj);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // Every branch wraps this same predicate, so the result does not depend on the selector.
        switch (this.selector) {
            case 0:
                return PredicateUtils.negate(this);
            case 1:
                return PredicateUtils.negate(this);
            case 2:
                return PredicateUtils.negate(this);
            case 3:
                return PredicateUtils.negate(this);
            case 4:
                return PredicateUtils.negate(this);
            case 5:
                return PredicateUtils.negate(this);
            case 6:
                return PredicateUtils.negate(this);
            case 7:
                return PredicateUtils.negate(this);
            case 8:
                return PredicateUtils.negate(this);
            case 9:
                return PredicateUtils.negate(this);
            case 10:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
