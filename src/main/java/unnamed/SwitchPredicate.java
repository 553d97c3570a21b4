/*
 * Packs six java.util.function.Predicate tests into one class, selected by $kind. and, or and
 * negate are built from the desugared default helpers.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.lang.annotation.Annotation;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int $kind;

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate negate() {
        // Every branch makes the same call, so the result does not depend on kind.
        switch (this.$kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.$kind) {
            case 0:
                // Kinds 0, 3 and 4 all test for non-null. Their casts fail only on a non-null
                // value of the wrong type.
                return Objects.nonNull((Candidate) obj);
            case 1:
                // Throws ClassCastException unless given a Class, and NullPointerException on
                // null. Returns true for Annotation and its subtypes.
                return Annotation.class.isAssignableFrom((Class) obj);
            case 2:
                return Equality.areEqual(null, obj);
            case 3:
                return Objects.nonNull(obj);
            case 4:
                return Objects.nonNull((ConcurrentMap) obj);
            // Any kind outside 0 to 4 falls through to the StdKeyDeserializers test.
            default:
                return StdKeyDeserializers.難經本義((AnnotatedAndMetadata) obj);
        }
    }

    public SwitchPredicate(int kind) {
        this.$kind = kind;
    }
}
