/*
 * Handles the user's answer to an autofill update prompt. A decline only closes the prompt. A
 * confirmation unpacks the payload's bundle into request info and hands both to the save adapter.
 * That stream runs on the IO scheduler, is observed on the holder's scheduler, and its outcome
 * goes to AutofillReplyObserver with this view model and the prompt screen. A missing payload or
 * request info is logged, the prompt is closed and a failure message is shown.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.fromBundle

internal class AutofillUpdatePromptViewModel(
    val context: Context,
    private val updateFillDataUseCase: SwitchingAdapter,
    val autofillUi: AutofillUi,
    val logger: AutofillLogger,
) : ViewModel() {

    fun handleSavePayload(
        promptUi: UpdatePromptScreen,
        savePayload: Pair<AutofillPayload.Type, Bundle>?,
        userConfirmedSave: Boolean
    ) {
        if (!userConfirmedSave) {
            promptUi.finish()
            return
        }
        with(autofillUi) {
            with(logger) {
                if (savePayload == null) {
                    error("UpdatePromptViewModel: Save payload is null", null)
                    promptUi.finish()
                    showMessage(R.string.faf_save_failure)
                    return
                }
                // Only the Bundle half of the pair is read; the payload type is not used here.
                val bundle: Bundle = savePayload.second
                val saveRequest: RequestInfo? = fromBundle(bundle)
                if (saveRequest == null) {
                    error("UpdatePromptViewModel: Save request info is null", null)
                    promptUi.finish()
                    showMessage(R.string.faf_save_failure)
                    return
                }

                updateFillDataUseCase.buildSaveRequest(bundle, saveRequest)
                    .subscribeOn(ExecutorSchedulers.ioScheduler)
                    .observeOn(SchedulerHolder.scheduler)
                    .subscribe(AutofillReplyObserver(this@AutofillUpdatePromptViewModel, promptUi))
            }
        }
    }
}
