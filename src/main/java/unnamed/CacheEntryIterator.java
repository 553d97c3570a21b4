/*
 * Iterates cache entries and, depending on the kind given at construction, yields a field of the
 * current item instead of the item itself.
 */
package unnamed;

import com.google.common.cache.u15ee;
import com.google.common.cache.u1d38;

public final class CacheEntryIterator extends u15ee {
    public final int kind;

    public CacheEntryIterator(u1d38 u1d38Var, int i) {
        super(u1d38Var);
        this.kind = i;
    }

    @Override
    public Object next() {
        // Kinds 1 and 2 each return a different field of the object that יּ() returns; any other
        // kind falls back to the inherited next().
        switch (this.kind) {
            case 1:
                return יּ().ᐟ;
            case 2:
                return יּ().ᐡ;
            default:
                return super.next();
        }
    }
}
