/*
 * Raw scanner output: result type, code type and nullable raw content, plus optional text, Wi-Fi,
 * contact or unknown payloads that default to null.
 */
package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.CodeType

data class RawScannerResult(
    val scanResultType: ScanResultType,
    val codeType: CodeType,
    val rawQrContent: String?,
    val textRawResult: TextResult? = null,
    val wifiRawResult: WifiCredentials? = null,
    val contactRawResult: ContactRawResult? = null,
    val rawUnknownResult: PossibleResult? = null)
