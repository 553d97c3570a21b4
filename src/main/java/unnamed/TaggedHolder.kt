package unnamed

/**
 * Holds one object (target) tagged with a kind, for the callers that hand an object on in a
 * holder. Kind 29 is the view-model map binding: target is a LinkedHashMap that putProvider fills
 * in insertion order, keyed by class.
 */
class TaggedHolder(@JvmField var target: Any?, @JvmField val kind: Int) : PlaceholderClickListener {

    constructor(target: Any?) : this(target, 0)

    constructor(kind: Int) : this(if (kind == MAP_BINDING) LinkedHashMap<Any, Any?>() else null, kind)

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(null, kind)

    @Suppress("UNCHECKED_CAST")
    fun putProvider(key: Class<*>, provider: Any?) {
        (target as LinkedHashMap<Any, Any?>)[key] = provider
    }

    companion object {
        private const val MAP_BINDING = 29

        @Volatile
        private var instance: TaggedHolder? = null

        @JvmStatic
        fun getInstance(): TaggedHolder =
            instance ?: synchronized(this) { instance ?: TaggedHolder(null).also { instance = it } }
    }
}
