/*
 * Handles the single terminal event of an RxJava Maybe that finishes an autofill save or update,
 * either for a code-entry activity flow or for an update-prompt screen. Each callback switches on
 * kind, casts the untyped presenter and ui fields to the types that kind implies, reacts, and then
 * disposes the observer. On success, the emitted IntentSenderResource decides whether an intent
 * sender is fired or only a log line is written. On completion a success message is shown. On
 * error the failure is logged and a limit-specific or generic message is shown, and the auth flows
 * also hide the shared progress indicator and finish the activity with its task.
 */
package unnamed

import io.reactivex.observers.DisposableMaybeObserver
import android.content.Context
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.exception.EntitiesLimitReachedException
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity

/**
 * Observes the completion of an autofill reply. [kind] selects the flow:
 * 0 - save after auth, 1 - update after auth, 2 - update prompt.
 */
class AutofillReplyObserver : DisposableMaybeObserver<Any> {
    /**
     * The public constructor sets this to 0 or 1 from its argument, and the internal constructor
     * fixes it at 2; every value other than 0 and 1 takes the update-prompt branches.
     */
    val kind: Int
    /**
     * Holds an AutofillAuthPresenter or an AutofillUpdatePromptViewModel, matching kind; it is
     * nullable here, but every branch casts it as non-null, so it must be supplied.
     */
    val presenter: Any?
    val ui: Any

    /**
     * Builds the update-prompt variant, with kind fixed at 2.
     */
    internal constructor(presenter: AutofillUpdatePromptViewModel?, promptUi: UpdatePromptScreen) : super() {
        kind = 2
        this.presenter = presenter
        ui = promptUi
    }

    /**
     * Builds an auth variant: callers pass 0 for save or 1 for update, since any other kind routes
     * to branches that cast presenter and ui to the update-prompt types.
     */
    constructor(presenter: AutofillAuthPresenter?, authUi: KpmEnterCodeActivity, kind: Int) : super() {
        this.kind = kind
        this.presenter = presenter
        ui = authUi
    }

    /**
     * Runs when the Maybe ends without a value; both auth kinds behave identically here.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {
                val authPresenter = presenter as AutofillAuthPresenter
                // Progress is hidden before the activity finishes with its task, and then the
                // success message goes out through the presenter's own view.
                AutofillProgressHelper.hideProgress()
                (ui as KpmEnterCodeActivity).finishAndRemoveTaskCompat()
                authPresenter.view.showMessage(R.string.faf_save_success)
                // Disposing after the terminal event releases the subscription; every branch in
                // the three callbacks ends this way.
                dispose()
            }

            1 -> {
                val authPresenter = presenter as AutofillAuthPresenter
                AutofillProgressHelper.hideProgress()
                (ui as KpmEnterCodeActivity).finishAndRemoveTaskCompat()
                authPresenter.view.showMessage(R.string.faf_save_success)
                dispose()
            }

            else -> {
                (ui as UpdatePromptScreen).finish()
                (presenter as AutofillUpdatePromptViewModel).autofillUi.showMessage(R.string.faf_save_success)
                dispose()
            }
        }
    }

    /**
     * Logs the error, picks a message, then tears down the UI in the same order as on completion.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            0 -> {
                val view = ui as KpmEnterCodeActivity
                val authPresenter = presenter as AutofillAuthPresenter
                (authPresenter.logger as AutofillLogger).log(
                    "AutofillAuthPresenter: Error while completing save reply after auth: $error",
                    error
                )

                // The limit exception gets a plural message whose quantity and format argument are
                // both the limit, so a limit of 5 selects the plural form for 5 and fills in 5;
                // any other error gets the generic save-failure string.
                val failureMsg = when (error) {
                    is EntitiesLimitReachedException -> {
                        view.resources.getQuantityString(
                            R.plurals.faf_entities_limit_reached,
                            error.entitiesAmountLimit.toInt(),
                            error.entitiesAmountLimit
                        )
                    }

                    else -> {
                        view.getString(R.string.faf_save_failure)
                    }
                }

                AutofillProgressHelper.hideProgress()
                view.finishAndRemoveTaskCompat()
                authPresenter.view.showMessage(failureMsg)
                dispose()
            }

            1 -> {
                val view = ui as KpmEnterCodeActivity
                val authPresenter = presenter as AutofillAuthPresenter
                (authPresenter.logger as AutofillLogger).log(
                    "AutofillAuthPresenter: Error while completing update reply after auth: $error",
                    error
                )

                // Makes the same message choice as the save flow; only the log text differs.
                val errorMsg = when {
                    error is EntitiesLimitReachedException -> {
                        view.resources.getQuantityString(
                            R.plurals.faf_entities_limit_reached,
                            error.entitiesAmountLimit.toInt(),
                            error.entitiesAmountLimit
                        )
                    }

                    else -> {
                        view.getString(R.string.faf_save_failure)
                    }
                }
                AutofillProgressHelper.hideProgress()
                view.finishAndRemoveTaskCompat()
                authPresenter.view.showMessage(errorMsg)
                dispose()
            }

            else -> {
                val view = ui as UpdatePromptScreen
                val viewModel = presenter as AutofillUpdatePromptViewModel
                viewModel.logger.log(
                    "UpdatePromptViewModel: Error while saving fill data: $error",
                    error
                )

                // The screen is cast to UpdatePromptActivity to reach resources and strings, so
                // the update-prompt UI must be that activity.
                val failureMsg = when {
                    error is EntitiesLimitReachedException -> {
                        (view as UpdatePromptActivity).resources.getQuantityString(
                            R.plurals.faf_entities_limit_reached,
                            error.entitiesAmountLimit.toInt(),
                            error.entitiesAmountLimit
                        )
                    }

                    else -> {
                        (view as UpdatePromptActivity).getString(R.string.faf_save_failure)
                    }
                }

                // This flow finishes the screen without touching the progress indicator.
                view.finish()
                viewModel.autofillUi.showMessage(failureMsg)
                dispose()
            }
        }
    }

    /**
     * The value must be an IntentSenderResource, and its type decides the action.
     */
    override fun onSuccess(value: Any) {
        when (kind) {
            0 -> {
                val resource = value as IntentSenderResource
                val authPresenter = presenter as AutofillAuthPresenter
                // In the save flow, AUTH is only logged, while PROMPT fires the intent sender from
                // the presenter's context with code 0 and no fill-in intent, callback or handler.
                when (resource.type) {
                    IntentSenderType.AUTH -> {
                        (authPresenter.logger as AutofillLogger).log(
                            "AutofillAuthPresenter: Save auth is still required",
                            null
                        )
                    }

                    IntentSenderType.PROMPT -> {
                        resource.intentSender.sendIntent(
                            authPresenter.context,
                            0,
                            null,
                            null,
                            null
                        )
                    }
                }

                AutofillProgressHelper.hideProgress()
                (ui as KpmEnterCodeActivity).finishAndRemoveTaskCompat()
                dispose()
            }

            1 -> {
                val resource = value as IntentSenderResource
                val logger = (presenter as AutofillAuthPresenter).logger as AutofillLogger
                // The update flow fires nothing: both types are only logged before the activity is
                // finished.
                when (resource.type) {
                    IntentSenderType.AUTH -> logger.log(
                        "AutofillAuthPresenter: Update auth is still required",
                        null
                    )

                    IntentSenderType.PROMPT -> logger.log(
                        "AutofillAuthPresenter: Cycled update prompt require",
                        null
                    )
                }

                AutofillProgressHelper.hideProgress()
                (ui as KpmEnterCodeActivity).finishAndRemoveTaskCompat()
                dispose()
            }

            else -> {
                val resource = value as IntentSenderResource
                val viewModel = presenter as AutofillUpdatePromptViewModel
                // The update-prompt flow reverses the save flow: AUTH fires the intent sender from
                // the view model's context, and PROMPT is only logged.
                when (resource.type) {
                    IntentSenderType.AUTH -> resource.intentSender.sendIntent(
                        viewModel.context,
                        0,
                        null,
                        null,
                        null
                    )

                    IntentSenderType.PROMPT -> {
                        viewModel.logger.log(
                            "UpdatePromptViewModel: Cycled update prompt require",
                            null
                        )
                    }
                }
                (ui as UpdatePromptScreen).finish()
                dispose()
            }
        }
    }
}
