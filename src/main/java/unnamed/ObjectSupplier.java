/*
 * Returns an object from each get call, chosen by type code: a Guid built from two zeros, a new
 * empty WeakHashMap, or the result of Utf8Old.難經本義.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.dorrarex.passwordmanager.bl.model.Guid;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier {
    public final int type;

    public ObjectSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Cases 0 and 1 build a fresh instance on every call; every other type falls to Utf8Old.
        switch (this.type) {
            case 0:
                return new Guid(0L, 0L);
            case 1:
                return new WeakHashMap();
            default:
                return Utf8Old.難經本義();
        }
    }
}
