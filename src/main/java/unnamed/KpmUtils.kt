/*
 * Top-level helpers used across the app. Four parallel when-expressions map password-audit
 * categories to drawable and string resource ids, and each throws for any category it does not
 * list. A group of check functions throws IllegalArgumentException or ArithmeticException when a
 * value or a caller-computed condition fails. Other helpers read the database stores to build name
 * summaries, inspect text fields and accessibility windows, and show a file-size dialog. INSTANCE
 * lazily caches a shared object in the mutable global cachedInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("KpmUtils")

package unnamed

import android.text.InputType
import android.text.format.Formatter
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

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



/**
 * PassStrong and PassAll share the good icon, and PassInactive and PassNotChecked share the
 * not-checked icon. This is the only category mapper that accepts PassAll.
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
 * Medium and weak passwords share one title. PassAll and any other unlisted category reach the
 * else branch and throw.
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
 * Unlike the title and summary mappers, each listed category gets its own description string here.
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
 * Inactive and not-checked passwords share one summary, and medium and weak passwords share
 * another.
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
 * Reads SharedInstances.instance on first access and reuses it afterwards. While that source
 * returns null, nothing is cached, so every later access asks again.
 */
val INSTANCE: SharedObject? get() {
    if (cachedInstance == null) {
        cachedInstance = SharedInstances.instance
    }

    return cachedInstance
}

/**
 * Public and mutable, so assigning null here makes the next INSTANCE read fetch the object again.
 */
var cachedInstance: SharedObject? = null

/**
 * Any exception thrown while reading or copying the service's windows is swallowed and yields an
 * empty list, so callers cannot tell a failure apart from having no windows.
 */
fun KPMAccessibilityService.getWindowsSafely(): List<AccessibilityWindowInfo> {
    return runCatching { windows.toList() }
        .getOrDefault(emptyList())
}

var INSTANCE_FALLBACK: ActivityTracker? = null

/**
 * Splits inputType into its class bits and variation bits. For example, TYPE_CLASS_TEXT with
 * TYPE_TEXT_VARIATION_WEB_PASSWORD gives true, while a phone or datetime class always gives false.
 */
fun TextView.isPasswordField(): Boolean {
    return when (inputType and InputType.TYPE_MASK_CLASS) {
        InputType.TYPE_CLASS_TEXT -> inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        InputType.TYPE_CLASS_NUMBER -> inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        else -> false
    }
}

/**
 * The size is shown in human-readable units through Formatter.formatFileSize. The OK button has an
 * empty handler, so it only dismisses the dialog.
 */
fun FragmentActivity.showFileSizeDialog(fileSize: Long) {
    MaterialAlertDialogBuilder(this)
        .setTitle(R.string.file_too_big)
        .setMessage(this.getString(R.string.file_too_big_2, Formatter.formatFileSize(this, fileSize)))
        .setPositiveButton(R.string.ok) { _, _ -> }
        .show()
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

/**
 * Unlike the non-negative checks, the message always names the value x instead of taking a name
 * argument.
 */
fun checkPositiveInt(value: Int) {
    if (value <= 0) {
        throw IllegalArgumentException("x ($value) must be > 0")
    }
}

fun checkPositiveLong(value: Long) {
    if (value <= 0L) {
        throw IllegalArgumentException("x ($value) must be > 0")
    }
}

fun checkPositiveBigInteger(value: BigInteger) {
    if (value.signum() <= 0) {
        val text = value.toString()
        // 16 is the combined length of the fixed pieces "x (" (3 characters) and ") must be > 0"
        // (13 characters), so the first argument equals the final message length. For a value of
        // -5 it is 2 + 16 = 18.
        val prefixLength = "x".length + 15
        throw IllegalArgumentException(StringConcat.concat(text.length + prefixLength, "x (", text, ") must be > 0"))
    }
}

/**
 * The caller passes whether the result was exact. False means that UNNECESSARY rounding would have
 * lost information.
 */
fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * With no pending cause, a failure in close propagates to the caller. With a pending cause, the
 * close failure is attached to it as suppressed, so the original exception is kept. A null
 * closeable is ignored.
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
 * Matches a substring of the class name, so any class whose name contains LinearLayout counts. A
 * null class name gives false.
 */
inline fun AutofillViewNode.isLinearLayout(): Boolean {
    return className?.contains("LinearLayout") == true
}

/**
 * Builds the summary from every app account in the database and formats it with a fixed string
 * resource id.
 */
fun getPasswordNamesSummary(): String {
    return formatNames(2132018521, Arrays.asList(*Database.getInstance().appAccountStore.allAppAccounts))
}

fun getAllNamesSummary(): String {
    val database = Database.getInstance()
    val entries = Arrays.asList(*database.documentStore.allDocuments)
    val records = Arrays.asList(*database.genericFileStore.allGenericFiles)
    // Documents come first and generic files follow, each in the order the stores return them.
    val combined = ArrayList<Any?>(entries)
    combined.addAll(records)
    return formatNames(2132018523, combined)
}

/**
 * These condition checks throw only when the caller-computed condition is false. The other
 * arguments only fill in the message.
 */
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

/**
 * Elements must implement INamed, or iteration throws ClassCastException. Null elements are
 * skipped and a null name becomes an empty string before NamesFormatter formats the list with
 * resId.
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
