/*
 * Billing backends; the checker above never selects Kaspersky.
 */
package com.dorrarex.passwordmanager.billing

enum class BillingProvider {
    GooglePlay,
    AppGallery,
    Kaspersky,
    Nexway,
    Allsoft
}
