package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.platform.components.myk.auth.presentation.R
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.internal.disposables.DisposableHelper
import java.io.IOException
import java.util.ArrayDeque
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Upper bound for one array, kept a few slots below Int.MAX_VALUE because some VMs refuse arrays
 * that large.
 */
private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

@Volatile
var enabled: Boolean = true

val sizedPoolSmall = ComponentFactory3(5)
val sizedPoolLarge = ComponentFactory3(12)
val errorConsumer = ErrorConsumer(9)

/**
 * sortedBy is stable, so among enabled callbacks of equal top priority the last in iteration order
 * wins. Returns null when none is enabled.
 */
fun Iterable<PriorityCallback>.findMostImportant(): PriorityCallback? =
    sortedBy { it.priority }.lastOrNull { it.isEnabled }

fun authErrorMessageRes(authResult: AuthResult): Int? = when (authResult) {
    AuthBadCredentials, AuthWrongCredentials ->
        R.string.platform__myk__auth__main__wizard_ucp_registration_bad_credentials_error
    AuthMailExists -> R.string.platform__myk__auth__main__wizard_ucp_registration_mail_exists_error
    AuthCanceled -> R.string.platform__myk__auth__main__wizard_ucp_sign_in_canceled_error
    AuthPasswordPopular, AuthPasswordWeak -> R.string.platform__myk__auth__main__wizard_anti_theft_password_popular
    else -> null
}

fun isAccessibilityServiceEnabled(context: Context): Boolean {
    val serviceName = "%s/com.dorrarex.passwordmanager.services.KPMAccessibilityService".format(context.packageName)
    return isServiceInEnabledList(context, serviceName)
}

fun FragmentActivity.lockOrientation(lock: Boolean) {
    // Tablets are never touched, neither locked nor unlocked.
    if (getDeviceInfo(this).isTablet) return

    val requestedOrientation = if (lock) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    setRequestedOrientation(requestedOrientation)
}

fun throwAlreadySubscribed(`object`: Class<*>) {
    CommonUtils2.reportError(
        ProtocolViolationException("It is not allowed to subscribe with a(n) " + `object`.name + " multiple times. Please create a fresh instance of " + `object`.name + " and subscribe that to the target source instead.")
    )
}

/**
 * The slot is filled only from null. If it is taken, next is disposed, and unless the slot holds
 * DISPOSED this is reported as a double subscription.
 */
fun AtomicReference<Any?>.setOnce(next: Disposable, `object`: Class<*>) {
    PhotoUtils.checkNotNullWithMessage(next, "next is null")
    do {
        if (compareAndSet(null, next)) return
    } while (get() == null)
    next.dispose()
    if (get() !== DisposableHelper.DISPOSED) {
        throwAlreadySubscribed(`object`)
    }
}

fun showErrorDialog(context: Context) {
    MaterialAlertDialogBuilder(context)
        .setTitle(R.string.platform__white_box__error_title)
        .setMessage(R.string.platform__white_box__external_error)
        .setPositiveButton(R.string.platform__white_box__error_ok, DialogClickListener5(19))
        .show()
}

/**
 * The buffers together must hold at least totalLength bytes. The last one may be only partly
 * copied.
 */
fun ArrayDeque<ByteArray>.combineBuffers(totalLength: Int): ByteArray {
    if (isEmpty()) {
        return byteArrayOf()
    }
    val head = remove()
    // An exact fit returns head itself, with no copy.
    if (head.size == totalLength) {
        return head
    }
    val data = head.copyOf(totalLength)
    var offset = totalLength - head.size
    while (offset > 0) {
        val buffer: ByteArray = remove()
        val toCopy = minOf(offset, buffer.size)
        System.arraycopy(buffer, 0, data, totalLength - offset, toCopy)
        offset -= toCopy
    }
    return data
}

@Throws(IOException::class)
fun ReadableStream.readBytes(): ByteArray {
    // Allocate a 'result' list with space for at least 20 buffers.
    val result = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first buffer is 128 bytes; it then grows to 512, 2048, 8192
    // and doubles after that.
    var nextBufferSize = minOf(DEFAULT_BUFFER_SIZE, maxOf(128, Integer.highestOneBit(0) * 2))

    // Read from the source into buffers until the end of the stream or the array size limit.
    var totalLength = 0
    while (totalLength < MAX_ARRAY_LENGTH) {
        // The final buffer is capped so totalLength never passes MAX_ARRAY_LENGTH.
        val bufferSize = minOf(nextBufferSize, MAX_ARRAY_LENGTH - totalLength)
        val nextBuffer = ByteArray(bufferSize)
        result += nextBuffer
        var offset = 0
        while (offset < nextBuffer.size) {
            val read = read(nextBuffer, offset, nextBuffer.size - offset)
            // The last buffer may be partly filled; combineBuffers keeps only totalLength bytes.
            if (read == -1) return result.combineBuffers(totalLength)
            offset += read
            totalLength += read
        }

        // Grow the buffer size 4x while it is below 4 KiB, 2x after that, saturating at the Int range.
        val newNextBufferSize = nextBufferSize.toLong() * (if (nextBufferSize < 4096) 4 else 2)
        nextBufferSize = newNextBufferSize.coerceIn(Integer.MIN_VALUE.toLong(), Integer.MAX_VALUE.toLong()).toInt()
    }

    // The size is too large! Our best bet is to ask the source if it's exhausted, to see if we should just throw back
    // what we have, or throw an OOM.
    if (read() != -1) {
        // Can't represent any more bytes in a byte array.
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }

    return result.combineBuffers(totalLength)
}
