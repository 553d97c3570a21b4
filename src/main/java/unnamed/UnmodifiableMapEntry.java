/*
 * Read-only view of a map entry: reads go to the wrapped entry through Guava's forwarding base,
 * while setValue always throws.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ForwardingMapEntry;

import java.util.Map;

public final class UnmodifiableMapEntry extends ForwardingMapEntry {
    public final Map.Entry entry;

    public UnmodifiableMapEntry(Map.Entry entry) {
        // A null entry is rejected at construction with a NullPointerException.
        this.entry = Preconditions.checkNotNull(entry);
    }

    @Override // com.google.common.collect.ForwardingMapEntry, java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.common.collect.ForwardingObject
    public final Map.Entry delegate() {
        return this.entry;
    }
}
