/*
 * A fixed 8192-byte buffer node in a circular doubly linked list, with readable bytes in data
 * between pos and limit. A segment built with no arguments owns its array and can be written into.
 * Copies made by sharedCopy reuse the same array, are never owners, and flag both segments as
 * shared so that neither moves bytes that the other may still be reading.
 */
package unnamed

class Segment {
    val data: ByteArray
    var pos: Int = 0
    var limit: Int = 0
    var shared: Boolean = false
    val owner: Boolean
    var next: Segment? = null
    var prev: Segment? = null

    constructor() {
        data = ByteArray(8192)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        owner = false
    }

    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) throw IllegalStateException("only owner can write")

        // If the new bytes do not fit after limit, the sink's unread bytes are shifted to index 0,
        // which is allowed only when the array is not shared. Example: pos 100, limit 8150, 100
        // bytes: 8250 is over 8192, but 8150 fits, so limit becomes 8050 and the copy ends at
        // 8150.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, this.pos, this.pos + byteCount)
        sink.limit += byteCount
        this.pos += byteCount
    }

    fun pop(): Segment? {
        // Returns the following segment, or null when this was the list's only node, and leaves
        // this node unlinked.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Links segment directly after this one. Next must be non-null, so this node has to be in a
     * list already.
     */
    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): Segment {
        shared = true
        return Segment(data, pos, limit, true)
    }
}
