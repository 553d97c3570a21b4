package unnamed

import com.dorrarex.platform.components.licensing.domain.LicenseService

/**
 * Binds TypeReference2 to LicenseService; both constructors call the same no-argument super
 * constructor.
 */
class LicenseEntryAdapter : TypeReference2<LicenseService> {
    constructor() : super()

    constructor(marker: Int) : super()
}
