package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.zzlh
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
 * Escapes the bytes as a C-style string literal; non-printable bytes become octal escapes.
 */
fun escapeBytes(bytes: zzlh): String {
    val builder = StringBuilder(bytes.zzc())
    for (i in 0 until bytes.zzc()) {
        val c = bytes.zza(i)
        when (c) {
            '\n'.code.toByte() -> builder.append("\\n")
            '\r'.code.toByte() -> builder.append("\\r")
            '\t'.code.toByte() -> builder.append("\\t")
            '\u000B'.code.toByte() -> builder.append("\\v")
            '\u0007'.code.toByte() -> builder.append("\\a")
            '\b'.code.toByte() -> builder.append("\\b")
            '\u000C'.code.toByte() -> builder.append("\\f")
            '\''.code.toByte() -> builder.append("\\\'")
            '\"'.code.toByte() -> builder.append("\\\"")
            '\\'.code.toByte() -> builder.append("\\\\")
            else -> if (c >= 0x20 && c <= 0x7e) {
                builder.append(c.toInt().toChar())
            } else {
                builder.append('\\')
                // Masking after ushr keeps the sign bits out; byte 0x80 (-128) gives digits 2, 0,
                // 0, which is "\200".
                builder.append(((c.toInt() ushr 6 and 0x3) + '0'.code).toChar())
                builder.append(((c.toInt() ushr 3 and 0x7) + '0'.code).toChar())
                builder.append(((c.toInt() and 0x7) + '0'.code).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Returns the first index in [startPos, limit) holding a date character, or with [invert] a
 * non-date character; [limit] if there is none.
 */
fun String.findTokenEnd(startPos: Int, limit: Int, invert: Boolean): Int {
    var i = startPos
    while (i < limit) {
        val c = get(i)
        // Control characters, non-ASCII and ':' join letters and digits as token characters;
        // everything else, such as spaces and commas, is a delimiter.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !invert) {
            return i
        }
        i++
    }
    return limit
}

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

/**
 * The cast is unchecked, so a wrong S fails only where the segment is used.
 */
fun <S : ChannelSegment> segmentOrThrow(value: Any?): S {
    if (value === SEGMENT_CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    @Suppress("UNCHECKED_CAST")
    return value as S
}

fun isAccessibilityServiceEnabled(context: Context): Boolean {
    val serviceName = "%s/com.dorrarex.passwordmanager.services.KPMAccessibilityService".format(context.packageName)
    return isServiceInEnabledList(context, serviceName)
}

fun isSegmentClosed(value: Any?): Boolean = value === SEGMENT_CLOSED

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

fun headersOf(vararg namesAndValues: String): HttpHeaders {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    // Trimming works on a copy, so the caller's array keeps its original strings.
    @Suppress("UNCHECKED_CAST")
    val namesAndValuesCopy = namesAndValues.clone() as Array<String>
    for (i in namesAndValuesCopy.indices) {
        require(namesAndValuesCopy[i] != null) { "Headers cannot be null" }
        namesAndValuesCopy[i] = namesAndValuesCopy[i].trim()
    }

    // Even indices hold names and the following odd index holds the value; the size check above
    // guarantees i + 1 exists.
    for (i in namesAndValuesCopy.indices step 2) {
        val name = namesAndValuesCopy[i]
        val value = namesAndValuesCopy[i + 1]
        checkName(name)
        value.checkValue(name)
    }

    return HttpHeaders(namesAndValuesCopy)
}

/**
 * Parses a date from the first [limit] characters of [input] and returns it in milliseconds (UTC).
 * Throws [IllegalArgumentException] if the date is incomplete or out of range.
 */
fun parseHttpDate(limit: Int, input: String): Long {
    var pos: Int = input.findTokenEnd(0, limit, false)

    var hour = -1
    var minute = -1
    var second = -1
    var day = -1
    var month = -1
    var year = -1

    val matcher = TIME_PATTERN.matcher(input)

    while (pos < limit) {
        // The token runs from pos up to the next delimiter. It starts at pos + 1 because pos is
        // already a token character.
        val end: Int = input.findTokenEnd(pos + 1, limit, true)
        matcher.region(pos, end)

        // Each field is taken from the first token that matches; later matches are ignored. The
        // order of the checks decides which field an ambiguous token fills.
        if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (day == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
            day = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(MONTH_PATTERN).matches()) {
            val monthString: String = matcher.group(1).lowercase(Locale.US)
            // The month number comes from the name's offset in the pattern text divided by 4, so
            // every month entry in that pattern must take four characters.
            month = MONTH_PATTERN.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
            year = matcher.group(1).toInt()
        }
        pos = input.findTokenEnd(end + 1, limit, false)
    }

    // Convert two-digit years into the correct year. Out-of-range values are checked below.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }

    // Fields never found are still -1 and fail these checks with IllegalArgumentException.
    require(year >= 1601)
    require(month != -1)
    require(day in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(utcZone)
    // A non-lenient calendar throws on impossible dates such as 31 in a 30-day month instead of
    // rolling them over.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1) // Calendar months are indexed from 0.
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.getTimeInMillis()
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

fun checkName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        // Only 0x21..0x7e is allowed, so spaces and control characters are rejected.
        require(c.code > 0x20 && c.code < 0x7f) { format("Unexpected char %#04x at %d in header name: %s", c.code, i, name) }
    }
}

fun String.checkValue(name: String) {
    var i = 0
    val length = length
    while (i < length) {
        val c = get(i)
        // Tab is the only control character allowed. Values of sensitive headers are left out of
        // the error message.
        require(!(c.code < 0x20 && c.code != 9 || c.code >= 0x7f)) {
            format("Unexpected char %#04x at %d in %s value", c.code, i, name) + if (isSensitiveHeader(name)) "" else ": $this"
        }
        i++
    }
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
