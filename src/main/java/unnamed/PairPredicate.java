/*
 * Predicate over Pair objects that matches when the pair's key, cast to String, equals the stored
 * label, compared null-safely with StringUtils.equals. The variant field picks a branch, but every
 * branch of test, negate, and and or does the same thing. Two instances with the same label
 * therefore behave alike whatever their variant.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

public final class PairPredicate implements Predicate {
    // Selects which label check test() applies
    public final int variant;
    public final String label;

    /**
     * Takes the label first and the variant second, the reverse of the field order.
     */
    public PairPredicate(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return StringUtils.equals(this.label, (String) ((Pair) obj).getKey());
            case 1:
                return StringUtils.equals(this.label, (String) ((Pair) obj).getKey());
            default:
                return StringUtils.equals(this.label, (String) ((Pair) obj).getKey());
        }
    }
}
