/*
 * Process-wide cache that builds and memoizes one protobuf Schema per message class. On a miss,
 * schemaFor validates the class and fetches its MessageInfo from the factory's registry. It then
 * builds the schema from lite or full runtime parts, chosen by whether the class extends
 * GeneratedMessageLite, whether it uses message-set wire format, and its syntax. Results are
 * stored with putIfAbsent, so callers racing on one class share a single instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by message class; the shown code only adds entries and never removes or replaces them.
     */
    public final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();
    /**
     * Its registry field supplies the MessageInfo that each schema is built from.
     */
    public final LifecycleCallback2 schemaFactory = new LifecycleCallback2(1);

    public final Schema schemaFor(Class<?> cls) {
        Internal.checkNotNull(cls, "messageType");
        ConcurrentHashMap<Class<?>, Schema> concurrentHashMap = this.schemas;
        Schema schema = concurrentHashMap.get(cls);
        // The schema is built outside any lock, so two threads can each build one on a miss;
        // putIfAbsent below decides which one is kept.
        if (schema == null) {
            LifecycleCallback2 lifecycleCallback2 = this.schemaFactory;
            Class generatedMessageClass = com.google.protobuf.u2cc.難經本義;
            // A class that does not extend GeneratedMessageLite is accepted only when u2cc.難經本義 is
            // null or is a supertype of it; otherwise IllegalArgumentException is thrown.
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                Class generatedClass = com.google.protobuf.u2cc.難經本義;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfoFor = ((SynchronousSchedulingStrategy) lifecycleCallback2.registry).messageInfoFor(cls);
            // Message-set classes get a u2ce schema that combines unknown-field and extension
            // schemas with the default instance, using lite or full parts depending on the base
            // type.
            if (messageInfoFor.isMessageSetWireFormat()) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    com.google.protobuf.u9f2 liteExtensionSchema = ExtensionSchemas.LITE_SCHEMA;
                    com.google.protobuf.u1d35 unknownFieldSchema = com.google.protobuf.u2cc.יּ;
                    com.google.protobuf.MessageLite defaultInstance = messageInfoFor.getDefaultInstance();
                    schema = new com.google.protobuf.u2ce(unknownFieldSchema, liteExtensionSchema, defaultInstance);
                } else {
                    FieldParser extensionParser = ExtensionSchemas.FULL_SCHEMA;
                    if (extensionParser == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    com.google.protobuf.u674 unknownFieldSchema = com.google.protobuf.u2cc.יִ;
                    com.google.protobuf.MessageLite defaultInstance2 = messageInfoFor.getDefaultInstance();
                    schema = new com.google.protobuf.u2ce(unknownFieldSchema, extensionParser, defaultInstance2);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                // For lite classes, PROTO3 passes null as the extension schema, and every other
                // syntax passes ExtensionSchemas.LITE_SCHEMA.
                switch (messageInfoFor.getSyntax()) {
                    case PROTO3:
                        schema = com.google.protobuf.u2cb.เ(messageInfoFor, NewInstanceSchemas.LITE_SCHEMA, com.google.protobuf.u457.יִ, com.google.protobuf.u2cc.יּ, null, MapFieldSchemas.LITE_SCHEMA);
                        break;
                    default:
                        schema = com.google.protobuf.u2cb.เ(messageInfoFor, NewInstanceSchemas.LITE_SCHEMA, com.google.protobuf.u457.יִ, com.google.protobuf.u2cc.יּ, ExtensionSchemas.LITE_SCHEMA, MapFieldSchemas.LITE_SCHEMA);
                        break;
                }
            } else {
                // Full classes follow the same split, except that the non-PROTO3 path also stops
                // with IllegalStateException when ExtensionSchemas.FULL_SCHEMA is null.
                switch (messageInfoFor.getSyntax()) {
                    case PROTO3:
                        schema = com.google.protobuf.u2cb.เ(messageInfoFor, NewInstanceSchemas.FULL_SCHEMA, com.google.protobuf.u457.難經本義, com.google.protobuf.u2cc.יִ, null, MapFieldSchemas.FULL_SCHEMA);
                        break;
                    default:
                        NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL_SCHEMA;
                        com.google.protobuf.u2ba listFieldSchema = com.google.protobuf.u457.難經本義;
                        com.google.protobuf.u674 fullUnknownFieldSchema = com.google.protobuf.u2cc.יִ;
                        FieldParser extensionParser2 = ExtensionSchemas.FULL_SCHEMA;
                        if (extensionParser2 == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                        schema = com.google.protobuf.u2cb.เ(messageInfoFor, newInstanceSchema, listFieldSchema, fullUnknownFieldSchema, extensionParser2, MapFieldSchemas.FULL_SCHEMA);
                        break;
                }
            }
            Internal.checkNotNull(cls, "messageType");
            Internal.checkNotNull(schema, "schema");
            // If another thread stored a schema first, that schema is returned and the one just
            // built is discarded.
            Schema putIfAbsent = concurrentHashMap.putIfAbsent(cls, schema);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
            return schema;
        }
        return schema;
    }
}
