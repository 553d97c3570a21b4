/*
 * Gives a Kotlin Function1 the java.util.function.Predicate interface. test calls the function and
 * unboxes its result. and, or and negate use the interface's default combinators, which call back
 * into test. kind is kept for switch statements whose branches all act alike.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to java.util.function.Predicate. kind names the credential helper
 * filter it serves (0 BeginCreateCredentialUtil, others BeginGetCredentialUtil); each applies the
 * function.
 */
public final class PredicateAdapter implements Predicate {

    public final int kind;

    public final Function1 function;

    public PredicateAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Default and evaluates this test first and the other only when it is true; a null other
     * throws NullPointerException at once.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * Default or tries the other predicate only when this one returns false.
     */
    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    /**
     * The function must return a Boolean: a null result fails with NullPointerException on
     * unboxing, and any other type fails with ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return (Boolean) this.function.invoke(obj);
            case 1:
                return (Boolean) this.function.invoke(obj);
            case 2:
                return (Boolean) this.function.invoke(obj);
            default:
                return (Boolean) this.function.invoke(obj);
        }
    }
}
