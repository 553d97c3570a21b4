package unnamed

import com.dorrarex.passwordmanager.security.data.CheckingResultType

/**
 * The outcome of a password check as the security screens and the main-screen banner read it:
 * the check's result type, the checked logins with their insecure categories, the two risk counts
 * the banner weighs, and whether the result is fresh for the banner (a shown banner re-emits it
 * with the second count zeroed and the flag off). A failed check carries no logins and zeros.
 */
class CheckingResult(
    @JvmField val checkingResultType: CheckingResultType,
    @JvmField val items: List<LoginAccountCategories>,
    @JvmField val mediumRiskApps: Int,
    @JvmField val criticalRiskApps: Int,
    @JvmField val masterHash: Boolean,
)
