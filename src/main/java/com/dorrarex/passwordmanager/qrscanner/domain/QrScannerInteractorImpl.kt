/*
 * Turns a raw scanner result into a typed ScanResult by dispatching on its raw result type. Text
 * and URL payloads share one builder. It first sends payloads with certain prefixes to unknown
 * results, then chooses text or URL by what is left once the found links are removed. The wifi and
 * contact builders pass their string fields to the link check manager's getScannedLinks. They then
 * copy the raw fields into the result model, with null ids and the current time as the timestamp.
 */
package com.dorrarex.passwordmanager.qrscanner.domain

import com.dorrarex.passwordmanager.qrscanner.data.link.LinkCheckManagerImpl
import com.dorrarex.passwordmanager.qrscanner.data.model.ContactScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.TextScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.UnknownScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.UrlScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.WifiScanResult
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactEmail
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactPhone
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.ContactWebsite
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.EmailType
import com.dorrarex.passwordmanager.qrscanner.data.model.contact.PhoneType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.CodeType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.PossibleResultType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawEmailType
import com.dorrarex.passwordmanager.qrscanner.data.model.raw.RawPhoneType
import unnamed.QrScannerInteractor
import unnamed.RawScannerResult

class QrScannerInteractorImpl(private val linkCheckManager: LinkCheckManagerImpl) :
    QrScannerInteractor {
    companion object {
        /**
         * Matches any single uppercase A to D. It is used to strip those characters from Codabar
         * text wherever they occur, not only at the ends.
         */
        private val codabarStartStopRegex = Regex("[A-D]")
        // Payloads starting with these prefixes are reported as unknown results instead of text
        private val unknownPrefixes = listOf(
            "BEGIN:VCALENDAR",
            "BEGIN:VEVENT",
            "MATMSG:",
            "MAILTO:",
            "TEL:",
            "SMSTO:",
            "GEO:"
        )
    }

    /**
     * TEXT and URL take the same path, so the final text-or-URL choice is made in
     * createTextResult. An UNKNOWN result with no raw unknown data falls back to OTHER.
     */
    override suspend fun handleScanResult(rawResult: RawScannerResult): ScanResult {
        return when (rawResult.scanResultType) {
            ScanResultType.TEXT,
            ScanResultType.URL -> createTextResult(rawResult)
            ScanResultType.WIFI -> createWifiResult(rawResult)
            ScanResultType.CONTACT -> createContactResult(rawResult)
            ScanResultType.UNKNOWN -> UnknownScanResult(
                rawResult.rawUnknownResult?.resultType ?: PossibleResultType.OTHER
            )
        }
    }

    /**
     * Builds one flat list from six scalar fields plus links, email addresses and phone numbers.
     * For example, a contact with only a first name and one email gives six nullable entries plus
     * the email, and two strings are scanned.
     */
    suspend fun createContactResult(rawResult: RawScannerResult): ContactScanResult {
        val currentTime = System.currentTimeMillis()
        val data = rawResult.rawQrContent
        val contactItems = rawResult.contactRawResult?.let {
            // Null fields are dropped before the link scan; names, notes, emails and phones are
            // all scanned, not just websites.
            mutableListOf(it.firstName, it.lastName, it.company, it.title, it.address, it.note).apply {
                addAll(it.contactLinks)
                addAll(it.emails.map { email -> email.address })
                addAll(it.phones.map { phone -> phone.number })
            }
        } ?: emptyList()
        // With no contact data the list is empty, so getScannedLinks receives an empty list.
        val links = linkCheckManager.getScannedLinks(contactItems.filterNotNull())

        return ContactScanResult(
            scanId = null,
            timestamp = currentTime,
            rawQrContent = data,
            scannedLinks = links,
            contactInformationId = null,
            firstName = rawResult.contactRawResult?.firstName,
            lastName = rawResult.contactRawResult?.lastName,
            phones = rawResult.contactRawResult?.phones?.map {
                ContactPhone(
                    id = null, phone = it.number, type = when (it.type) {
                        RawPhoneType.CELLPHONE -> PhoneType.MAIN
                        RawPhoneType.OFFICE -> PhoneType.WORK
                        RawPhoneType.RESIDENTIAL -> PhoneType.HOME
                        RawPhoneType.FAX -> PhoneType.FAX
                        RawPhoneType.OTHER -> PhoneType.OTHER
                    }
                )
            } ?: emptyList(),
            emails = rawResult.contactRawResult?.emails?.map {
                ContactEmail(
                    id = null, email = it.address, type = when (it.type) {
                        // The when covers every raw email type, so a new RawEmailType needs a
                        // branch here.
                        RawEmailType.OFFICE -> EmailType.WORK
                        RawEmailType.RESIDENTIAL -> EmailType.HOME
                        RawEmailType.OTHER -> EmailType.OTHER
                    }
                )
            } ?: emptyList(),
            contactLinks = rawResult.contactRawResult?.contactLinks
                ?.map { ContactWebsite(website = it, id = null) } ?: emptyList(),
            company = rawResult.contactRawResult?.company,
            jobTitle = rawResult.contactRawResult?.title,
            address = rawResult.contactRawResult?.address,
            note = rawResult.contactRawResult?.note
        )
    }

    suspend fun createTextResult(rawResult: RawScannerResult): ScanResult {
        // The prefix match ignores case, so "mailto:x" matches "MAILTO:". Null raw content matches
        // no prefix and goes on to the text path.
        for (possibleExtraResult in unknownPrefixes) {
            if (rawResult.rawQrContent?.startsWith(possibleExtraResult, true) == true) {
                return UnknownScanResult(
                    rawResult.rawUnknownResult?.resultType ?: PossibleResultType.OTHER
                )
            }
        }

        val currentTime = System.currentTimeMillis()
        // Only the text field is scanned for links, not the raw QR content.
        val links = linkCheckManager.getScannedLinks(listOfNotNull(rawResult.textRawResult?.text))
        var text = rawResult.textRawResult?.text ?: ""
        // Codabar stripping runs after the link scan, so links are found in the unstripped text
        // while the result keeps the stripped text.
        if (rawResult.codeType == CodeType.CODABAR) {
            text = codabarStartStopRegex.replace(text, "")
        }

        // Text left over once all found links are removed
        var remainingText = text
        // Each link's text is removed ignoring case, and the remainder is trimmed after every
        // removal.
        links.forEach { link ->
            remainingText =
                remainingText.replace(link.text, "", true).trim()
        }
        val data = rawResult.rawQrContent

        return if (links.size > 1 || remainingText.isNotEmpty()) {
            TextScanResult(scanId = null, timestamp = currentTime, rawQrContent = data, scannedLinks = links, text = text)
        } else {
            UrlScanResult(
                scanId = null,
                timestamp = currentTime,
                rawQrContent = data,
                scannedLinks = links,
                url = text
            )
        }
    }

    suspend fun createWifiResult(rawResult: RawScannerResult): WifiScanResult {
        val currentTime = System.currentTimeMillis()
        val data = rawResult.rawQrContent
        // Only the SSID and password are scanned; cipher mode is not. A null wifi result gives an
        // empty list.
        val links =
            linkCheckManager.getScannedLinks(rawResult.wifiRawResult.let { listOfNotNull(it?.ssid, it?.password) })

        return WifiScanResult(
            scanId = null,
            timestamp = currentTime,
            rawQrContent = data,
            scannedLinks = links,
            wifiInformationId = null,
            ssid = rawResult.wifiRawResult?.ssid,
            password = rawResult.wifiRawResult?.password,
            cipherMode = rawResult.wifiRawResult?.cipherMode
        )
    }
}
