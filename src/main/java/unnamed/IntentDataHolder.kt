package unnamed

/**
 * Holds a value that may be absent (an empty holder has a null value).
 */
class IntentDataHolder @JvmOverloads constructor(@JvmField val value: Any? = null) {
    companion object {
        @JvmStatic
        fun of(value: Any?): IntentDataHolder = IntentDataHolder(value)
    }
}
