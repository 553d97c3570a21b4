/*
 * Converts ProviderType values to and from a two-field structure, "type" and "value", through
 * kotlinx.serialization. serialize writes both fields in index order. deserialize reads the fields
 * in whatever order the decoder reports, then picks the enum family by type and the entry by
 * value. Both sides depend on the enum class simple names, so renaming either enum class stops
 * earlier encoded data from decoding.
 */
package com.dorrarex.platform.components.myk.auth.sso.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a [ProviderType] as the simple name of its enum class followed by its provider name.
 */
object ProviderTypeSerializer : KSerializer<ProviderType> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        ProviderTypeSerializer::class.qualifiedName!!
    ) {
        // Declaration order fixes the indices 0 and 1 that serialize and deserialize both use.
        element<String>(elementName = "type")
        element<String>(elementName = "value")
    }

    override fun deserialize(decoder: Decoder): ProviderType {
        val serializer = decoder.beginStructure(descriptor)
        var type = ""
        var value = ""

        fun decodeIfNecessary(index: Int) {
            when (index) {
                0 -> {
                    type = serializer.decodeStringElement(descriptor, index)
                }

                1 -> {
                    value = serializer.decodeStringElement(descriptor, index)
                }

                else -> {
                    // Any index beyond the two declared elements is rejected instead of skipped.
                    throw SerializationException("Unknown index: $index")
                }
            }
        }

        // Reads elements until DECODE_DONE, so field order in the input does not matter, and a
        // repeated field overwrites the earlier one.
        while (true) {
            val index = serializer.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break

            decodeIfNecessary(index)
        }

        // Example: type "AccountPortal" with value "VK" yields AccountPortal.VK. Value "vk"
        // matches nothing, so single throws NoSuchElementException rather than
        // SerializationException.
        val deserialized = when (type) {
            ProviderType.ActiveScheme::class.simpleName -> {
                ProviderType.ActiveScheme.entries
                    .single { it.providerName == value }
            }

            ProviderType.AccountPortal::class.simpleName -> {
                ProviderType.AccountPortal.entries
                    .single { it.providerName == value }
            }

            else -> throw SerializationException("Unknown type: $type")
        }

        serializer.endStructure(descriptor)
        return deserialized
    }

    override fun serialize(encoder: Encoder, value: ProviderType) {
        val serializer = encoder.beginStructure(descriptor)
        when (value) {
            is ProviderType.ActiveScheme -> {
                // For an enum entry without a body this is the enum class's Java simple name, e.g.
                // "ActiveScheme", which deserialize compares with the Kotlin simpleName.
                serializer.encodeStringElement(descriptor, 0, value::class.java.simpleName)
                serializer.encodeStringElement(descriptor, 1, value.providerName)
            }

            is ProviderType.AccountPortal -> {
                serializer.encodeStringElement(descriptor, 0, value::class.java.simpleName)
                serializer.encodeStringElement(descriptor, 1, value.providerName)
            }
        }
        serializer.endStructure(descriptor)
    }
}
