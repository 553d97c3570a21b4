/*
 * Implements the read-only Map contract on top of one abstract entries set, which is all a
 * subclass supplies. Lookups, size, equality, hashing and printing all scan or delegate to
 * entries. The key and value views are created on first use and cached in volatile fields.
 */
package unnamed

public abstract class ReadOnlyMap<K, V>() : Map<K, V> {
    public constructor(ignored: Int) : this()

    public companion object

    @Volatile
    private var _keys: Set<K>? = null

    @Volatile
    private var _values: Collection<V>? = null

    abstract override val entries: Set<Map.Entry<K, V>>

    @Suppress("UNCHECKED_CAST")
    internal fun containsEntry(entry: Map.Entry<*, *>?): Boolean {
        if (entry == null) return false
        val key = entry.key
        val value = entry.value
        val ourValue = get(key as K)
        if (value != ourValue) return false
        // A null value only matches when the key itself is present
        return ourValue != null || containsKey(key as K)
    }

    override fun containsKey(key: K): Boolean = findEntry(key) != null

    override fun containsValue(value: V): Boolean = entries.any { it.value == value }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        // Sizes were already compared, so finding every entry of other in this map is enough to
        // prove equality.
        return other.entries.all { containsEntry(it) }
    }

    override operator fun get(key: K): V? = findEntry(key)?.value

    override val keys: Set<K>
        get() {
            if (_keys == null) {
                _keys = MapKeySet(this)
            }
            return _keys!!
        }

    override val size: Int
        get() = entries.size

    override val values: Collection<V>
        get() {
            if (_values == null) {
                _values = MapValueCollection(this, 0)
            }
            return _values!!
        }

    /**
     * A Set's hash is the sum of its element hashes, which matches the Map hashCode contract and
     * keeps this consistent with equals.
     */
    override fun hashCode(): Int = entries.hashCode()

    override fun isEmpty(): Boolean = size == 0

    override fun toString(): String = entries.joinToString(", ", "{", "}") { entry ->
        // A map that contains itself is not printed recursively
        (if (entry.key === this) "(this Map)" else entry.key.toString()) + "=" +
            (if (entry.value === this) "(this Map)" else entry.value.toString())
    }

    /**
     * This is a linear scan with ==, so a null key matches an entry whose key is null, and each
     * get or containsKey costs O(n).
     */
    fun findEntry(key: Any?): Map.Entry<K, V>? = entries.firstOrNull { it.key == key }
}
