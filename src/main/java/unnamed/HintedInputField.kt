/*
 * Wraps an autofill view node together with a hint string and gives the pair value equality over
 * both.
 */
package unnamed

class HintedInputField(val hint: String, field: AutofillViewNode) : ViewNode(field) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HintedInputField) return false
        if (!super.equals(other)) return false
        if (hint != other.hint) return false
        return true
    }
    override fun hashCode(): Int {
        // Field hash times 31 plus hint hash: a field hash of 2 and a hint hash of 5 give 67.
        var result = field.hashCode() * 31
        result += hint.hashCode()
        return result
    }
    override fun toString(): String {
        return buildString {
            append("InputField(")
            append("hint='$hint', ")
            append("field=$field")
            append(")")
        }
    }
}
