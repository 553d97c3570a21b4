/*
 * Insertion appends at the end and sifts up. Removal by node uses the node's stored index, moves
 * the last node into that slot and then sifts up or down. Every node is linked back to the heap
 * through setHeap, and a null heap means it is detached.
 */
package unnamed

// Binary min-heap of nodes ordered by compareTo; each node keeps its own index
open class NodeHeap {
    @Volatile
    private var size = 0
    var nodes: Array<HeapNode?>? = null

    /**
     * The parent of slot n is (n - 1) / 2, so slot 5 compares with slot 2; the loop stops at equal
     * keys, so equal nodes never swap.
     */
    fun siftUp(n: Int) {
        var n = n
        while (n > 0) {
            val parent = (n - 1) / 2
            if (nodes!![parent]!!.compareTo(nodes!![n]!!) <= 0) {
                return
            }
            swap(n, parent)
            n = parent
        }
    }

    /**
     * Updates both index fields after swapping, which keeps each node's index equal to its slot so
     * removeAt can find it.
     */
    fun swap(i: Int, j: Int) {
        val temp: HeapNode = nodes!![j]!!
        nodes!![j] = nodes!![i]
        nodes!![i] = temp
        nodes!![j]!!.index = j
        nodes!![i]!!.index = i
    }

    fun insert(node: HeapNode) {
        // Needs this heap to be a NodeQueue; otherwise the cast throws before anything is stored.
        node.setHeap(this as NodeQueue)
        if (nodes == null) {
            nodes = arrayOfNulls<HeapNode>(4)
        } else if (size >= (nodes as Array<HeapNode?>).size) {
            // Capacity starts at 4 and doubles when full, so the fifth insert grows the array to
            // 8.
            nodes = nodes!!.copyOf(size * 2)
        }
        nodes!![size] = node
        // size++ stores the old size as the index and then increments it, so the sift starts at
        // the new node's slot.
        nodes!![size]!!.index = size++
        siftUp(size - 1)
    }

    @Synchronized
    fun remove(node: HeapNode) {
        // A detached node is skipped, so removing the same node twice does nothing.
        if (node.getHeap() != null) {
            removeAt(node.index)
        }
    }

    fun removeAt(n: Int): HeapNode {
        var n = n
        val heap: Array<HeapNode?> = nodes!!
        // Size shrinks first; if n was the last slot, nothing moves and that node is simply
        // cleared below.
        if (n < --size) {
            swap(n, size)
            val parent = (n - 1) / 2
            // With size 5 and n = 1: size becomes 4 and slots 1 and 4 swap. If the moved node is
            // smaller than slot 0 it sifts up; otherwise it sinks.
            if (n > 0 && heap[n]!!.compareTo(heap[parent]!!) < 0) {
                swap(n, parent).also { n = parent }
                siftUp(n)
            } else {
                while (true) {
                    val left = 2 * n + 1
                    if (left >= size) break
                    var minChild = left
                    // Picks the smaller of the two children so the node that moves up keeps heap
                    // order.
                    if (left + 1 < size && heap[left + 1]!!.compareTo(heap[left]!!) < 0) {
                        minChild = left + 1
                    }
                    if (heap[n]!!.compareTo(heap[minChild]!!) <= 0) {
                        break
                    }
                    swap(n, minChild).also { n = minChild }
                }
            }
        }
        // The removed node now sits at the old last slot; its heap is cleared, its index set to -1
        // and the slot nulled.
        val min: HeapNode = heap[size]!!
        min.setHeap(null)
        min.index = -1
        heap[size] = null
        return min
    }
}
