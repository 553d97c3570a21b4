/*
 * Combines an androidx Predicate with either a second Predicate or a Class, and kind chooses the
 * test. Kinds 0 and 1 pass both predicates and the value to PredicateUtils.testOr and
 * PredicateUtils.testAnd. Any other kind passes the Class, the predicate and the value to
 * IntentSanitizer.Builder.ᐡ. Further and, or and negate calls wrap this object through
 * PredicateUtils whatever its kind.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComposedPredicate implements Predicate {
    public final int kind;
    public final Object operand;
    public final Predicate predicate;

    /**
     * Kind 2 form: the Class is stored in operand, and the default branch of test casts it back to
     * Class.
     */
    public ComposedPredicate(Class type, Predicate predicate) {
        this.kind = 2;
        this.operand = type;
        this.predicate = predicate;
    }

    /**
     * first becomes predicate and second becomes operand, so they reach testOr and testAnd in that
     * argument order.
     */
    public ComposedPredicate(Predicate first, Predicate second, int kind) {
        this.kind = kind;
        this.predicate = first;
        this.operand = second;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (this.kind) {
            default:
                return PredicateUtils.and(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        final int i = this.kind;
        Predicate negate = switch (i) {
            case 0 ->
                    PredicateUtils.negate(this);
            case 1 ->
                    PredicateUtils.negate(this);
            default ->
                    PredicateUtils.negate(this);
        };
        return negate;
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.kind) {
            default:
                return PredicateUtils.or(this, other);
        }
    }

    @Override
    public final boolean test(Object t) {
        final int i = this.kind;
        boolean result;
        switch (i) {
            case 0:
                return PredicateUtils.testOr(this.predicate, (Predicate) this.operand, t);
            case 1:
                return PredicateUtils.testAnd(this.predicate, (Predicate) this.operand, t);
            default:
                result = IntentSanitizer.Builder.ᐡ((Class) this.operand, this.predicate, t);
                break;
        }
        return result;
    }
}
