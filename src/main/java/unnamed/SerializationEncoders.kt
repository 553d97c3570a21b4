/*
 * Static helpers over kotlinx.serialization encoders, most of them one-line forwards.
 * encodeSerializedValue calls encodeSerializable, beginStructure goes through
 * beginStructureChecked to the encoder, and encodeNothing does nothing. encodeNullableValue
 * reaches encodeNullable, the only helper that branches.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object SerializationEncoders {
	@JvmStatic
	fun encodeSerializable(
		encoder: Encoder,
		serializer: SerializationStrategy<Any?>,
		obj: Any?
	) {
		serializer.serialize(encoder, obj)
	}

	@JvmStatic
	fun beginStructure(
		encoder: Encoder,
		descriptor: SerialDescriptor,
		size: Int
	): CompositeEncoder {
		return beginStructureChecked(encoder, descriptor, size)
	}

	@JvmStatic
	fun encodeNothing(encoder: Encoder) {
		doNothing(encoder)
	}

	@JvmStatic
	fun encodeNullableValue(
		encoder: Encoder,
		strategy: SerializationStrategy<Any?>,
		obj: Any?
	) {
		encodeNullable(encoder, strategy, obj)
	}

	@JvmStatic
	fun encodeSerializedValue(
		encoder: Encoder,
		strategy: SerializationStrategy<Any?>,
		obj: Any?
	) {
		encodeSerializable(encoder, strategy, obj)
	}

	@JvmStatic
	fun beginStructureChecked(
		encoder: Encoder,
		descriptor: SerialDescriptor,
		size: Int
	): CompositeEncoder {
		return encoder.beginStructure(descriptor)
	}

	@JvmStatic
	fun doNothing(encoder: Encoder) {
		// This method intentionally does nothing
	}

	@JvmStatic
	fun encodeNullable(
		encoder: Encoder,
		serializer: SerializationStrategy<Any?>,
		obj: Any?
	) {
		// a nullable descriptor handles null by itself
		if (serializer.descriptor.isNullable) {
			encoder.encodeSerializableValue(serializer, obj)
			return
		}
		// With a non-nullable descriptor, a null value is written as a null marker alone; e.g. a
		// null obj emits encodeNull and nothing else.
		if (obj == null) {
			encoder.encodeNull()
			return
		}
		// A present value gets a not-null mark before its payload, so a decoder can tell the two
		// cases apart.
		encoder.encodeNotNullMark()
		encoder.encodeSerializableValue(serializer, obj)
	}
}
