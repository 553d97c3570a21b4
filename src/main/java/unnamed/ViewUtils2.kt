@file:JvmName("ViewUtils2")

package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.service.autofill.Dataset
import android.text.TextUtils
import android.view.autofill.AutofillManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicLong

@JvmField
var sharedInstance: SharedInstance? = null

@JvmField
val sha2Algorithms = arrayOf<String>(
    "SHA-256",
    "SHA-384",
    "SHA-512"
)
/**
 * Returns "" for null or empty content; otherwise the UTF-8 bytes are SHA-256 hashed and
 * hex-encoded (lower case, HexEncoder).
 */
fun sha256Hash(content: String?): String {
    val algorithms = "SHA-256"
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(algorithms)) {
        ComponentBase.logSecurityError("SHA", "content or algorithm is null.")
        return ""
    }
    var end = false
    // The requested name must appear in the sha2Algorithms allowlist before any digest is made.
    for (sha2Algorithm in sha2Algorithms) {
        if (sha2Algorithm == algorithms) {
            end = true
            break
        }
    }
    if (!end) {
        ComponentBase.logSecurityError("SHA", "algorithm is not safe or legal")
        return ""
    } else {
        var result = ByteArray(0)
        val toBeHashArray = try {
            content?.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            ComponentBase.logSecurityError(
                "SHA",
                "Error in generate SHA UnsupportedEncodingException"
            )
            ByteArray(0)
        }

        if (toBeHashArray == null || TextUtils.isEmpty(algorithms)) {
            ComponentBase.logSecurityError("SHA", "content or algorithm is null.")
        } else {
            var end = false
            for (sha2Algorithm in sha2Algorithms) {
                if (sha2Algorithm == algorithms) {
                    end = true
                    break
                }
            }
            if (!end) {
                ComponentBase.logSecurityError("SHA", "algorithm is not safe or legal")
            } else {
                try {
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(toBeHashArray)
                    result = messageDigest.digest()
                } catch (e: NoSuchAlgorithmException) {
                    ComponentBase.logSecurityError(
                        "SHA",
                        "Error in generate SHA NoSuchAlgorithmException"
                    )
                    result = ByteArray(0)
                }
            }
        }
        return HexEncoder.toHex(result)
    }
}
/** Converts `value`, read as an unsigned number, to a Double. */
fun ulongToDouble(value: Long): Double {
    // The ushr makes the high 53 bits non-negative and the low 11 bits are added back. For
    // example, -1 gives (2^53-1)*2048 + 2047, about 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 2047L)
}
fun toUnsignedStringRadix(radix: Int, value: Long): String {
    if (value >= 0L) {
        return value.toString(radix)
    }

    // For negative input the unsigned quotient plus a one-digit remainder in [0, radix) form the
    // text. For example, -1 in radix 10 gives "1844674407370955161" + "5".
    val quotient = java.lang.Long.divideUnsigned(value, radix.toLong())
    val rem = value - quotient * radix
    return quotient.toString(radix) + rem.toString(radix)
}
internal fun Intent.createActivityIntentSender(context: Context, requestCode: Int): IntentSender {
    // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent, so the new intent's extras
    // are the ones delivered.
    return PendingIntent.getActivity(
        context,
        requestCode,
        this,
        AppUtils.adjustPendingIntentFlags(PendingIntent.FLAG_CANCEL_CURRENT, true)
    ).intentSender
}
/** Writes the low `byteCount` bytes of `value` to `sink`, most significant byte first. */
@Throws(IOException::class)
fun writeBigEndianLong(sink: java.io.OutputStream, value: Long, byteCount: Int) {
    val bytes = ByteArray(byteCount)
    var remaining = value
    // Bytes are collected least significant first and written in reverse. For example, 0x0102 with
    // byteCount 3 writes 00 01 02; bits above byteCount bytes are dropped.
    for (i in 0 until byteCount) {
        bytes[i] = (remaining and 0xFF).toByte()
        remaining = remaining shr 8
    }
    for (i in 0 until byteCount) {
        sink.write(bytes[byteCount - i - 1].toInt())
    }
}
/** Returns true unless `code` is a UTF-8 continuation byte (0x80..0xbf). */
fun isUtf8LeadByte(code: Byte): Boolean {
    // The comparison is signed, so 0xbf is -65 and continuation bytes are -128..-65. ASCII and
    // 0xc0..0xff compare greater.
    return code > 0xbf.toByte()
}
/** Returns the sum, or Long.MAX_VALUE if the sum is negative. */
internal fun saturatedAdd(a: Long, b: Long): Long {
    val naiveResult = a + b
    return if (naiveResult < 0L) Long.MAX_VALUE else naiveResult
}
/**
 * Wraps the store into a coroutine flow.
 */
internal fun ViewStateController.storeToCoroutineFlow() =
    this.stateFlow
internal fun Context.isTablet(): Boolean {
    // Nonzero value of this configuration-dependent integer resource enables the flag
    return resources.getInteger(2131427341) != 0
}
fun isMediaStoreUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority
fun datasetResultIntent(dataset: Dataset): Intent {
    val ret = Intent()

    ret.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, dataset)
    // This extra exists only from API 31, so older versions get just the dataset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ret.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT_EPHEMERAL_DATASET, true)
    }

    return ret
}
/** Returns the product, or Long.MAX_VALUE if it is not representable as a Long. */
internal fun saturatedMultiply(a: Long, b: Long): Long {
    val naiveResult = a * b
    // This parses as (a or b) ushr 31. When both fit in 31 bits the product stays below 2^62 and
    // cannot overflow.
    if (a or b ushr 31 == 0L) {
        // If both a and b are less than 2^31 the naive result will be accurate.
        return naiveResult
    }
    // Dividing back recovers b only when the multiplication did not wrap, except -1 times Long.MIN_VALUE.
    if (a == 0L || (naiveResult / a == b && (a != -1L || b != Long.MIN_VALUE))) {
        // If the result was accurate we can return it.
        return naiveResult
    }
    // Otherwise the result is not representable in a long.
    return Long.MAX_VALUE
}
internal fun TextView.setDrawablesByResId(@DrawableRes drawableStart: Int, @DrawableRes drawableEnd: Int) {
    // A resource id of 0 means no drawable; the top and bottom slots are always cleared.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableStart.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) },
        null,
        drawableEnd.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) },
        null
    )
}
@Composable
internal fun AccountBasedConfirmExitDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val strings = LocalMykStrings.current.accountBased

    val title = stringResource(strings.activationConfirmExitTitle)

    val subtitle =
        stringResource(strings.activationConfirmExitSubtitle)
    val positiveText = stringResource(strings.activationConfirmExitPositiveButton)
    val negativeText = stringResource(strings.activationConfirmExitNegativeButton)
    // The kit's alert dialog, without an image: subtitle is its message.
    KasperskyAlertImageDialog(
        title = title,
        message = subtitle,
        positiveButton = positiveText,
        negativeButton = negativeText,
        onDismissRequest = { onDismissRequest() },
        onPositiveButtonClick = { onPositiveClick() },
        onNegativeButtonClick = { onNegativeClick() },
        imageResId = null
    )
}
/**
 * Adds `delta`, capped at Long.MAX_VALUE, and returns the previous value.
 */
internal fun AtomicLong.getAndAddSaturated(delta: Long): Long {
    while (true) {
        val current = this.get()
        // A saturated value is never written again; the previous value returned is Long.MAX_VALUE.
        if (current == Long.MAX_VALUE) return Long.MAX_VALUE
        val update = saturatedAdd(current, delta)
        if (this.compareAndSet(current, update)) return current
    }
}
/**
 * Like getAndAddSaturated, but also leaves a Long.MIN_VALUE value unchanged.
 */
internal fun AtomicLong.getAndAddSaturatedSigned(delta: Long): Long {
    while (true) {
        val current = this.get()
        if (current == Long.MIN_VALUE) {
            return Long.MIN_VALUE
        } else if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
        val update = saturatedAdd(current, delta)
        if (this.compareAndSet(current, update)) return current
    }
}
internal fun TextView.attachTextWatcher() =
    addTextChangedListener(PasswordHighlighter(this))

// The names the Java callers give these helpers (the decompiled call sites were named one by one):
// the password fields' colouring and the start/end drawables.
fun setupInputField(view: TextView) = view.attachTextWatcher()

fun configureEditText(view: TextView) = view.attachTextWatcher()

fun colorizePassword(view: TextView) = view.attachTextWatcher()

fun setStartDrawable(view: TextView, @DrawableRes drawableStart: Int, @DrawableRes drawableEnd: Int) =
    view.setDrawablesByResId(drawableStart, drawableEnd)

fun applyStyle(view: TextView, @DrawableRes drawableStart: Int, @DrawableRes drawableEnd: Int) =
    view.setDrawablesByResId(drawableStart, drawableEnd)
