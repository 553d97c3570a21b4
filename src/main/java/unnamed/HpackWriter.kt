/*
 * Encodes HTTP/2 header lists in HPACK form into out, choosing for each header a full index, a
 * name index or a literal. It keeps a dynamic table of sent headers capped at
 * maxHeaderTableByteCount bytes. writeHeaders drives the work, writeInt and writeByteString
 * produce the wire integers and strings, and insertIntoDynamicTable adds entries through
 * evictToRecoup. dynamicTable fills from its end toward index 0, so the newest entry sits at
 * nextDynamicIndex + 1.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays

import okio.ByteString

class HpackWriter(@JvmField val out: Buffer2) {
    @JvmField var headerCount = 0
    @JvmField var dynamicTableByteCount = 0
    @JvmField var dynamicTableSizeChanged = false
    @JvmField var smallestHeaderTableSize = Integer.MAX_VALUE
      
    @JvmField var nextDynamicIndex = 7
    @JvmField var maxHeaderTableByteCount = 4096
    @JvmField var dynamicTable = arrayOfNulls<HeaderEntry2>(8)


    fun writeHeaders(headerBlock: ArrayList<HeaderEntry2>) {
        // A pending size change is sent as size updates (pattern 0x20, 5-bit prefix): first the
        // smallest size seen, if below the current maximum, so the decoder evicts down to it, then
        // the current maximum.
        if (dynamicTableSizeChanged) {
            if (smallestHeaderTableSize < maxHeaderTableByteCount) {
                writeInt(smallestHeaderTableSize, 31, 32)
            }
            dynamicTableSizeChanged = false
            smallestHeaderTableSize = Integer.MAX_VALUE
            writeInt(maxHeaderTableByteCount, 31, 32)
        }

        for (i in 0 until headerBlock.size) {
            val header = headerBlock[i]
            // Names are looked up and sent in ASCII lowercase; values are compared as given.
            val name = header.name.toAsciiLowercase()
            val value = header.value

            var headerIndex = -1
            var headerNameIndex = -1

            val staticIndex = StaticHeaderTable.nameToIndex[name]
            if (staticIndex != null) {
                headerNameIndex = staticIndex + 1
                // Only indices 2 to 7 get a value check, against this entry and the one after it;
                // a match on the second gives the next index.
                if (headerNameIndex in 2 until 8) {
                    if (StaticHeaderTable.entries[staticIndex].value == value) {
                        headerIndex = headerNameIndex
                    }
                    else if (StaticHeaderTable.entries[headerNameIndex].value == value) {
                        headerIndex = 1 + headerNameIndex
                    }
                }
            }

            if (headerIndex == -1) {
                for (j in (nextDynamicIndex + 1) until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            // The newest entry maps to StaticHeaderTable.entries.size + 1, and
                            // older ones follow in order; a name-only match keeps the newest hit.
                            headerIndex = j - nextDynamicIndex + StaticHeaderTable.entries.size
                            break
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - nextDynamicIndex + StaticHeaderTable.entries.size
                        }
                    }
                }
            }

            when {
                headerIndex != -1 -> {
                    writeInt(headerIndex, 127, 128)
                }
                headerNameIndex == -1 -> {
                    // Unknown name: literal with incremental indexing, with both name and value
                    // sent as strings.
                    out.writeByte(0x40)
                    writeByteString(name)
                    writeByteString(value)
                    insertIntoDynamicTable(header)
                }
                name.startsWith(HeaderEntry2.PSEUDO_PREFIX) && HeaderEntry2.TARGET_HEADER != name -> {
                    // Pseudo-headers other than TARGET_HEADER are sent without indexing and stay
                    // out of the table.
                    writeInt(headerNameIndex, 15, 0)
                    writeByteString(value)
                }
                else -> {
                    writeInt(headerNameIndex, 63, 64)
                    writeByteString(value)
                    insertIntoDynamicTable(header)
                }
            }
        }
    }

    /**
     * Writes an HPACK integer: values below prefixMask fit beside bits in one byte; otherwise the
     * prefix is all ones and the rest follows in 7-bit groups, low first, with 0x80 marking more.
     * For 1337 with mask 31 the bytes are bits|31, 154, 10.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        if (value < prefixMask) {
            out.writeByte(bits or value) 
            return 
        }

        out.writeByte(bits or prefixMask)
        var remainder = value - prefixMask
        while (remainder >= 0x80) {
            out.writeByte((remainder and 0x7f) or 0x80) 
            remainder = remainder ushr 7
        }
        out.writeByte(remainder)
    }

    /**
     * Drops the oldest entries from the array end until bytesToRecover is covered, shifts the
     * survivors up into the freed slots and clears the vacated low slots.
     */
    fun evictToRecoup(bytesToRecover: Int) {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover > 0) {
            
            for (j in dynamicTable.size - 1 downTo nextDynamicIndex) {
                if (bytesToRecover <= 0) break
                bytesToRecover -= dynamicTable[j]!!.size
                dynamicTableByteCount -= dynamicTable[j]!!.size
                headerCount--
                entriesToEvict++
            }
            System.arraycopy(
                dynamicTable, nextDynamicIndex + 1, dynamicTable,
                nextDynamicIndex + 1 + entriesToEvict, headerCount
            ) 
            Arrays.fill(
                dynamicTable, nextDynamicIndex + 1, nextDynamicIndex + 1 + entriesToEvict,
                null
            ) 
            nextDynamicIndex += entriesToEvict 
        }
    }

    fun insertIntoDynamicTable(entry: HeaderEntry2) {
        val delta = entry.size

        if (delta > maxHeaderTableByteCount) {
            Arrays.fill(dynamicTable, null)
            nextDynamicIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return 
        }

        // Zero or negative means the entry already fits and nothing is evicted.
        var bytesToRecover = (dynamicTableByteCount + delta) - maxHeaderTableByteCount
        evictToRecoup(bytesToRecover)

        // When full, the array doubles and the old entries move to its upper half in order; for 8
        // slots they land in 8..15 and the next free slot becomes 7.
        if (headerCount + 1 > dynamicTable.size) { 
            val doubled = arrayOfNulls<HeaderEntry2>(dynamicTable.size * 2) 
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextDynamicIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[nextDynamicIndex--] = entry
        headerCount++
        dynamicTableByteCount += delta
    }

    /**
     * Uses Huffman coding (flag 0x80) only when it is shorter in whole bytes, otherwise raw bytes
     * with flag 0; both use a 7-bit length prefix.
     */
    fun writeByteString(data: ByteString) {
        var data = data 
        var byteCount = 0L
        for (i in 0 until data.size) {
            byteCount += HuffmanTable.codeLengths[data[i].toInt() and 0xff]
        }
        if (((byteCount + 7) shr 3).toInt() < data.size) { 
            val huffmanBuffer = Buffer2()
            var accumulator = 0L
            var n = 0

            for (i in 0 until data.size) {
                val b = data[i].toInt() and 0xff
                val code = HuffmanTable.codes[b]
                val codeLength = HuffmanTable.codeLengths[b]
                // Codes are appended at the low end of accumulator, and whole bytes are taken from
                // its top once eight bits are pending.
                accumulator = (accumulator shl codeLength.toInt()) or code.toLong()
                n += codeLength
                while (n >= 8) {
                    n -= 8
                    huffmanBuffer.writeByte((accumulator shr n).toInt())
                }
            }

            if (n > 0) {
                // The last partial byte is padded with one bits in its low 8 - n positions.
                huffmanBuffer.writeByte(((accumulator shl (8 - n)) or (255L ushr n)).toInt())
            }

            data = huffmanBuffer.readByteString(huffmanBuffer.size)
            writeInt(data.size, 127, 128) 
            out.write(data) 
        }
        else { 
            writeInt(data.size, 127, 0) 
            out.write(data) 
        }
    }
}
