@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("KpmUtils")

package unnamed

import android.text.InputType
import android.text.format.Formatter
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.auth.ufb39
import com.google.android.gms.internal.auth.zzef
import com.google.android.gms.internal.auth.zzez
import com.google.android.gms.internal.auth.zzfb
import com.google.android.gms.internal.auth.zzha
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.services.KPMAccessibilityService

import java.io.Closeable
import java.math.BigInteger
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Arrays

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

@JvmField
val SELECTOR_LAMBDA_20 = SelectorLambda(20)

@JvmField
val SELECTOR_CALLBACK_21 = SelectorCallback(21)

@JvmField
val SELECTOR_LAMBDA_21 = SelectorLambda(21)

@JvmField
val SELECTOR_CALLBACK_22 = SelectorCallback(22)

@JvmField
val SELECTOR_ACTION_21 = SelectorAction(21)

/**
 * Strong and PassAll share the good icon, and inactive and not-checked share one icon. Any
 * category not listed throws IllegalArgumentException.
 */
fun getCategoryIcon(category: InsecureCategory) = when (category) {
    InsecureCategory.PassStrong, InsecureCategory.PassAll -> R.drawable.ic_cat_good
    InsecureCategory.PassMedium -> R.drawable.ic_cat_not_good
    InsecureCategory.PassWeak -> R.drawable.ic_cat_bad
    InsecureCategory.PassDuplicate -> R.drawable.ic_cat_duplicate
    InsecureCategory.PassInactive -> R.drawable.ic_cat_not_checked
    InsecureCategory.PassNotChecked -> R.drawable.ic_cat_not_checked
    InsecureCategory.PassLeaked -> R.drawable.ic_cat_leaked
    else -> throw IllegalArgumentException("Unknown cat: $category")
}

/**
 * Medium and weak share one title. Any category not listed here, including PassAll, throws
 * IllegalArgumentException.
 */
fun getCategoryTitle(category: InsecureCategory) = when (category) {
    InsecureCategory.PassStrong -> R.string.strength_strong
    InsecureCategory.PassDuplicate -> R.string.duplicate
    InsecureCategory.PassMedium, InsecureCategory.PassWeak -> R.string.password_audit_title_weak
    InsecureCategory.PassInactive -> R.string.password_audit_title_outdated
    InsecureCategory.PassNotChecked -> R.string.not_checked
    InsecureCategory.PassLeaked -> R.string.password_audit_title_compromised
    else -> throw IllegalArgumentException("Unknown cat: $category")
}

/**
 * Unlike the title, medium and weak each get their own description.
 */
fun getCategoryDescription(category: InsecureCategory) = when (category) {
    InsecureCategory.PassStrong -> R.string.password_audit_description_strong
    InsecureCategory.PassDuplicate -> R.string.password_audit_description_duplicate
    InsecureCategory.PassMedium -> R.string.password_audit_description_untrustworthy
    InsecureCategory.PassWeak -> R.string.password_audit_description_weak
    InsecureCategory.PassInactive -> R.string.password_audit_description_outdated
    InsecureCategory.PassNotChecked -> R.string.password_audit_description_not_checked
    InsecureCategory.PassLeaked -> R.string.password_audit_description_compromised
    else -> throw IllegalArgumentException("Unknown cat: $category")
}

/**
 * Summaries group more coarsely: medium with weak, and inactive with not-checked.
 */
fun getCategorySummary(category: InsecureCategory) = when (category) {
    InsecureCategory.PassStrong -> R.string.password_audit_summary_strong
    InsecureCategory.PassDuplicate -> R.string.password_audit_summary_duplicates
    InsecureCategory.PassMedium, InsecureCategory.PassWeak -> R.string.password_audit_summary_insecure
    InsecureCategory.PassInactive, InsecureCategory.PassNotChecked -> R.string.password_audit_summary_not_checked
    InsecureCategory.PassLeaked -> R.string.password_audit_summary_compromised
    else -> throw IllegalArgumentException("Unknown cat: $category")
}

/**
 * The shared instance is read on first access and cached. While it is null, every access reads
 * SharedInstances.instance again. There is no synchronization.
 */
val INSTANCE: AppInstance? get() {
    if (cachedInstance == null) {
        cachedInstance = SharedInstances.instance
    }

    return cachedInstance
}

var cachedInstance: AppInstanceImpl? = null

/**
 * Any exception while reading or copying the window list yields an empty list, so callers never
 * see a failure here.
 */
fun KPMAccessibilityService.getWindowsSafely(): List<AccessibilityWindowInfo> {
    return runCatching { windows.toList() }
        .getOrDefault(emptyList())
}

var INSTANCE_FALLBACK: ActivityTracker? = null

fun TextView.isPasswordField(): Boolean {
    // The class bits are checked first because variation values only mean "password" within their
    // own class. A number field counts only with the number-password variation.
    return when (inputType and InputType.TYPE_MASK_CLASS) {
        InputType.TYPE_CLASS_TEXT -> inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        InputType.TYPE_CLASS_NUMBER -> inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        else -> false
    }
}

fun FragmentActivity.showFileSizeDialog(fileSize: Long) {
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.file_too_big)
        .setMessage(this.getString(R.string.file_too_big_2, Formatter.formatFileSize(this, fileSize)))
        .setPositiveButton(R.string.ok) { _, _ -> }
        .show()
}

/**
 * This starts the block on the current thread with fakeCompletion as its completion. It returns
 * COROUTINE_SUSPENDED when the block suspended or the state is not yet decided. Otherwise it
 * returns or throws the final result.
 */
fun runCoroutine(fakeCompletion: ScopedCoroutine, exceptionOnCancellation: Boolean,
                            parent: ScopedCoroutine?, start: (Any?, Any?) -> Any?): Any? {
    val undispatched: Any? = try {
        // Lambdas that are not BaseContinuationImpl go through startUnintercepted, while compiled
        // suspend lambdas are invoked directly.
        if (start !is BaseContinuationImpl) {
            start.startUnintercepted(parent, fakeCompletion)
        } else {
            start.invoke(parent, fakeCompletion)
        }
    } catch (e: DispatchException) {
        fakeCompletion.resumeDirect(ExceptionalCompletion(false, e.cause))
        throw e.cause
    } catch (e: Throwable) {
        // Other failures become an exceptional result, so they pass through tryResume like any
        // other result.
        ExceptionalCompletion(false, e)
    }
    if (undispatched !== COROUTINE_SUSPENDED) {
        val received = fakeCompletion.tryResume(undispatched)
        // UNDECIDED means the result is not final here, so the call is reported as suspended.
        if (received !== UNDECIDED) {
            fakeCompletion.onCancellation()
            if (received is ExceptionalCompletion) {
                val exception = received.cause
                if (!exceptionOnCancellation) {
                    // A timeout of this very coroutine yields the block's own result instead of the timeout
                    val coroutine = exception as? TimeoutCancellationException
                    if (coroutine != null && coroutine.coroutine === fakeCompletion) {
                        if (undispatched is ExceptionalCompletion) throw undispatched.cause
                        return undispatched
                    }
                }
                throw exception
            }
            return received.unwrap()
        }
    }
    return COROUTINE_SUSPENDED
}

/**
 * This reads a varint length followed by that many bytes into objectValue and returns the position
 * after them. Example: 03 61 62 63 at position 0 gives length 3 and returns 4.
 */
@Throws(zzfb::class)
fun decodeBytes(data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    val start = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw zzfb.zzc()
    }
    // The check is written as size - start rather than start + length, so a huge length cannot
    // overflow.
    if (length > data.size - start) {
        throw zzfb.zzf()
    }
    // A zero length stores zzef.zzb without calling zzk.
    if (length == 0) {
        registers.objectValue = zzef.zzb
        return start
    }
    registers.objectValue = zzef.zzk(data, start, length)
    return start + length
}

fun checkNonNegativeInt(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

fun checkNonNegativeLong(value: Long, name: String) {
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

// Little-endian 32-bit value
fun decodeFixed32(position: Int, data: ByteArray): Int {
    val b0 = data[position].toInt() and 0xff
    val b1 = data[position + 1].toInt() and 0xff
    val b2 = data[position + 2].toInt() and 0xff
    // Example: bytes 01 02 03 04 give 0x04030201.
    return ((data[position + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
}

fun checkPositiveInt(value: Int) {
    if (value <= 0) {
        throw IllegalArgumentException("x ($value) must be > 0")
    }
}

/**
 * The fresh message is made immutable before it is published in objectValue.
 */
fun decodeGroupField(schema: ParsingSchema<Any?>, data: ByteArray, position: Int, limit: Int, endGroup: Int,
                     registers: DecodeRegisters): Int {
    val message = schema.newInstance()
    val end = mergeGroup(message, schema, data, position, limit, endGroup, registers)
    schema.makeImmutable(message)
    registers.objectValue = message
    return end
}

/**
 * This decodes consecutive occurrences of one repeated message field into list, making each
 * element immutable before adding it.
 */
@Throws(zzfb::class)
fun decodeMessageList(schema: ParsingSchema<Any?>, tag: Int, data: ByteArray, position: Int, limit: Int,
                      list: zzez<Any?>, registers: DecodeRegisters): Int {
    val first = schema.newInstance()
    var pos = mergeMessage(first, schema, data, position, limit, registers)
    schema.makeImmutable(first)
    registers.objectValue = first
    list.add(first)
    // Keep reading while the following fields repeat the same tag
    while (pos < limit) {
        val next = decodeVarint32(data, pos, registers)
        // On a different tag it returns pos, not next, so the caller reads that tag again.
        if (tag != registers.intValue) {
            break
        }
        val item = schema.newInstance()
        pos = mergeMessage(item, schema, data, next, limit, registers)
        schema.makeImmutable(item)
        registers.objectValue = item
        list.add(item)
    }
    return pos
}

fun checkPositiveLong(value: Long) {
    if (value <= 0L) {
        throw IllegalArgumentException("x ($value) must be > 0")
    }
}

fun checkPositiveBigInteger(value: BigInteger) {
    if (value.signum() <= 0) {
        val text = value.toString()
        // "x (" plus ") must be > 0" is 16 characters, so the buffer is the text length + 16.
        val prefixLength = "x".length + 15
        throw IllegalArgumentException(StringConcat.concat(text.length + prefixLength, "x (", text, ") must be > 0"))
    }
}

fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * The low 3 bits of tag are the wire type and the rest is the field number. Field number 0 is
 * rejected. The method returns the position after the field.
 */
@Throws(zzfb::class)
fun decodeUnknownField(tag: Int, data: ByteArray, position: Int, limit: Int, unknownFields: zzha,
                       registers: DecodeRegisters): Int {
    if (tag ushr 3 == 0) {
        throw zzfb.zza()
    }
    // 0 is a varint, 1 is 8 fixed bytes, 2 is length-delimited, 3 starts a group and 5 is 4 fixed
    // bytes. 4, 6 and 7 throw.
    when (tag and 7) {
        0 -> {
            val end = decodeVarint64(data, position, registers)
            unknownFields.zzh(tag, registers.longValue)
            return end
        }
        1 -> {
            unknownFields.zzh(tag, decodeFixed64(position, data))
            return position + 8
        }
        2 -> {
            val start = decodeVarint32(data, position, registers)
            val length = registers.intValue
            if (length < 0) {
                throw zzfb.zzc()
            }
            if (length > data.size - start) {
                throw zzfb.zzf()
            }
            if (length == 0) {
                unknownFields.zzh(tag, zzef.zzb)
            } else {
                unknownFields.zzh(tag, zzef.zzk(data, start, length))
            }
            return start + length
        }
        3 -> {
            // Start group: read nested fields until the matching end-group tag
            val endTag = (tag and 7.inv()) or 4
            val group = zzha.zzd()
            var pos = position
            var lastTag = 0
            while (pos < limit) {
                pos = decodeVarint32(data, pos, registers)
                lastTag = registers.intValue
                if (lastTag == endTag) {
                    break
                }
                // Nested unknown fields are collected into group, recursing for nested groups.
                pos = decodeUnknownField(lastTag, data, pos, limit, group, registers)
            }
            // Passing limit, or reaching limit without the end tag, throws.
            if (pos > limit || lastTag != endTag) {
                throw zzfb.zzd()
            }
            unknownFields.zzh(tag, group)
            return pos
        }
        5 -> {
            unknownFields.zzh(tag, decodeFixed32(position, data))
            return position + 4
        }
        else -> throw zzfb.zza()
    }
}

/**
 * With no pending cause, an exception from close propagates. With a cause, a close failure is
 * added as suppressed so the original stays primary. A null closeable does nothing.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * The wrapper is chosen by the S entry. Only "GoTo" gets ParcelWrapper, and any unlisted value
 * yields null.
 */
fun createAction(dict: ContainerContext): DictionaryHolder? = when (dict.getString(Name.S)) {
    "GoTo" -> ParcelWrapper(dict)
    "GoToR" -> StateWrapper(dict)
    "GoToE" -> StateWrapper(dict)
    "Launch" -> StateWrapper(dict)
    "Thread" -> StateWrapper(dict)
    "URI" -> StateWrapper(dict)
    "Sound" -> StateWrapper(dict)
    "Movie" -> StateWrapper(dict)
    "Hide" -> StateWrapper(dict)
    "Named" -> StateWrapper(dict)
    "SubmitForm" -> StateWrapper(dict)
    "ResetForm" -> StateWrapper(dict)
    "ImportData" -> StateWrapper(dict)
    "JavaScript" -> StateWrapper(dict)
    else -> null
}

/**
 * This is a substring match, so any class name containing LinearLayout counts. A null class name
 * gives false.
 */
inline fun ViewNode.isLinearLayout(): Boolean {
    return className?.contains("LinearLayout") == true
}

fun formatItemNames(): String {
    return formatNames(2132018521, Arrays.asList(*Database.getInstance().itemStore.loadItems()))
}

fun formatEntryAndRecordNames(): String {
    val database = Database.getInstance()
    val entries = Arrays.asList(*database.entryStore.loadEntries())
    val records = Arrays.asList(*database.recordStore.loadRecords())
    // Entries come before records in the combined list.
    val combined = ArrayList<Any?>(entries)
    combined.addAll(records)
    return formatNames(2132018523, combined)
}

/**
 * A non-negative first byte is the whole value. Example: 05 gives 5 and returns position + 1.
 */
fun decodeVarint32(data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    val next = position + 1
    val first = data[position]
    if (first >= 0) {
        registers.intValue = first.toInt()
        return next
    }
    return decodeVarint32Tail(first.toInt(), data, next, registers)
}

// Continues a varint whose first byte had its continuation bit set
fun decodeVarint32Tail(firstByte: Int, data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    val b1 = data[position]
    val p1 = position + 1
    val low = firstByte and 0x7f
    if (b1 >= 0) {
        registers.intValue = low or (b1.toInt() shl 7)
        return p1
    }
    val v1 = low or ((b1.toInt() and 0x7f) shl 7)
    val p2 = position + 2
    val b2 = data[p1]
    if (b2 >= 0) {
        registers.intValue = v1 or (b2.toInt() shl 14)
        return p2
    }
    val v2 = v1 or ((b2.toInt() and 0x7f) shl 14)
    val p3 = position + 3
    val b3 = data[p2]
    if (b3 >= 0) {
        registers.intValue = v2 or (b3.toInt() shl 21)
        return p3
    }
    val v3 = v2 or ((b3.toInt() and 0x7f) shl 21)
    var pos = position + 4
    val b4 = data[p3]
    if (b4 >= 0) {
        // The shift by 28 keeps only the low 4 bits of the fifth byte in the Int.
        registers.intValue = v3 or (b4.toInt() shl 28)
        return pos
    }
    val value = v3 or ((b4.toInt() and 0x7f) shl 28)
    // Skip the remaining bytes of an over-long varint
    var end: Int
    while (true) {
        end = pos + 1
        if (data[pos] >= 0) {
            break
        }
        pos = end
    }
    // Only the low 32 bits are kept. Extra bytes, as in a 10-byte negative value, are consumed but
    // ignored.
    registers.intValue = value
    return end
}

/**
 * These are the same 7-bit groups as decodeVarint32, accumulated in a Long, with a one-byte fast
 * path.
 */
fun decodeVarint64(data: ByteArray, position: Int, registers: DecodeRegisters): Int {
    val first = data[position].toLong()
    val next = position + 1
    if (first >= 0L) {
        registers.longValue = first
        return next
    }
    var pos = position + 2
    var b = data[next]
    var value = (first and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    // The loop continues while the last byte read has its high bit set.
    while (b < 0) {
        b = data[pos]
        shift += 7
        value = value or ((b.toInt() and 0x7f).toLong() shl shift)
        pos++
    }
    registers.longValue = value
    return pos
}

fun mergeGroup(message: Any?, schema: ParsingSchema<Any?>, data: ByteArray, position: Int, limit: Int,
               endGroup: Int, registers: DecodeRegisters): Int {
    @Suppress("UNCHECKED_CAST")
    val end = (schema as ufb39<Any?>).ᵀ(message, data, position, limit, endGroup, registers)
    // The message overwrites whatever the group parser left in objectValue.
    registers.objectValue = message
    return end
}

@Throws(zzfb::class)
fun mergeMessage(message: Any?, schema: ParsingSchema<Any?>, data: ByteArray, position: Int, limit: Int,
                 registers: DecodeRegisters): Int {
    // A one-byte length is read inline, and longer lengths go through decodeVarint32Tail.
    var start = position + 1
    var length = data[position].toInt()
    if (length < 0) {
        start = decodeVarint32Tail(length, data, start, registers)
        length = registers.intValue
    }
    // A negative length, or one running past limit, throws zzf.
    if (length < 0 || length > limit - start) {
        throw zzfb.zzf()
    }
    val end = start + length
    // Merging is bounded to end, so fields after the embedded message are not consumed.
    schema.mergeFrom(message, data, start, end, registers)
    registers.objectValue = message
    return end
}

fun checkInRange(condition: Boolean, input: Double, mode: RoundingMode) {
    if (!condition) {
        throw ArithmeticException("rounded value is out of range for input $input and rounding mode $mode")
    }
}

fun checkIntNoOverflow(methodName: String, a: Int, b: Int, condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("overflow: $methodName($a, $b)")
    }
}

fun checkLongNoOverflow(condition: Boolean, methodName: String, a: Long, b: Long) {
    if (!condition) {
        throw ArithmeticException("overflow: $methodName($a, $b)")
    }
}

// Little-endian 64-bit value
fun decodeFixed64(position: Int, data: ByteArray): Long {
    return (data[position].toLong() and 0xffL) or
            ((data[position + 1].toLong() and 0xffL) shl 8) or
            ((data[position + 2].toLong() and 0xffL) shl 16) or
            ((data[position + 3].toLong() and 0xffL) shl 24) or
            ((data[position + 4].toLong() and 0xffL) shl 32) or
            ((data[position + 5].toLong() and 0xffL) shl 40) or
            ((data[position + 6].toLong() and 0xffL) shl 48) or
            ((data[position + 7].toLong() and 0xffL) shl 56)
}

/**
 * Null items are skipped and a null name becomes "", so each non-null item adds one name, in list
 * order.
 */
fun formatNames(resId: Int, list: List<*>): String {
    val names = ArrayList<String>()
    @Suppress("UNCHECKED_CAST")
    for (named in list as List<INamed?>) {
        if (named != null) {
            var name: String? = named.name
            if (name == null) {
                name = ""
            }
            names.add(name)
        }
    }
    return NamesFormatter(resId).format(names)
}
