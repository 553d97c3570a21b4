package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawPhoneType

/**
 * One phone number of a scanned contact with its use type (HmsScanResultMapper builds it,
 * QrScannerInteractorImpl maps it to a ContactPhone).
 */
data class PhoneNumberInfo(
    val number: String,
    val type: RawPhoneType,
)
