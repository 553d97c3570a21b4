/*
 * Stores an Essenty SerializableContainer for kotlinx.serialization as one string: serialize turns
 * its bytes into padded Base64, and deserialize reverses this through the private helpers below.
 * Both helpers must stay symmetric, since decodeBase64 accepts only table characters, whitespace
 * and trailing '=' padding.
 */
package unnamed

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SerializableContainerSerializer : KSerializer<SerializableContainer> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "SerializableContainer",
        kind = PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: SerializableContainer) {
        // A held value is serialized afresh through its strategy; the stored data is used only
        // when the holder or its value is null.
        val bytes = value.holder?.let { holder -> holder.value?.let { serializeToBytes(it, holder.strategy) } } ?: value.data
        // "." marks a container without data
        encoder.encodeString(bytes?.encodeBase64() ?: ".")
    }

    /**
     * Any text other than the marker is Base64-decoded, so a blank string yields an empty byte
     * array rather than null.
     */
    override fun deserialize(decoder: Decoder): SerializableContainer =
        SerializableContainer(decoder.decodeString().takeIf { it != "." }?.decodeBase64())
}

// Encodes the bytes as padded Base64 text.
private fun ByteArray.encodeBase64(): String {
    val builder = StringBuilder(size / 3 * 4 + 1)
    var bits = 0
    var index = 0
    while (index + 3 <= size) {
        val block = ((this[index].toInt() and 0xff) shl 16) or
            ((this[index + 1].toInt() and 0xff) shl 8) or
            (this[index + 2].toInt() and 0xff)
        val alphabet = base64Alphabet
        builder.append(alphabet[block shr 18])
        builder.append(alphabet[(block shr 12) and 0x3f])
        builder.append(alphabet[(block shr 6) and 0x3f])
        builder.append(alphabet[block and 0x3f])
        index += 3
    }
    if (index < size) {
        while (index < size) {
            bits = (bits shl 8) or (this[index].toInt() and 0xff)
            index++
        }
        // Here index equals size, so one leftover byte gives padding 2 and two leftover bytes give
        // 1; e.g. one byte 0x4D is shifted to block 0x4D0000, which emits two symbols and '=='.
        val padding = 3 - index % 3
        val block = bits shl (padding * 8)
        val alphabet = base64Alphabet
        builder.append(alphabet[block shr 18])
        builder.append(alphabet[(block shr 12) and 0x3f])
        val third = alphabet[(block shr 6) and 0x3f]
        val fourth = alphabet[block and 0x3f]
        when (padding) {
            0 -> {
                builder.append(third)
                builder.append(fourth)
            }
            1 -> {
                builder.append(third)
                builder.append('=')
            }
            2 -> builder.append("==")
        }
    }
    return builder.toString()
}

// Decodes Base64 text; whitespace is skipped and the first '=' starts the padding.
private fun String.decodeBase64(): ByteArray {
    if (isBlank()) {
        return ByteArray(0)
    }
    val length = length
    // The text length bounds the decoded size, so this buffer is large enough and is trimmed at
    // the end.
    var bytes = ByteArray(length)
    val table = base64DecodeTable
    var index = 0
    var outIndex = 0
    var bits = 0
    var count = 0
    while (index < this.length) {
        val char = this[index]
        if (char > ' ') {
            if (char == '=') {
                break
            }
            // Codes beyond the table's range are treated like unmapped ones and fail the check
            // with IllegalStateException.
            val value = table.getOrElse(char.code) { -1 }
            check(value != -1) { "Unexpected character $char (${char.code})) in $this" }
            bits = (bits shl 6) or value
            count++
            if (count == 4) {
                bytes[outIndex] = (bits shr 16).toByte()
                bytes[outIndex + 1] = ((bits shr 8) and 0xff).toByte()
                bytes[outIndex + 2] = (bits and 0xff).toByte()
                outIndex += 3
                bits = 0
                count = 0
            }
        }
        index++
    }
    var padding = 0
    while (index < this.length) {
        val char = this[index]
        if (char > ' ') {
            // After the first '=' only padding and whitespace may follow; each '=' adds six zero
            // bits so the last group reaches four symbols.
            check(char == '=')
            padding++
            bits = bits shl 6
            count++
        }
        index++
    }
    var buffered = 0
    if (count == 4) {
        bytes[outIndex] = (bits shr 16).toByte()
        bytes[outIndex + 1] = ((bits shr 8) and 0xff).toByte()
        bytes[outIndex + 2] = (bits and 0xff).toByte()
        outIndex += 3
        // Padding symbols carry no data, so each one removes a byte: two symbols plus '==' fill
        // one group, write 3 bytes and keep 1.
        outIndex -= padding
    } else {
        buffered = count
    }
    // Input ending in a partial group of 1 to 3 symbols without enough padding to complete it is
    // rejected here.
    check(buffered == 0) { "buffered: $buffered" }
    if (outIndex < length) {
        bytes = bytes.copyOf(outIndex)
    }
    return bytes
}
