/*
 * Turns barcode results from the HMS scanner library into the app's `RawScannerResult` model.
 * `toScanResult` takes the first detected code and branches on its content form. Text-like forms
 * are checked for URL-style prefixes. URL, Wi-Fi and contact forms get their own typed payloads.
 * Every other form becomes UNKNOWN, with a `PossibleResult` hint. Each branch calls `toCodeType`
 * to translate the barcode format, and the mapper keeps no state between calls.
 */
package unnamed

import android.net.Uri
import androidx.core.util.PatternsCompat
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.CodeType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.PossibleResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawEmailType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawPhoneType
import com.dorrarex.passwordmanager.qrscanner.data.model.wifi.WifiCipherMode
import java.net.MalformedURLException
import java.net.URL

/**
 * Has no fields, so one instance can map any number of scans.
 */
class HmsScanResultMapper : QrScannerResultMapper {

    companion object {
        @JvmStatic
        fun toCodeType(type: Int): CodeType =
            when (type) {
                HmsScanBase.FORMAT_UNKNOWN -> CodeType.UNKNOWN
                HmsScanBase.QRCODE_SCAN_TYPE -> CodeType.QRCODE
                HmsScanBase.AZTEC_SCAN_TYPE -> CodeType.AZTEC
                HmsScanBase.DATAMATRIX_SCAN_TYPE -> CodeType.DATAMATRIX
                HmsScanBase.PDF417_SCAN_TYPE -> CodeType.PDF417
                HmsScanBase.CODE39_SCAN_TYPE -> CodeType.CODE39
                HmsScanBase.CODE93_SCAN_TYPE -> CodeType.CODE93
                HmsScanBase.CODE128_SCAN_TYPE -> CodeType.CODE128
                HmsScanBase.EAN13_SCAN_TYPE -> CodeType.EAN13
                HmsScanBase.EAN8_SCAN_TYPE -> CodeType.EAN8
                HmsScanBase.ITF14_SCAN_TYPE -> CodeType.ITF14
                HmsScanBase.UPCCODE_A_SCAN_TYPE -> CodeType.UPCCODE_A
                HmsScanBase.UPCCODE_E_SCAN_TYPE -> CodeType.UPCCODE_E
                HmsScanBase.CODABAR_SCAN_TYPE -> CodeType.CODABAR
                else -> CodeType.UNKNOWN
            }
    }

    /**
     * Returns null only for an empty list; otherwise it always builds a result. Codes after the
     * first in the list are ignored.
     */
    override fun toScanResult(results: List<HmsScan>): RawScannerResult? {
        if (results.isEmpty()) return null

        // Only the first scanned code is processed
        val result = results.first()

        when (result.scanTypeForm) {
            HmsScan.ISBN_NUMBER_FORM,
            HmsScan.ARTICLE_NUMBER_FORM,
            HmsScan.PURE_TEXT_FORM -> {
                // Check if text is URL
                var isUrl = false
                // The prefix checks below dereference this with `!!`, so these three text forms
                // need a non-null original value, or a `NullPointerException` is thrown.
                val originalValue = result.originalValue
                // Starts as the scanner's display text and is replaced only when one of the URL
                // checks below succeeds.
                var shownResult: String? = result.showResult

                // Try to determine the URL from the original value
                if (originalValue!!.startsWith("URLTO:", ignoreCase = true)) {
                    // Drops the six characters of the `URLTO:` prefix, so `URLTO:abc` yields the
                    // candidate `abc`.
                    val candidate = originalValue.substring(6)

                    // The `URL` constructor rejects strings without a known protocol. On success,
                    // the candidate is kept exactly as written.
                    val url = try {
                        URL(candidate)
                        candidate
                    } catch (e: MalformedURLException) {
                        if (PatternsCompat.WEB_URL.matcher(candidate).matches() &&
                            !candidate.startsWith("http", ignoreCase = true)
                        ) {
                            "http://$candidate"
                        } else {
                            // Not recognised as a web address, so the content stays TEXT and keeps
                            // the scanner's display text.
                            null
                        }
                    }
                    // Only a non-null result switches the type to URL and shows the cleaned
                    // address.
                    if (url != null) {
                        shownResult = url
                        isUrl = true
                    }
                } else if (originalValue.startsWith("otpauth://")) {
                    // The code is a URL only if AppHelpers.parseOtpAuthUri returns non-null.
                    val uri = AppHelpers.parseOtpAuthUri(originalValue)
                    // Unlike the `URLTO:` check, this prefix test is case-sensitive.
                    isUrl = uri != null
                    // On a failed parse the scanner's own display text is kept.
                    shownResult = uri?.toString() ?: shownResult
                } else if (originalValue.startsWith("otpauth-migration://")) {
                    val uri: Uri? = Uri.parse(originalValue).takeIf {
                        it.scheme == "otpauth-migration"
                            && it.authority == "offline"
                            && it.path.isNullOrEmpty()
                            && !it.getQueryParameter("data").isNullOrEmpty()
                    }
                    isUrl = uri != null
                    shownResult = uri?.toString() ?: shownResult
                }

                // TEXT covers ISBN and article numbers too, unless one of the prefixes above
                // marked the content as a URL.
                val contentType = if (isUrl) {
                    ScanResultType.URL
                } else {
                    ScanResultType.TEXT
                }

                // `rawQrContent` always holds the unmodified scanned value, while the text result
                // may hold the rewritten URL.
                return RawScannerResult(
                    scanResultType = contentType,
                    codeType = toCodeType(result.scanType),
                    rawQrContent = originalValue,
                    textRawResult = TextResult(shownResult)
                )
            }

            // Trusts the scanner's URL classification and passes its display text through without
            // the checks used for plain text.
            HmsScan.URL_FORM -> return RawScannerResult(
                scanResultType = ScanResultType.URL,
                codeType = toCodeType(result.scanType),
                rawQrContent = result.originalValue,
                textRawResult = TextResult(result.showResult)
            )

            // If `wiFiConnectionInfo` is null, the SSID, password and cipher mode are all null.
            HmsScan.WIFI_CONNECT_INFO_FORM -> return RawScannerResult(
                scanResultType = ScanResultType.WIFI,
                codeType = toCodeType(result.scanType),
                rawQrContent = result.originalValue,
                wifiRawResult = WifiCredentials(
                    ssid = result.wiFiConnectionInfo?.ssidNumber,
                    password = result.wiFiConnectionInfo?.password,
                    cipherMode = when (result.wiFiConnectionInfo?.cipherMode) {
                        // Any cipher code other than these four, or a missing one, gives a null
                        // cipher mode.
                        HmsScan.WiFiConnectionInfo.NO_PASSWORD_MODE_TYPE -> WifiCipherMode.NO_PASSWORD
                        HmsScan.WiFiConnectionInfo.SAE_MODE_TYPE -> WifiCipherMode.SAE
                        HmsScan.WiFiConnectionInfo.WEP_MODE_TYPE -> WifiCipherMode.WEP
                        HmsScan.WiFiConnectionInfo.WPA_MODE_TYPE -> WifiCipherMode.WPA
                        else -> null
                    }
                )
            )

            // The name fields, company, title and note are copied as given. The address is the
            // first detail line of the first address entry, or null when there are no address
            // entries. Empty or null contact links are removed and the rest are copied into a new
            // `ArrayList`.
            HmsScan.CONTACT_DETAIL_FORM -> return RawScannerResult(
                scanResultType = ScanResultType.CONTACT,
                codeType = toCodeType(result.scanType),
                rawQrContent = result.originalValue,
                contactRawResult = ContactRawResult(
                    firstName = result.contactDetail.peopleName.givenName,
                    lastName = result.contactDetail.peopleName.familyName,
                    phones = result.contactDetail.telPhoneNumbers.let { phones ->
                        if (phones == null) {
                            // A null phone list becomes an empty list rather than null.
                            emptyList()
                        } else {
                            // Entries with a null or empty number are filtered out first, which is
                            // what the `!!` on the number relies on.
                            phones
                                .filter { !it.telPhoneNumber.isNullOrEmpty() }
                                .map { phone ->
                                    PhoneNumberInfo(
                                        phone.telPhoneNumber!!,
                                        // Phone use type codes reported by the scanner
                                        when (phone.useType) {
                                            // For example, use type 2 maps to CELLPHONE, and any
                                            // code outside 0 to 3 maps to OTHER.
                                            0 -> RawPhoneType.FAX
                                            1 -> RawPhoneType.RESIDENTIAL
                                            2 -> RawPhoneType.CELLPHONE
                                            3 -> RawPhoneType.OFFICE
                                            else -> RawPhoneType.OTHER
                                        }
                                    )
                                }.toList()
                        }
                    },
                    emails = if (result.contactDetail.emailContents == null) {
                        emptyList()
                    } else {
                        // Entries with a null or empty address are removed before the `!!` below.
                        // A null email list becomes an empty list.
                        result.contactDetail.emailContents
                            .filter { !it.addressInfo.isNullOrEmpty() }
                            .map { email ->
                                EmailInfo(
                                    email.addressInfo!!,
                                    // E-mail address type codes reported by the scanner
                                    when (email.addressType) {
                                        // Only codes 0 and 1 have specific types; every other code
                                        // maps to OTHER.
                                        0 -> RawEmailType.RESIDENTIAL
                                        1 -> RawEmailType.OFFICE
                                        else -> RawEmailType.OTHER
                                    }
                                )
                            }
                    },
                    company = result.contactDetail.company,
                    title = result.contactDetail.title,
                    address = result.contactDetail.addressesInfos
                        ?.firstOrNull()?.let { it.addressDetails[0] },
                    note = result.contactDetail.note,
                    contactLinks = ArrayList(result.contactDetail.contactLinks.filter { !it.isNullOrEmpty() })
                )
            )

            else -> return RawScannerResult(
                scanResultType = ScanResultType.UNKNOWN,
                codeType = toCodeType(result.scanType),
                rawQrContent = result.originalValue,
                rawUnknownResult = PossibleResult(
                    resultType = when (result.scanTypeForm) {
                        // These forms carry no parsed payload here; only the raw content and this
                        // hint about the likely kind of data are kept.
                        HmsScan.TEL_PHONE_NUMBER_FORM -> PossibleResultType.TEL
                        HmsScan.SMS_FORM -> PossibleResultType.SMS
                        HmsScan.EMAIL_CONTENT_FORM -> PossibleResultType.EMAIL
                        HmsScan.EVENT_INFO_FORM -> PossibleResultType.V_CALENDAR
                        HmsScan.LOCATION_COORDINATE_FORM -> PossibleResultType.GEO
                        HmsScan.DRIVER_INFO_FORM -> PossibleResultType.DRIVER_INFO
                        else -> PossibleResultType.OTHER
                    }
                )
            )
        }
    }
}
