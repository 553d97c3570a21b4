/*
 * Static wrappers over kotlinx.serialization decoding: two pass a decoder straight to a
 * deserializer, and two decode a value that may be encoded as null.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encoding.Decoder

object DeserializationHelper {

    @JvmStatic
    fun decodeValue(decoder: Decoder, deserializer: DeserializationStrategy<*>): Any? {
        return deserializeValue(decoder, deserializer)
    }

    @JvmStatic
    @OptIn(ExperimentalSerializationApi::class)
    fun decodeNullable(decoder: Decoder, deserializer: DeserializationStrategy<*>): Any? {
        // A nullable descriptor lets the deserializer read the null marker itself, so
        // decodeNotNullMark is consumed only for non-nullable descriptors; false there means a
        // null was encoded.
        return if (deserializer.descriptor.isNullable || decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(deserializer)
        } else {
            decoder.decodeNull()
        }
    }

    @JvmStatic
    fun deserializeValue(decoder: Decoder, deserializer: DeserializationStrategy<*>): Any? {
        return deserializer.deserialize(decoder)
    }

    @JvmStatic
    fun decodeNullableValue(decoder: Decoder, strategy: DeserializationStrategy<*>): Any? {
        return decodeNullable(decoder, strategy)
    }
}
