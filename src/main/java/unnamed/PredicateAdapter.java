package unnamed;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to java.util.function.Predicate. kind picks the helper test calls: 0
 * uses BeginCreateCredentialUtil, and every other kind uses BeginGetCredentialUtil.
 */
public final class PredicateAdapter implements Predicate {

    public final int kind;

    public final Function1 function;

    public PredicateAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * and, or and negate act the same for every kind. They use the default Predicate combinators,
     * so the result still calls this test.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any kind above 2 falls through to the default helper.
        switch (this.kind) {
            case 0:
                return BeginCreateCredentialUtil.Companion.יִ(obj, this.function);
            case 1:
                return BeginGetCredentialUtil.Companion.יִ(obj, this.function);
            case 2:
                return BeginGetCredentialUtil.Companion.ᗮ(obj, this.function);
            default:
                return BeginGetCredentialUtil.Companion.難經本義(obj, this.function);
        }
    }
}
