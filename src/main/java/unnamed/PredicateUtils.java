/*
 * Static helpers for androidx Predicate. Some test one value against two predicates directly;
 * others build combined, negated or equality predicates.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object object) {
        // Short-circuits, so the second predicate is not tested once the first returns false.
        return predicate.test(object) && predicate2.test(object);
    }

    public static boolean testNot(Predicate predicate, Object object) {
        return !predicate.test(object);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object object) {
        // Short-circuits, so the second predicate is tested only when the first returns false.
        return predicate.test(object) || predicate2.test(object);
    }

    public static Predicate isEqualTo(Object object) {
        // A null target gets a different predicate type from the one built around a non-null
        // object.
        return object == null ? new IntentSanitizerPredicate2(11) : new PredicateAdapter2(object, 2);
    }

    public static boolean isNull(Object object) {
        return Objects.isNull(object);
    }

    public static boolean equalTo(Object object, Object object2) {
        // Calls equals on the first argument, so a null first argument throws
        // NullPointerException.
        return object.equals(object2);
    }

    public static Predicate negate(Predicate predicate) {
        // A null predicate is rejected here instead of when the result is tested.
        Objects.requireNonNull(predicate);
        return new PredicateAdapter2(predicate, 3);
    }

    public static Predicate and(Predicate predicate, Predicate predicate2) {
        // Only the second predicate is null-checked; the first is passed on as it is.
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate, predicate2, 1);
    }

    public static Predicate wrap(Predicate predicate) {
        // Builds the same object as negate, with mode 3, but without the null check.
        return new PredicateAdapter2(predicate, 3);
    }

    public static Predicate or(Predicate predicate, Predicate predicate2) {
        // Only the second predicate is null-checked; the first is passed on as it is.
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate, predicate2, 0);
    }
}
