/*
 * Reports whether autofill is enabled for the context and publishes selection changes through a
 * BehaviorSubject. The subject is seeded once at construction, and later values reach it only when
 * a caller passes a result to onSelection. promptSelection opens the system request screen for
 * this package and records when it was launched.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import io.reactivex.subjects.BehaviorSubject as BooleanSubject

internal class KpmAutofillServiceSelector(
    val context: Context,
    @JvmField val logger: AutofillLogger
) {

    var startPromptTime: Long = 0

    /**
     * A BehaviorSubject replays its latest value, so new subscribers get the current state at
     * once.
     */
    val selectionSubject = BooleanSubject.createDefault(isSelected())

    fun isSelected(): Boolean {
        // Each call queries AutofillHelper afresh and does not push the result into
        // selectionSubject.
        return AutofillHelper.isAutofillEnabled(context).also { isSelected ->
            logger.log("context.isKpmAutofillServiceSelected() $isSelected", null)
        }
    }

    fun onSelection(isSelected: Boolean) {
        logger.log("onSelection() isSelected = $isSelected", null)
        selectionSubject.onNext(isSelected)
    }

    fun promptSelection(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE)
        intent.data = Uri.parse("package:" + context.packageName)

        try {
            activity.startActivityForResult(intent, requestCode)
            // This runs only if the launch did not throw, so a missing settings activity leaves
            // startPromptTime at its earlier value, 0 at first.
            startPromptTime = System.currentTimeMillis()
            logger.log("promptSelection() startPromptTime = $startPromptTime", null)
        } catch (e: ActivityNotFoundException) {
            logger.log("KpmAutofillServiceSelector: ${Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE} activity does not exist", e)
        }
    }
}
