/*
 * A Guava Function whose kind, fixed at construction, picks the conversion in apply. Kind 0 passes
 * a String to a MediaType method, kind 1 copies a Collection into an ImmutableMultiset, and kind 2
 * wraps a Map.Entry in UnmodifiableMapEntry. Kind 3 and any other value pass a Map to
 * TreeBasedTable.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class MultiFunction implements Function {

    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MediaType.難經本義((String) obj);
            case 1:
                return ImmutableMultiset.copyOf((Collection) obj);
            case 2:
                return new UnmodifiableMapEntry((Map.Entry) obj);
            default:
                return TreeBasedTable.難經本義((Map) obj);
        }
    }
}
