/*
 * Screen state holding an optional DialogInfo. Two states are equal when their dialogInfo values
 * are, including when both are null, and null hashes to 0.
 */
package unnamed

class State2(val dialogInfo: DialogInfo?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State2) return false
        if (dialogInfo != other.dialogInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return dialogInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "State(dialogInfo=$dialogInfo)"
    }
}
