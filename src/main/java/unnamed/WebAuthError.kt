/*
 * Web sign-in error state that pairs an error type, an optional exception and an account-portal
 * provider, with equality over all three.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.web.api.WebErrorType

class WebAuthError(
    val errorType: WebErrorType,
    throwable: RuntimeException?,
    val providerType: ProviderType.AccountPortal
) : WebState {
    /**
     * The constructor takes only a RuntimeException, while the property is typed as Throwable.
     */
    val throwable: Throwable? = throwable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebAuthError) return false
        if (errorType != other.errorType) return false
        // Throwable does not override equals, so unless a subclass does, two errors that hold
        // distinct exception instances are not equal.
        if (throwable != other.throwable) return false
        return if (providerType != other.providerType) false else true
    }

    override fun hashCode(): Int {
        var result = errorType.hashCode()
        // A null throwable hashes as 0, which keeps equal errors at equal hashes.
        result = 31 * result + (throwable?.hashCode() ?: 0)
        result = 31 * result + providerType.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebError(errorType=$errorType, throwable=$throwable, providerType=$providerType)"
    }
}
