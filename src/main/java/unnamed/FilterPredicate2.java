/*
 * A Guava predicate whose test is fixed at construction: top-level check on class-path entries, or
 * interface check on classes.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class FilterPredicate2 implements Predicate {
    public final int kind;

    public FilterPredicate2(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Kind 0 expects ClassPath.ClassInfo; any other kind expects a Class. A mismatched input
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
