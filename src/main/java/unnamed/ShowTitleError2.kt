/*
 * An email event carrying an optional title error Int; equality compares it directly, so two null
 * values are equal.
 */
package unnamed

internal class ShowTitleError2(
    val titleError: Int?
) : EmailEvent {
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is ShowTitleError2) {
            return false
        }
        return this.titleError == other.titleError
    }

    public override fun hashCode(): Int {
        // Null hashes to 0, which keeps two null-carrying events hashing alike.
        return if(titleError == null) 0 else titleError.hashCode()
    }

    public override fun toString(): String {
        return "ShowTitleError(titleError=$titleError)"
    }
}
