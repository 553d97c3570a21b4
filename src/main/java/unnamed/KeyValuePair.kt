package unnamed

/** One named field of a submitted renewal form: its name and its value. */
data class KeyValuePair<K, V>(val key: K, val value: V)
