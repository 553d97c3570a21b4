/*
 * Supplies static default bodies for kotlinx.serialization CompositeDecoder members.
 * decodeSequentially answers false, so callers must loop over element indices rather than read
 * elements in order, and decodeElementIndexDone returns -1, the CompositeDecoder.DECODE_DONE value
 * that ends that loop at once. skipElementForward and decodeElementIndexDefault delegate to those
 * two. The two *Default functions handle default-argument calls: they read the mask and then call
 * the real decoder method.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

object CompositeDecoderDefaults {
    init {
        val companion = CompositeDecoder.Companion
    }

    @JvmStatic
    public fun skipElementForward(decoder: CompositeDecoder): Boolean = decodeSequentially(decoder)

    @JvmStatic
    public fun decodeElementIndexDefault(decoder: CompositeDecoder, descriptor: SerialDescriptor): Int =
        decodeElementIndexDone(decoder, descriptor)

    @JvmStatic
    public fun decodeElementIndexDone(decoder: CompositeDecoder, descriptor: SerialDescriptor): Int = -1

    @JvmStatic
    public fun decodeSequentially(decoder: CompositeDecoder): Boolean = false

    /**
     * Bit 8 of [mask] marks [instance] as not passed, so null is used instead.
     */
    @JvmStatic
    public fun decodeSerializableElementDefault(
        decoder: CompositeDecoder,
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<Any?>,
        instance: Any?,
        mask: Int,
        marker: Any?
    ): Any? {
        // A non-null marker signals a super call with default arguments, which is rejected before
        // any decoding happens.
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeSerializableElement")
        }
        // Worked case: with mask 8 the previous value is dropped and null is passed; with mask 0
        // the caller's instance goes through unchanged.
        return decoder.decodeSerializableElement(descriptor, index, deserializer, if ((mask and 8) != 0) null else instance)
    }

    /**
     * Bit 8 of [mask] marks [instance] as not passed, so null is used instead.
     */
    @JvmStatic
    public fun decodeNullableSerializableElementDefault(
        decoder: CompositeDecoder,
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<Any?>,
        instance: Any?,
        mask: Int,
        marker: Any?
    ): Any? {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeNullableSerializableElement")
        }
        // Uses the same mask rule as decodeSerializableElementDefault, but for nullable elements.
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, if ((mask and 8) != 0) null else instance)
    }
}
