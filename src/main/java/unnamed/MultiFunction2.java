/*
 * Guava Function whose work is picked by kind. Kinds 0 and 1 pass the Network in target and the
 * input to two ImmutableNetwork helpers. Any other kind escapes the input, which must be a String,
 * with the Escaper in target.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class MultiFunction2 implements Function {

    public final int kind;
    public final Object target;

    public MultiFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ImmutableNetwork.יִ((Network) target, obj);
            case 1:
                return ImmutableNetwork.難經本義((Network) target, obj);
            default:
                return ((Escaper) target).escape((String) obj);
        }
    }
}
