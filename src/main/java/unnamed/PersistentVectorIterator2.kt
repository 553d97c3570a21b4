/*
 * List iterator over a persistent vector builder, whose elements sit in a trie under root followed
 * by a tail array. currentLeaf walks the trie part, and later positions read the tail directly.
 * Each call first compares expectedModCount with the builder's count. Each change made through the
 * iterator refreshes that count, size and the leaf iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentVectorIterator2<T>(builder: PersistentVectorBuilder2<T>, index: Int) :
    BaseListIterator<T>(index, builder.size) {
    @JvmField
    val builder: PersistentVectorBuilder2<T>
    @JvmField
    var lastReturned: Int
    @JvmField
    var expectedModCount: Int
    @JvmField
    var currentLeaf: TrieLeafIterator<T>? = null

    override fun add(element: T) {
        checkForComodification()
        builder.add(index, element)
        ++index
        size = builder.size
        expectedModCount = builder.modificationCount()
        lastReturned = -1
        updateCurrentLeaf()
    }

    override operator fun next(): T {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastReturned = index
        val leaf = currentLeaf
        // With no trie, index addresses the tail directly. Past the trie, the tail slot is index
        // minus leaf.size: index 66 with leaf.size 64 reads tail[2].
        return if (leaf == null) {
            val array = builder.tail
            val i2 = index
            index = i2 + 1
            array[i2] as T
        } else if (leaf.hasNext()) {
            ++index
            leaf.next()
        } else {
            val array = builder.tail
            val i2 = index++ - leaf.size
            array[i2] as T
        }
    }

    override fun previous(): T {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        lastReturned = index - 1
        val leaf = currentLeaf
        if (leaf == null) {
            val array = builder.tail
            val i2 = index - 1
            index = i2
            return array[i2] as T
        }
        // When index equals leaf.size, the previous element is the trie's last one, so the leaf
        // iterator serves it.
        if (index > leaf.size) {
            val array = builder.tail
            val i2 = index - 1
            index = i2
            return array[i2 - leaf.size] as T
        }
        val i2 = index - 1
        index = i2
        return leaf.previous()
    }

    override fun remove() {
        checkForComodification()
        if (lastReturned == -1) throw IllegalStateException()
        builder.removeAt(lastReturned)
        // After next, removing the element shifts the cursor back by one. After previous,
        // lastReturned equals index and the cursor stays.
        if (lastReturned < index) index = lastReturned
        size = builder.size
        expectedModCount = builder.modificationCount()
        lastReturned = -1
        updateCurrentLeaf()
    }

    override operator fun set(element: T) {
        checkForComodification()
        if (lastReturned == -1) throw IllegalStateException()
        builder.set(lastReturned, element)
        expectedModCount = builder.modificationCount()
        updateCurrentLeaf()
    }

    fun checkForComodification() {
        if (expectedModCount != builder.modificationCount()) throw ConcurrentModificationException()
    }

    fun updateCurrentLeaf() {
        var rootSize = 0
        val root = builder.root
        if (root == null) {
            currentLeaf = null
            return
        }
        // Rounds size - 1 down to a multiple of 32, the count held in the trie: size 70 gives 64,
        // leaving 6 in the tail.
        val baseSize = builder.size - 1 and (32 - 1).inv()
        var it = index
        if (it > baseSize) {
            it = baseSize
        }
        val tailShift = builder.rootShift / 5 + 1
        val _currentLeaf = currentLeaf
        if (_currentLeaf == null) {
            currentLeaf = TrieLeafIterator(root, it, baseSize, tailShift)
        } else {
            _currentLeaf.index = it
            _currentLeaf.size = baseSize
            _currentLeaf.height = tailShift
            if (_currentLeaf.path.size < tailShift) {
                _currentLeaf.path = arrayOfNulls<Any>(tailShift)
            }
            _currentLeaf.path[0] = root
            // At the trie's end, the path is built for the element before the cursor and the
            // right-edge flag is set.
            rootSize = if (it == baseSize) 1 else 0
            _currentLeaf.isInRightEdge = rootSize != 0
            _currentLeaf.fillPath(it - rootSize, 1)
        }
    }

    /**
     * The builder's count is captured here, so any later change made outside this iterator makes
     * the next call throw ConcurrentModificationException.
     */
    init {
        this.builder = builder
        expectedModCount = builder.modificationCount()
        lastReturned = -1
        updateCurrentLeaf()
    }
}
