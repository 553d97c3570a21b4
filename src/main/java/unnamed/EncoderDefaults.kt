package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Element-encoding checks that always allow encoding.
 */
public object EncoderDefaults {
    /**
     * Always returns `true`: every element is encoded.
     *
     * @param encoder encoder, not used
     * @param descriptor structure descriptor
     * @param index element index, not used
     */
    @JvmStatic
    public fun shouldEncodeElement(
        encoder: CompositeEncoder?,
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean {
        // Descriptor and index are ignored, so elements equal to their defaults are still written.
        return true
    }

    /**
     * Delegates to [shouldEncodeElement].
     *
     * @param encoder encoder, not used
     * @param descriptor structure descriptor
     * @param index element index, not used
     */
    @JvmStatic
    public fun shouldEncodeElementOrDefault(
        encoder: CompositeEncoder?,
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean {
        // Gives the same answer as shouldEncodeElement for every input and changes only if that
        // method does.
        return shouldEncodeElement(encoder, descriptor, index)
    }
}
