package unnamed

import java.io.Closeable
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Calendar
import java.util.TimeZone
import kotlin.io.use
import kotlin.text.Charsets.UTF_8

/**
 * An abstraction for reading TrueType font data from storage.
 */
abstract class TtfDataStream: Closeable {
    /**
     * The helpers below treat -1 from this method as end of data.
     */
    @Throws(IOException::class)
    abstract fun read(): Int

    /**
     * Read a 16-bit signed value from the stream.
     *
     * @return A 16-bit signed value.
     *
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    abstract fun readShort(): Short

    /**
     * Read an unsigned byte from the stream.
     *
     * @return The unsigned byte from the stream.
     *
     * @throws IOException If there is an error reading from the stream.
     * @throws EOFException If the end of the data stream has been reached.
     */
    @Throws(IOException::class)
    fun readUnsignedByte(): Int {
        // End of data is raised as EOFException instead of being returned as -1.
        val retval = read()
        if (retval == -1) {
            throw EOFException("premature EOF")
        }
        return retval
    }

    /**
     * Read an unsigned integer from the stream.
     * @return An unsigned integer from the stream.
     * @throws IOException If there is an error while reading from the stream.
     */
    @Throws(IOException::class)
    fun readUInt32(): Long {
        // Big-endian: bytes 0x12, 0x34, 0x56, 0x78 give 0x12345678. A Long keeps values above
        // 0x7FFFFFFF positive, so four 0xFF bytes give 4294967295.
        val ch1 = read().toLong()
        val ch2 = read().toLong()
        val ch3 = read().toLong()
        val ch4 = read().toLong()
        return when {
            ch4 < 0 -> throw EOFException()
            else -> (ch1 shl 24) + (ch2 shl 16) + (ch3 shl 8) + ch4
        }
    }

    /**
     * Read an unsigned byte array from the stream.
     *
     * @param length The length of the array to read.
     * @return An unsigned byte array.
     *
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    fun readUnsignedByteArray(length: Int): IntArray {
        val bytes = IntArray(length)
        for (i in 0 until length) {
            bytes[i] = read()
        }
        return bytes
    }

    /**
     * Read an unsigned short from the stream.
     *
     * @return The unsigned short from the stream.
     *
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    abstract fun readUnsignedShort(): Int

    /**
     * Read a long date time value.
     *
     * @return The long date time value.
     *
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    abstract fun readLongDateTime(): Long

    /**
     * Read an unsigned short array from the stream.
     *
     * @param length The length of the array to read.
     * @return An unsigned short array.
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    fun readUnsignedShortArray(length: Int): IntArray {
        val array = IntArray(length)
        for (i in 0 until length) {
            array[i] = readUnsignedShort()
        }
        return array
    }

    /**
     * @see java.io.InputStream.read(byte[], int, int)
     *
     * @param b An array of bytes to read.
     * @param offset The offset into the array to read data.
     * @param length The length of the data to read.
     * @return The number of bytes read.
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    abstract fun read(b: ByteArray, offset: Int, length: Int): Int

    /**
     * Close the underlying resources.
     */
    @Throws(IOException::class)
    override fun close() {
        getSource().closeQuietly()
    }

    /**
     * Get the current position in the stream.
     */
    abstract fun getPosition(): Long

    /**
     * @param position The position to seek to.
     *
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    abstract fun seek(position: Long)

    /**
     * Get the size of the stream.
     *
     * @return The length of the data stream.
     */
    abstract fun getLength(): Long

    abstract fun getSize(): Long

    /**
     * Read the given number of bytes and decode them with the given charset.
     */
    @Throws(IOException::class)
    fun readString(n: Int, charset: Charset): String {
        // Exactly n bytes are read before decoding, and a short stream throws IOException.
        val bytes = readBytes(n)
        return String(bytes, charset)
    }

    abstract fun getSource(): BufferedByteSource

    /**
     * @param length The number of bytes to read.
     * @return An array of bytes read from the stream.
     * @throws IOException If there was an error while reading the bytes.
     */
    @Throws(IOException::class)
    fun readBytes(length: Int): ByteArray {
        val bytes = ByteArray(length)
        var offset = 0
        // read may return fewer bytes than asked, so reading continues until the array is full or
        // -1 arrives.
        while (offset < length) {
            val bytesRead = read(bytes, offset, length - offset)
            if (bytesRead == -1) {
                break
            }
            offset += bytesRead
        }
        // A short read throws rather than returning a partly filled array. A length of 0 returns
        // an empty array.
        if (offset != length) {
            throw IOException("Unexpected end of TTF stream reached")
        }
        return bytes
    }

    /**
     * Read a 32-bit fixed-point decimal number (16.16)
     *
     * @return A 32-bit float.
     * @throws IOException If there is an error while reading from the stream.
     */
    @Throws(IOException::class)
    fun readFixed(): Float {
        // In 16.16 format the integer part is signed and the fraction is unsigned and always
        // added. 0xFFFE then 0x8000 gives -2 + 0.5 = -1.5.
        val intpart = readShort().toInt()
        val fraction = readUnsignedShort()
        return intpart + fraction / 65536f
    }

    abstract fun getContentType(): ContentType2?

    @Throws(FileNotFoundException::class)
    abstract fun openStream(): InputStream

    /**
     * Reads the whole source as text, using the charset parameter of the
     * content type, or UTF-8 if there is none.
     *
     * @return The text read.
     * @throws IOException If there is an error reading the bytes.
     */
    @Throws(IOException::class)
    fun readText(): String {
        // use closes the source whether reading the text succeeds or fails.
        this.getSource().use { source ->
            var charset = UTF_8
            val mediaType = getContentType()
            if (mediaType != null) {
                // Parameters are stored as alternating names and values.
                val namesAndValues = mediaType.parameters
                var charsetStr: String? = null
                // Only the first charset parameter counts, and names are compared ignoring case.
                for (i in namesAndValues.indices step 2) {
                    if (namesAndValues[i].equals("charset", ignoreCase = true)) {
                        charsetStr = namesAndValues[i + 1]
                        break
                    }
                }

                if (charsetStr != null) {
                    // An illegal or unsupported charset name leaves UTF-8 in place, because both
                    // exceptions extend IllegalArgumentException.
                    try {
                        charset = Charset.forName(charsetStr)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }
            return source.readString(source.resolveCharset(charset))
        }
    }

    /**
     * This will read a 64 bit date value from the stream.
     *
     * @return The 64 bit date value.
     * @throws IOException If there is an error reading from the stream.
     */
    @Throws(IOException::class)
    fun readDate(): Calendar {
        // The value counts seconds from 1904-01-01 00:00 UTC, so 86400 gives one day after that
        // epoch.
        val timeInSeconds = readLongDateTime()
        val retval = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        retval.set(1904, Calendar.JANUARY, 1, 0, 0, 0)
        // getInstance carries the current milliseconds and set(...) leaves them untouched, so they
        // are cleared to keep the result exact to the second.
        retval.set(Calendar.MILLISECOND, 0)
        val timeInMillis = retval.timeInMillis + timeInSeconds * 1000
        retval.timeInMillis = timeInMillis
        return retval
    }
}
