/*
 * ContentObserver that re-reads the default input method on each notification, with callbacks
 * delivered on the supplied Handler.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler

/**
 * Updates the owner's current input method when the observed setting changes.
 */
class SettingChangeObserver(
    private val owner: DefaultInputMethodWatcher,
    private val context: Context,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        val currentDefaultInputMethod: String = DefaultInputMethodWatcher.queryDefaultInputMethod(
            context
        )
        // The comparison means the owner's setter runs only when the value really changes, so
        // repeated notifications with the same value are ignored.
        if (owner.currentInputMethod != currentDefaultInputMethod) {
            owner.currentInputMethod = currentDefaultInputMethod
        }
    }
}
