/*
 * Stores a kotlinx-datetime DateTimePeriod as one string. Writing uses the period's toString form,
 * and reading parses that same text back with DateTimePeriod.parse.
 */
package unnamed

import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DateTimePeriod {
        // Text that is not a valid period makes parse throw, so decoding fails instead of falling
        // back to a default value.
        return DateTimePeriod.parse(decoder.decodeString())
    }
    override fun serialize(encoder: Encoder, value: DateTimePeriod) {
        encoder.encodeString(value.toString())
    }
}
