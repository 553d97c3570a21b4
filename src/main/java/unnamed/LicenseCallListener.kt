package unnamed

import com.dorrarex.platform.wrappers.licensing.core.model.LicenseResult

/**
 * Told by LicensingNative each time the native licensing reports a new licence state.
 */
fun interface LicenseCallListener {
    fun onLicenseResult(result: LicenseResult)
}
