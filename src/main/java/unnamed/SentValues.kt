/*
 * A byte encoder value wrapping a list. Equality and hash follow the list's contents, and toString
 * prints it as Sent(values=…).
 */
package unnamed

class SentValues(values: ArrayList<*>) : ByteEncoder() {

    val values = values

    //region Equals, hashCode, toString

    override fun equals(other: Any?): Boolean =
        this === other || other is SentValues &&
            values == other.values

    override fun hashCode(): Int =
        values.hashCode()

    override fun toString(): String =
        "Sent(values=$values)"

    //endregion

}
