/*
 * Holds one shared protobuf-lite map entry prototype whose key and value are both strings with
 * empty defaults.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class DefaultEntries {
    public static final MapEntryLite defaultStringEntry;
    static {
        WireFormat.FieldType type = WireFormat.FieldType.STRING;
        defaultStringEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
}
