/*
 * One function object serving three suppliers chosen by kind. Kind 0 reads a Transition's target
 * state. Kind 1 wraps the license id in AnalyticsLicenseId, and any other kind returns the source
 * as a ProvidedValue.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProvidedValue

import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseManager

class ProviderFunction2(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * The source must have the type its kind expects, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (this.kind) {
        0 -> (this.source as Transition<*>).targetState
        1 -> {
            // The license manager is fetched through its lazy holder on each call with kind 1.
            val info: LicenseInfo =
                ((this.source as AppDependencies2).licenseManagerLazy.get() as LicenseManager).nativeGetLicenseInfo()
            // License id for analytics, with a fixed fallback id
            val licenseId = if (!info.hasNoLicenseId()) {
                info.getLicenseId().toString()
            } else {
                "2F3A6B7D-6E5D-4C1D-B5DB-2F8A3402D099"
            }
            AnalyticsLicenseId(licenseId)
        }
        else -> this.source as ProvidedValue<*>
    }
}
