/*
 * Stores a kotlinx LocalDateTime as a plain string: writing uses toString, and reading parses the
 * text with java.time.LocalDateTime.
 */
package unnamed

import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override fun deserialize(decoder: Decoder): LocalDateTime {
        val string = decoder.decodeString()
        return try {
            LocalDateTime(java.time.LocalDateTime.parse(string))
        } catch (e: DateTimeParseException) {
            // A java.time parse failure is rethrown as the kotlinx exception type, with the
            // original exception kept as its cause.
            throw DateTimeFormatException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

    /**
     * The descriptor is declared with the STRING kind, which matches the encodeString and
     * decodeString calls.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)
}
