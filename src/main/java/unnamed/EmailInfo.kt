package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawEmailType

/**
 * One e-mail address of a scanned contact with its address type (HmsScanResultMapper builds it,
 * QrScannerInteractorImpl maps it to a ContactEmail).
 */
data class EmailInfo(
    val address: String,
    val type: RawEmailType,
)
