/*
 * Lets kotlinx.serialization store a LocalTime as a single string primitive, written with toString
 * and read back with LocalTime.parse.
 */
package unnamed

import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes [LocalTime] as its ISO string. */
object LocalTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: LocalTime) = encoder.encodeString(value.toString())
    /**
     * Text that LocalTime.parse rejects makes decoding throw; no default value is substituted.
     */
    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.Companion.parse(decoder.decodeString())
}
