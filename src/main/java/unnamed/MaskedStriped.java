/*
 * Maps any key to one of a power-of-two number of stripes by masking its smeared hash.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Striped;

public abstract class MaskedStriped<L> extends Striped<L> {
    public final int mask;

    public MaskedStriped(int i) {
        super(null);
        Preconditions.checkArgument(i > 0, "Stripes must be positive");
        // For 5 stripes the mask is 8 - 1 = 7, giving indices 0 to 7; above 2^30 stripes the mask
        // -1 keeps all hash bits.
        this.mask = i > 1073741824 ? -1 : Striped.ceilToPowerOfTwo(i) - 1;
    }

    @Override
    public final L get(Object obj) {
        return this.getAt(this.indexFor(obj));
    }

    @Override
    public final int indexFor(Object obj) {
        return Striped.smear(obj.hashCode()) & this.mask;
    }
}
