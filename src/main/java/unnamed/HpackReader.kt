/*
 * Decodes HPACK header-block primitives from a buffered source: prefixed integers, plain or
 * Huffman-coded strings, and header entries kept in a dynamic table. The dynamic table is an array
 * filled from its end toward index 0, so the newest entry sits at nextHeaderIndex + 1 and the
 * oldest at the last slot. insert records each entry in headerList, evicts the oldest entries
 * through evictEntries when the byte budget would be exceeded, and doubles the array when every
 * slot is used. getName resolves an index against StaticHeaderTable first, then against the
 * dynamic table, newest first.
 */
package unnamed

import java.io.IOException
import okio.ByteString

class HpackReader(
    source: Source3
) {
    /**
     * Number of live entries in dynamicTable.
     */
    @JvmField
    var headerCount = 0
    /**
     * Sum of hpackSize over the live entries; insert keeps it at or below
     * maxDynamicTableByteCount.
     */
    @JvmField
    var dynamicTableByteCount = 0
    @JvmField
    var maxDynamicTableByteCount = 4096
    /**
     * Every inserted entry in arrival order, including ones too large to stay in the table.
     */
    @JvmField
    val headerList = ArrayList<HeaderEntry2>()
    @JvmField
    val source = Sources.buffer(source)
    @JvmField
    var dynamicTable = arrayOf<HeaderEntry2?>(null, null, null, null, null, null, null, null)
    /**
     * Next free slot; it reaches -1 when all slots are used.
     */
    @JvmField
    var nextHeaderIndex = dynamicTable.size - 1

    fun readByteString(): ByteString {
        val input = source
        val firstByte = input.readByte().toInt()
        // For example, a first byte of 0x8A means a Huffman-coded string of length 10.
        val huffmanDecode = (firstByte and 0x80) == 0x80 // 1NNNNNNN
        // A 7-bit prefix of 127 means the length continues in following bytes, which readInt
        // consumes.
        val length = readInt(firstByte and 0x7f, 0x7f).toLong() // 0NNNNNNN

        return if (huffmanDecode) {
            // Walk the Huffman tree byte by byte and collect the decoded symbols.
            val decoded = Buffer2()
            val root = HuffmanCodes.root
            var node = root
            var accumulator = 0
            var accumulatorBitCount = 0
            for (i in 0L until length) {
                val byteIn = input.readByte().toInt() and 0xff
                accumulator = (accumulator shl 8) or byteIn
                accumulatorBitCount += 8
                while (accumulatorBitCount >= 8) {
                    // Takes the top 8 unconsumed bits as the index into the current node's
                    // children table.
                    val childIndex = (accumulator ushr (accumulatorBitCount - 8)) and 0xff
                    node = node.children!![childIndex]!!
                    if (node.children == null) {
                        decoded.writeByte(node.symbol)
                        // A leaf consumes only its code's bit count, so leftover bits start the
                        // next code.
                        accumulatorBitCount -= node.terminalBitCount
                        node = root
                    } else {
                        accumulatorBitCount -= 8
                    }
                }
            }
            // Fewer than 8 bits remain; they are padded with zeros on the right and only codes
            // that fit wholly inside them are decoded.
            while (accumulatorBitCount > 0) {
                val childIndex = (accumulator shl (8 - accumulatorBitCount)) and 0xff
                val child = node.children!![childIndex]!!
                val terminalBitCount = child.terminalBitCount
                // An internal node or a code longer than the remaining bits means the rest is
                // padding, which is dropped.
                if (child.children != null || terminalBitCount > accumulatorBitCount) {
                    break
                }
                decoded.writeByte(child.symbol)
                accumulatorBitCount -= terminalBitCount
                node = root
            }
            decoded.readByteString(decoded.size)
        } else {
            input.readByteString(length)
        }
    }

    /**
     * Example: prefixMask 0x1f with prefix 31, then bytes 0x9a and 0x0a, gives 31 + 26 = 57, then
     * 57 + (10 shl 7) = 1337.
     */
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) return prefix // This was a single byte value.

        // This is a multibyte value. Read 7 bits at a time.
        var result = prefixMask
        var shift = 0
        while (true) {
            val b = source.readByte().toInt() and 0xff
            if ((b and 0x80) != 0) { // Equivalent to (i >= 128) since b is in 0..255.
                result += b and 0x7f shl shift
                shift += 7
            } else {
                return result + (b shl shift) // Last byte.
            }
        }
    }

    /**
     * Evicts entries from the end of the dynamic table until `bytesToEvict` bytes are freed.
     * Returns the number of evicted entries.
     */
    fun evictEntries(bytesToEvict: Int): Int {
        var shiftedBytes = bytesToEvict
        var removedHeaders = 0
        if (shiftedBytes > 0) {
            // Evict up to the bytesToEvict
            for (j in dynamicTable.size - 1 downTo nextHeaderIndex) {
                if (shiftedBytes <= 0) break
                val entry = dynamicTable[j]!!
                shiftedBytes -= entry.hpackSize
                dynamicTableByteCount -= entry.hpackSize
                headerCount--
                removedHeaders++
            }
            // Shifts the surviving entries toward the end by the number removed, keeping them
            // contiguous at the tail. Example: entries of 40 bytes at slots 5 to 7 with 50 bytes
            // to evict removes slots 7 and 6, copies slot 5 to slot 7 and sets nextHeaderIndex to
            // 6.
            System.arraycopy(
                    dynamicTable,
                    nextHeaderIndex + 1,
                    dynamicTable,
                    nextHeaderIndex + 1 + removedHeaders,
                    headerCount
            )
            nextHeaderIndex += removedHeaders
        }
        return removedHeaders
    }

    fun getName(index: Int): ByteString {
        return if (index >= 0 && index <= StaticHeaderTable.entries.size - 1) {
            StaticHeaderTable.entries[index].name
        } else {
            // Dynamic indexes count from the newest entry, which lives just after the free slot.
            val dynamicTableIndex = nextHeaderIndex + 1 + (index - StaticHeaderTable.entries.size)
            if (dynamicTableIndex >= 0 && dynamicTableIndex < dynamicTable.size) {
                dynamicTable[dynamicTableIndex]!!.name
            } else {
                throw IOException("Header index too large ${index + 1}")
            }
        }
    }

    /** Adds the entry to the header list and to the head of the dynamic table. */
    fun insert(entry: HeaderEntry2) {
        // Added before the size check, so an entry larger than the whole table is still returned
        // in headerList.
        headerList += entry
        var delta = entry.hpackSize
        val maxByteCount = maxDynamicTableByteCount
        if (delta > maxByteCount) {
            // The entry can never fit, so the table is just cleared.
            dynamicTable.fill(null)
            nextHeaderIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        // Zero or negative when the entry already fits, in which case evictEntries does nothing;
        // for example 4000 used, 200 new and a budget of 4096 gives 104.
        val bytesToRecover = dynamicTableByteCount + delta - maxByteCount
        // Evict entries to make room for the new one.
        evictEntries(bytesToRecover)
        if (headerCount + 1 > dynamicTable.size) { // Need to grow the dynamic table.
            val doubled = arrayOfNulls<HeaderEntry2>(dynamicTable.size * 2)
            // Old entries go to the upper half so they stay at the tail; nextHeaderIndex is set
            // from the old size before the array is replaced.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        // Post-decrement: writes into the current free slot, then moves the free pointer toward
        // index 0.
        val index = nextHeaderIndex--
        delta = entry.hpackSize
        dynamicTable[index] = entry
        delta = dynamicTableByteCount + delta
        headerCount++
        dynamicTableByteCount = delta
    }
}
