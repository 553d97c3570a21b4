/*
 * Boxes one raw value; the companion helpers read a raw value as a plain result or as a failure
 * cause.
 */
package unnamed

class Notification2<out T : Any>(val value: Any?) {

    companion object {
        @JvmField
        val OUTCOME: Outcome = Outcome()

        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? ClosedOutcome)?.cause

        @JvmStatic
        fun getOrNull(value: Any?): Any? = if (value !is Outcome) value else null
    }

    /**
     * Equality and hash depend only on value; a null value hashes to 0.
     */
    public override fun equals(other: Any?): Boolean = other is Notification2<*> && value == other.value

    public override fun hashCode(): Int = value?.hashCode() ?: 0

    public override fun toString(): String =
        when (value) {
            is ClosedOutcome -> value.toString()
            else -> "Value($value)"
        }
}
