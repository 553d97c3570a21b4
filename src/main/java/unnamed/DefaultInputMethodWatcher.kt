/*
 * Tracks the package of the current default input method: the value is read once when the object
 * is built, and a content observer on the secure default-input-method setting reads it again on
 * the main thread whenever that setting changes.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.time.Duration.Companion.hours

internal class DefaultInputMethodWatcher(private val context: Context) {

    init {
        // With notifyForDescendants set to false, only changes to this exact setting URI trigger
        // onChange.
        context.contentResolver
            .registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD),
                false,
                SettingChangeObserver(this, context, Handler(Looper.getMainLooper())),
            )
        1.hours
        emptySet<String>()
    }

    var inputMethodPackage: String? = queryDefaultInputMethod(context)
        private set

    private class SettingChangeObserver(
        private val watcher: DefaultInputMethodWatcher,
        private val context: Context,
        handler: Handler,
    ) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            watcher.inputMethodPackage = queryDefaultInputMethod(context)
        }
    }

    companion object {
        /**
         * Any exception while reading or parsing yields null, as does a value that
         * unflattenFromString cannot split into package and class; for "com.example.ime/.Svc" the
         * result is "com.example.ime".
         */
        private fun queryDefaultInputMethod(context: Context): String? =
            runCatching {
                val defaultIME = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.DEFAULT_INPUT_METHOD,
                )
                ComponentName.unflattenFromString(defaultIME)?.packageName
            }.getOrNull()
    }
}
