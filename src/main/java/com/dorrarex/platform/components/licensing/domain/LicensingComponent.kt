package com.dorrarex.platform.components.licensing.domain

import unnamed.LicenseRepository

/**
 * The licensing part that native licence results are handed to (see LicenseResultHandler).
 */
interface LicensingComponent {
    val licensingProvider: LicenseRepository
}
