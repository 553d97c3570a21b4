package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Predicate over a Pair whose check is picked by variant, with label passed to every check.
 */
public final class PairPredicate implements Predicate {
    // Selects which label check test() applies
    public final int variant;
    public final String label;

    public PairPredicate(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * Every branch gives the same default negation, so variant changes only test(), never and, or
     * or negate.
     */
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Variants 0 and 1 have their own checks and any other value uses the last one. A non-Pair
        // argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                return DefaultExceptionContext.難經本義(this.label, (Pair) obj);
            case 1:
                return DefaultExceptionContext.יִ(this.label, (Pair) obj);
            default:
                return DefaultExceptionContext.יּ(this.label, (Pair) obj);
        }
    }
}
