/*
 * Copies text to the system clipboard, optionally flags it as sensitive, and schedules a unique
 * WorkManager job that receives the copied text after a delay read from the app settings. On
 * Android 12L and older, each copy also shows a toast that replaces any earlier one. Reading joins
 * every clip item into one string, and clearing overwrites the clipboard with blank entries before
 * calling the platform clear. Every method takes its context from BaseKpmApplication.instance,
 * which must be set before any call or the !! throws.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.persistableBundleOf
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dorrarex.passwordmanager.platformspecific.utils.`DeviceManufacturer$Manufacturer`
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.ClearClipboardWorker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ClipboardHelper {
    private val TAG = ClipboardHelper::class.simpleName

    /**
     * A weak reference lets the previous toast be cancelled without keeping it alive.
     */
    @JvmField
    var lastToast: WeakReference<Toast>? = null

    @JvmStatic
    fun copyToClipboard(
        label: String,
        text: String,
        toastText: String? = null,
        isSecure: Boolean = false,
        scheduleClearClipboard: Boolean = true,
    ) {
        val clip = ClipData.newPlainText(label, text)
        // The sensitive extra is set only on API 24 and later; older versions copy without it.
        if (isSecure && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val extras = persistableBundleOf("android.content.extra.IS_SENSITIVE" to true)
            clip.description.extras = extras
        }
        clipboardManager().setPrimaryClip(clip)

        // Defaults to true, so every copy schedules a clear unless the caller opts out.
        if (scheduleClearClipboard) {
            scheduleClipboardClear(text)
        }

        // Android 13 and later show their own copy confirmation, so the toast is limited to older
        // versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val context = BaseKpmApplication.instance!!
            // A null or blank toastText falls back to a string resource formatted with the label.
            val actualToastText = toastText?.takeUnless { it.isBlank() }
                ?: context.getString(2132018465, label)
            val newToast = Toast.makeText(context, actualToastText, Toast.LENGTH_SHORT)
            // Cancels the previous toast if it still exists, so quick repeated copies show only
            // the latest message.
            lastToast?.get()?.cancel()
            newToast.show()
            lastToast = WeakReference(newToast)
        }
    }

    @JvmStatic
    fun copyWithAutoClear(label: String, text: String, toastText: String?, isSecure: Boolean) {
        // Forwards with scheduleClearClipboard left at its default of true.
        copyToClipboard(label, text, toastText, isSecure)
    }

    @Suppress("LongParameterList")
    @JvmStatic
    fun copyTruncatedToClipboard(
        label: String,
        text: String,
        toastText: String?,
        isSecure: Boolean,
        scheduleClearClipboard: Boolean,
    ) {
        // Put trimmed label into the ClipData label field
        val clipLabel = "${label.take(200)}\u2026"
        // The ellipsis is added whatever the label's length: a 250-character label becomes 201
        // characters, and a 5-character label becomes 6. The copied text itself is not shortened.
        copyToClipboard(clipLabel, text, toastText, isSecure, scheduleClearClipboard)
    }

    @JvmStatic
    fun getClipboardText(): String {
        // A missing clip or one with zero items yields an empty string. Otherwise every item is
        // coerced to text and joined with newlines, so items "a" and "b" give "a\nb".
        val clip = clipboardManager().primaryClip ?: return ""
        if (clip.itemCount <= 0) return ""
        val context = BaseKpmApplication.instance!!
        return (0 until clip.itemCount)
            .map { clip.getItemAt(it).coerceToText(context).toString() }
            .joinToString("\n")
    }

    /**
     * Enqueues a unique WorkRequest to clean up clipboard,
     * and if it was scheduled earlier then its schedule time resets.
     */
    @JvmStatic
    fun scheduleClipboardClear(copiedText: String?) {
        // Empty or null text schedules nothing and leaves any earlier job in place.
        if (copiedText.isNullOrEmpty()) return

        val prefs = PreferencesProvider.getAppSettings()
        // The stored delay must be present, or the !! below throws. A negative value is coerced to
        // 0, so the job then runs with no delay.
        val storedDelay = prefs.get(9) as Int?
        prefs.release()
        val delaySeconds = storedDelay!!.coerceAtLeast(0)

        val context = BaseKpmApplication.instance!!
        val workManager = WorkManager.getInstance(context!!)

        // A delay of Int.MAX_VALUE means the clipboard is never cleared
        if (delaySeconds == Int.MAX_VALUE) {
            // In case it was scheduled earlier with any other value, we cancel it now
            workManager.cancelUniqueWork("KpmClearClipboardWork")
            return
        }

        // The input data hands the copied text to the worker under "COPIED_TEXT"; the delay
        // converts back to the same number of seconds.
        val clearClipboardWorkRequest =
            OneTimeWorkRequestBuilder<ClearClipboardWorker>()
                .setInputData(
                    workDataOf(
                        "COPIED_TEXT" to copiedText,
                    ),
                )
                .setInitialDelay(
                    delaySeconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.SECONDS),
                    TimeUnit.SECONDS,
                )
                .build()

        // REPLACE means that delay will be reset if the same work is scheduled twice.
        workManager.enqueueUniqueWork(
            "KpmClearClipboardWork",
            ExistingWorkPolicy.REPLACE,
            clearClipboardWorkRequest,
        )
    }

    @JvmStatic
    fun clearClipboard() {
        val cm = clipboardManager()
        // Overwrite the clipboard with blank entries of decreasing length
        val iterations = if (DeviceManufacturerDetector.manufacturer == `DeviceManufacturer$Manufacturer`.SAMSUNG) 40 else 10
        // Counting down to 0 gives 41 writes on Samsung devices and 11 elsewhere, ending with an
        // empty string.
        iterations.downTo(0).forEach { index ->
            val text = " ".repeat(index)
            cm.setPrimaryClip(ClipData.newPlainText("", text))
        }

        // clearPrimaryClip exists from API 28; runCatching discards any exception it throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching {
                cm.clearPrimaryClip()
            }
        }
    }

    @JvmStatic
    fun clipboardManager(): ClipboardManager {
        val context = BaseKpmApplication.instance!!
        // requireNotNull throws IllegalArgumentException if no clipboard service is returned.
        return requireNotNull(ContextCompat.getSystemService(context!!, ClipboardManager::class.java))
    }
}
