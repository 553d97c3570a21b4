/*
 * Predicate over android.util.Pair values that passes the adapter, the captured set and the tested
 * pair to one of two static EmbeddingAdapter helpers, chosen by the variant code. The and, or and
 * negate methods delegate to the j$ Predicate$_CC default implementations, so combined predicates
 * still call back into test.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingSplitPredicate implements Predicate {
    public final int variant;
    public final EmbeddingAdapter adapter;
    public final Set set;

    public EmbeddingSplitPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.variant = i;
        this.adapter = embeddingAdapter;
        this.set = set;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        // Both branches build the same default negation, so the variant has no effect here.
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Variant 0 uses one helper and every other value uses the other. The argument must be a
        // Pair, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                Set set = this.set;
                return EmbeddingAdapter.難經本義(this.adapter, set, (Pair) obj);
            default:
                Set set2 = this.set;
                return EmbeddingAdapter.ᐟ(this.adapter, set2, (Pair) obj);
        }
    }
}
