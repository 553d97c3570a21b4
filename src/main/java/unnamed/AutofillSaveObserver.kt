/*
 * Receives the single outcome of an autofill save request and reports it to the platform
 * SaveCallback. A success value carries an intent sender that is either handed to the callback or
 * fired here before a plain success is reported. An error is logged and turned into a user
 * message, which is count-aware when an entity limit was hit. Completion without a value shows a
 * success message. Every path disposes the observer after reporting.
 */
package unnamed

import io.reactivex.observers.DisposableMaybeObserver
import android.os.Build
import android.service.autofill.SaveCallback
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.exception.EntitiesLimitReachedException
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource

internal class AutofillSaveObserver(
    private val presenter: AutofillRequestPresenter,
    private val saveCallback: SaveCallback
) : DisposableMaybeObserver<IntentSenderResource>() {

    override fun onSuccess(resource: IntentSenderResource) {
        val context = presenter.context
        when (resource.type) {
            IntentSenderType.AUTH -> {
                // From API 28, SaveCallback.onSuccess accepts an IntentSender for the system to
                // launch, so older levels must send the intent themselves.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    saveCallback.onSuccess(resource.intentSender)
                } else {
                    resource.intentSender.sendIntent(context, 0, null, null, null)
                    saveCallback.onSuccess()
                }
            }
            IntentSenderType.PROMPT -> {
                // PROMPT always fires the sender itself, whatever the API level.
                resource.intentSender.sendIntent(context, 0, null, null, null)
                saveCallback.onSuccess()
            }
        }
        dispose()
    }

    override fun onError(error: Throwable) {
        val context = presenter.context
        presenter.logger.logError(
            "AutofillRequestPresenter: Error while saving fill data: $error",
            error
        )
        val message: String =
            if (error is EntitiesLimitReachedException) {
                // The limit picks the plural form as an Int and is also passed as the format
                // argument.
                context.resources.getQuantityString(
                    R.plurals.faf_entities_limit_reached,
                    error.entitiesAmountLimit.toInt(),
                    error.entitiesAmountLimit
                )
            } else {
                context.getString(R.string.faf_save_failure)
            }
        // The callback can throw IllegalStateException, so it is caught and logged here and
        // dispose below still runs.
        try {
            saveCallback.onFailure(message)
        } catch (saveCallbackException: IllegalStateException) {
            presenter.logger.logError("AutofillRequestPresenter: onFailure() error ${saveCallbackException.message}", saveCallbackException)
        }
        dispose()
    }

    override fun onComplete() {
        presenter.autofillUi.showMessage(R.string.faf_save_success)
        saveCallback.onSuccess()
        dispose()
    }
}
