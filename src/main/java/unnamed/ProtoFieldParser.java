/*
 * Declares two abstract protobuf operations that may throw IOException. parseExtension, given a
 * target, input, GeneratedExtension, registry, extension set, unknown fields and schema, returns
 * an Object; writeEntry takes a FieldWriter and a Map.Entry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Map;

public abstract class ProtoFieldParser {
    public abstract Object parseExtension(Object target, com.google.protobuf.u2b2 input, GeneratedMessageLite.GeneratedExtension extension, ExtensionRegistryLite registry, com.google.protobuf.u157d extensionSet, Object unknownFields, com.google.protobuf.u674 schema) throws IOException;

    public abstract void writeEntry(FieldWriter writer, Map.Entry entry) throws IOException;
}
