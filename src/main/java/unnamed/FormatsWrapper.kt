/*
 * Wraps format strings with equality and hash taken from the list, and prints them joined with no
 * separator.
 */
package unnamed

class FormatsWrapper(val formats: List<String>) : FormatsProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormatsWrapper) return false

        if (formats != other.formats) return false

        return true
    }

    override fun hashCode(): Int {
        return formats.hashCode()
    }

    override fun toString(): String {
        return formats.joinToString("")
    }
}
