package unnamed

/**
 * Shortens an identifier for the log: only its last four characters are written.
 */
fun String?.formatValue(): String = when {
    this == null -> "null"
    length <= 4 -> "*".repeat(length)
    else -> "***" + takeLast(4)
}
