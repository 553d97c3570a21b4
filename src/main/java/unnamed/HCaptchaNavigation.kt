/*
 * Dialog action for navigating to an hCaptcha check. Two actions are equal exactly when their site
 * keys match, and then their hash codes match too.
 */
package unnamed

class HCaptchaNavigation(val siteKey: String) : AuthDialogAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HCaptchaNavigation) return false

        if (siteKey != other.siteKey) return false

        return true
    }

    override fun hashCode(): Int {
        return siteKey.hashCode()
    }

    override fun toString(): String {
        return "HCaptchaNav(siteKey=$siteKey)"
    }
}
