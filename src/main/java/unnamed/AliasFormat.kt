package unnamed

/** Names for values that come without one: the prefix and the value's place. */
object AliasFormat {
    fun format(prefix: String, index: Int): String = prefix + index
}
