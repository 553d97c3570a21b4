/*
 * Scan kinds the scanner receives as a serializable extra; @Keep preserves the names.
 */
package com.dorrarex.passwordmanager.qrscanner.domain.external

import androidx.annotation.Keep

@Keep
enum class ScanType {
    Otp,
    OtpMigration,
    Url
}
