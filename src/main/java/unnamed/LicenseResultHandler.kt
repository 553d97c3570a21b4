/*
 * Receives license results, logs them and forwards each result's check info to the licensing
 * provider's checkInfoFlow.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.LicensingComponent
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseResult

class LicenseResultHandler(val component: LicensingComponent) : LicenseCallListener {

    override fun onLicenseResult(result: LicenseResult) {
        Logger.d("called with: $result")
        val licensingProvider = component.licensingProvider
        Logger.i("try emit result: $result")

        // The value tryEmit returns is not checked here.
        licensingProvider.checkInfoFlow.tryEmit(result.checkInfo)
    }
}
