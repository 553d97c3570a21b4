/*
 * Helper for merging protobuf lite map fields.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class ProtoMaps {
    /**
     * An empty source returns the target unchanged. Otherwise a frozen target is copied before
     * merging, so the result may be a new map and callers must use the returned value. On
     * duplicate keys the merged entry is the one from source.
     */
    public static MapFieldLite merge(Object obj, Object obj2) {
        MapFieldLite target = (MapFieldLite) obj;
        MapFieldLite source = (MapFieldLite) obj2;
        if (!source.isEmpty()) {
            if (!target.isMutable()) {
                target = target.mutableCopy();
            }
            target.mergeFrom(source);
        }
        return target;
    }
}
