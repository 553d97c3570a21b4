/*
 * Collects unrelated static helpers: a Compose dialog for a rejected QR code, a check that two
 * packed version numbers are consecutive, lookup and parsing of X.509 certificates, range checks
 * that throw on bad bounds, and a mapping into MykSecretCodeOptions. The methods share no state
 * and need no call order. Certificate parsing failures are logged and returned as null rather than
 * thrown.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kotlinx.datetime.Instant
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

object CommonUtils2 {
    /**
     * Only a negative button is shown: the positive label is null and its handler is a remembered
     * no-op. The dialog properties turn off dismissal by back press and by tapping outside.
     */
    @Composable
    fun QrCodeDialog(onNegativeButtonClick: () -> Unit, onDismissRequest: () -> Unit) {
        // The wrong-QR-code dialog's three strings of the MyK customization (qr_dialog_*).
        val progress = stringResource(LocalMykStrings.current.qrCode.wrongCodeTitle)
        val dismiss = stringResource(LocalMykStrings.current.qrCode.negativeButton)
        val message = stringResource(LocalMykStrings.current.qrCode.wrongCodeMessage)
        KasperskyAlertImageDialog(
            negativeButton = dismiss,
            onDismissRequest = onDismissRequest,
            onPositiveButtonClick = remember { {} },
            onNegativeButtonClick = onNegativeButtonClick,
            title = progress,
            message = message,
            positiveButton = null,
            imageResId = null,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }

    @JvmStatic
    fun isAdjacentVersion(version: Int, version1: Int): Boolean {
        // True only when version1 is version plus one and both have the same bits 8–15; e.g. 258
        // (0x0102) and 259 give true, while 511 (0x01FF) and 512 (0x0200) differ in those bits and
        // give false.
        return version + 1 == version1 && (version shr 8) and 255 == (version1 shr 8) and 255 && (version and 255) < (version1 and 255)
    }

    @JvmStatic
    fun certificateHasAttribute(certificate: X509Certificate?, value: String?, field: String?): Boolean {
        val value2: String?
        if (certificate == null || TextUtils.isEmpty(value) || TextUtils.isEmpty(field)) {
            return false
        }
        val name = certificate.subjectDN.name
        // The key is searched for in the uppercased subject name, so only an uppercase key can
        // match. The value is then cut from the original-case name up to the next comma; e.g.
        // "CN=Foo, O=Bar" with key "CN" yields "Foo", which must equal field exactly.
        val indexOf = name.uppercase(Locale.getDefault()).indexOf(value + "=")
        value2 = if (indexOf == -1) {
            null
        } else {
            val length = value!!.length + indexOf + 1
            val indexOf2 = name.indexOf(",", indexOf)
            if (indexOf2 != -1) {
                name.substring(length, indexOf2)
            } else {
                name.substring(length)
            }
        }
        return field == value2
    }

    @JvmStatic
    fun parseX509Certificate(derBase64EncodedCertificate: String?): X509Certificate? {
        if (TextUtils.isEmpty(derBase64EncodedCertificate)) {
            return null
        }
        // Input that is not valid Base64 decodes to no bytes, which gives null below.
        val bytes = runCatching { Base64.decode(derBase64EncodedCertificate!!, Base64.DEFAULT) }
            .getOrDefault(ByteArray(0))
        return if (bytes.isNotEmpty()) {
            try {
                // A decoded certificate that is not an X509Certificate also yields null through
                // the safe cast.
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(bytes)) as? X509Certificate
            } catch (certificateException: CertificateException) {
                X509CertLogger.INSTANCE.error("X509CertUtil", "Failed to get cert: ${certificateException.message}")
                null
            }
        } else null
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // OR-ing the two values gives a negative result if either one is negative. Comparing size
        // - offset with byteCount checks the end without computing offset + byteCount, which could
        // overflow.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun checkPosition(index: Int, size: Int) {
        // Unlike checkIndex, an index equal to size is accepted, as for an insertion point or an
        // end bound.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are tested before order, so fromIndex 5, toIndex 3 and size 2 throw
        // IndexOutOfBoundsException, not IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        } else if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Maps the backend [SecretCodeOptions2] to [MykSecretCodeOptions].
     */
    @JvmStatic
    fun toDateRange(new: SecretCodeOptions2): MykSecretCodeOptions =
        MykSecretCodeOptions(
            maskedNumber = new.maskedNumber,
            secretCodeLength = new.secretCodeLength,
            remainedInputCount = new.remainedInputCount,
            expirationTime = Instant.fromEpochMilliseconds(new.expirationTime),
            secondsToRenew = 60L,
            renewTime = Instant.fromEpochMilliseconds(new.renewTime),
        )
}
