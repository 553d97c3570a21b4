/*
 * Outcome with an optional cause; instances are equal exactly when their causes are equal.
 */
package unnamed

internal class Closed(val cause: Throwable?) : Outcome() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed($cause)"
}
