/*
 * Collects helpers that keep no state of their own: an HTTP/1.x and ICY status-line parser,
 * overflow-checked 64-bit addition and multiplication, a one-or-many value holder, text and
 * null-check utilities, a Compose auto-login error dialog, and two queries that read the licence
 * manager and remote feature flags from the app component returned by DependencyProvider.main().
 * The helpers do not call each other, so they can be used in any order.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.platform.components.myk.auth.presentation.R


import java.net.ProtocolException


import okhttp3.Protocol

fun View.setClickListenerWrapped(listener: View.OnClickListener?) {
    setOnClickListener(ClickDispatcher4(listener, 0))
}

object AuthHelper {
    @JvmField
    val ProtocolCodeCache = Variant(20)

    // Two R8 singletons of a merged library lambda class (CollectionUtils2 kinds 21 and 22),
    // which nothing reads and whose class exists nowhere, are dropped.

    @JvmField
    val variantCache = Variant(21)

    @JvmField
    val ZeroCache = ComponentFactory3(20)

    /**
     * The prefix fixes both the protocol and where the three-digit code starts: offset 9 after
     * "HTTP/1.x " or offset 4 after "ICY ". Every malformed part raises ProtocolException quoting
     * the whole line.
     */
    @JvmStatic
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): StatusLine {
        val protocol: Protocol
        val minimalLength: Int
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Char minus Char gives the minor version as an Int, and only 0 and 1 are accepted.
            val httpMinorVersion = statusLine[7] - '0'
            when (httpMinorVersion) {
                0 -> protocol = Protocol.HTTP_1_0

                1 -> protocol = Protocol.HTTP_1_1

                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }

            minimalLength = 9
        } else if (statusLine.startsWith("ICY ")) {
            protocol = Protocol.HTTP_1_0
            minimalLength = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Three code digits must follow the prefix, so "HTTP/1.1 20" has length 11, which is below
        // 12, and fails.
        if (statusLine.length < minimalLength + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val code: Int
        try {
            code = statusLine.substring(minimalLength, minimalLength + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val message: String

        // For "HTTP/1.1 200 OK", index 12 is a space and the message is "OK". "HTTP/1.1 200" ends
        // right after the code and gets an empty message.
        if (statusLine.length > minimalLength + 3) {
            if (statusLine[minimalLength + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(minimalLength + 4)
        } else {
            message = ""
        }

        return StatusLine(protocol, code, message)
    }

    /**
     * Null becomes the value itself, an ArrayList gets the value appended in place, and any other
     * single value is paired with it in a new list. Callers must keep the returned object, which
     * differs from the input in the first and last cases.
     */
    @JvmStatic
    fun appendValue(list: Any?, value: Any?): Any? {
        if (list == null) {
            return value
        } else if (list is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (list as ArrayList<Any?>).add(value)
            return list
        }

        val arr = ArrayList<Any?>(4)
        arr.add(list)
        arr.add(value)

        return arr
    }

    /**
     * Overflow needs x and y of the same sign and a sum of the other sign, so Long.MAX_VALUE + 1
     * wraps to Long.MIN_VALUE and throws.
     */
    @JvmStatic
    fun addExact(x: Long, y: Long): Long {
        val r = x + y
        if (x xor y >= 0 && x xor r < 0) {
            throw ArithmeticException()
        }
        return r
    }

    @JvmStatic
    fun multiplyExact(x: Long, y: Long): Long {
        // The count of leading zero and one bits tells whether the product can overflow
        val ax = java.lang.Long.numberOfLeadingZeros(x) + java.lang.Long.numberOfLeadingZeros(x.inv())
        val ay = java.lang.Long.numberOfLeadingZeros(y) + java.lang.Long.numberOfLeadingZeros(y.inv())
        // More than 65 redundant sign bits in total means the product fits, so 3 (62) times 5 (61)
        // returns 15 at once.
        if (ax + ay > 65) {
            return x * y
        }
        // At 64 or 65 bits the product is checked by dividing back. Long.MIN_VALUE times a
        // negative x is excluded first, because that division cannot catch it. Below 64 the
        // product cannot fit.
        if (ax + ay >= 64 && (y != Long.MIN_VALUE || x >= 0)) {
            val r = x * y
            if (x == 0L || r / x == y) {
                return r
            }
        }
        throw ArithmeticException()
    }

    @JvmStatic
    fun getEventPackageName(e: AccessibilityEvent?) : String {
        return e?.packageName?.toString() ?: ""
    }

    @JvmStatic
    fun toColorSpan(color: Int, text: String): String {

        val hexValue = Integer.toHexString(color).substring(2)
        return "<span style=\"color: ${"#" + hexValue};\">$text</span>"
    }

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        } else if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    @Composable
    @JvmStatic
    fun AutoLoginErrorDialog(
        messageRes: Int,
        onSkip: () -> Unit,
        onWelcome: () -> Unit,
        onTryAgain: () -> Unit
    ) {
        KasperskyAlertImageDialog(
            message = stringResource(messageRes),
            positiveButton = stringResource(R.string.platform__myk__auth__main__wizard_autologin_try_again),
            negativeButton = stringResource(R.string.platform__myk__auth__main__wizard_autologin_skip),
            onPositiveButtonClick = { onWelcome() },
            onNegativeButtonClick = { onTryAgain() },
            onDismissRequest = { onSkip() },
            title = null,
            imageResId = null,
        )
    }

    /**
     * Whether the current licence is premium, as the licence manager reports it.
     */
    @JvmStatic
    fun isPremium(): Boolean =
        ((DependencyProvider.main() as AppComponent).licenseManagerProvider.get() as LicenseManager)
            .nativeGetLicenseInfo().isPremium()

    /**
     * True only when the remote OTP flag is set and the device is in the target region. (The
     * decompiled body first answered true whenever a "state checker" from the app component was
     * active; no such checker exists anywhere and nothing calls this: that condition is left out.)
     */
    @JvmStatic
    fun isOtpRequired(): Boolean {
        val featureChecker = (DependencyProvider.main() as AppComponent)
            .featureChecker.get() as FeatureRemoteCheckerImpl
        if ((featureChecker.preferences.value as SharedPreferences).getBoolean("OTP_KEY", false)) {
            val context = (DependencyProvider.main() as AppComponent).context
            if (CountryCodeUtils.isRussia(context)) {
                return true
            }
        }
        return false
    }
}
