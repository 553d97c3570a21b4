/*
 * An OtpResult for a failure that carries DbConverterErrors. Two instances are equal, and hash
 * alike, exactly when their errors are equal.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.DbConverterErrors

internal class FailedResult(val errors: DbConverterErrors) : OtpResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult) return false

        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        return "Failed(errors=$errors)"
    }
}
