/*
 * A SignInEvent carrying an optional activation code and a flag for adding a license; equality
 * compares both fields.
 */
package unnamed

/**
 * This event makes application to perform sign in operation.
 */
internal class SignIn(val activationCode: String?, val shouldAddLicense: Boolean) : SignInEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignIn) return false

        if (activationCode != other.activationCode) return false
        if (shouldAddLicense != other.shouldAddLicense) return false

        return true
    }

    override fun hashCode(): Int {
        // A null activation code hashes as 0, and the flag is then mixed in with the usual 31
        // multiplier; for example, null with true gives 31*0 + true.hashCode().
        var result = activationCode?.hashCode() ?: 0
        result = 31 * result + shouldAddLicense.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignIn(activationCode=$activationCode, shouldAddLicense=$shouldAddLicense)"
    }

}
