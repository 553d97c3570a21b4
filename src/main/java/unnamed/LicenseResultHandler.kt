package unnamed

import com.dorrarex.platform.components.licensing.domain.LicensingComponent
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseResult

class LicenseResultHandler(val component: LicensingComponent) : LicenseCallListener {

    fun onLicenseResult(result: LicenseResult) {
        Logger2.d("called with: $result")
        // Assumes the component's provider is a LicensingProvider. Any other implementation throws
        // ClassCastException here.
        val licensingProvider = component.licensingProvider as LicensingProvider
        Logger2.i("try emit result: $result")

        licensingProvider.licenseFactory.emit(result.checkInfo)
    }
}
