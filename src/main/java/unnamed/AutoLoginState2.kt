/*
 * Holds an auto-login type as a value whose equality, hash code and string form depend on that
 * type alone.
 */
package unnamed

class AutoLoginState2(val autoLoginType: AutoLoginType) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AutoLoginState2) return false
        if(autoLoginType != other.autoLoginType) return false
        return true
    }

    override fun hashCode(): Int {
        return autoLoginType.hashCode()
    }

    override fun toString(): String {
        return "AutoLogin(" +
            "autoLoginType=$autoLoginType" +
        ")"
    }
}
