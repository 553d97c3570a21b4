/*
 * Supplier that calls one of two Striped factory methods with count on every get, choosing by
 * kind.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {

    public final int kind;
    public final int count;

    /**
     * The first argument is the count and the second is the kind.
     */
    public StripedSupplier(int i, int i2) {
        this.kind = i2;
        this.count = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Striped.難經本義(this.count);
            // Any kind other than 0 uses this second factory.
            default:
                return Striped.יּ(this.count);
        }
    }
}
