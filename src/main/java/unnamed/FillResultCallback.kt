/*
 * Receives the one result of an asynchronous fill step and closes the hosting screen in a way
 * chosen by mode. The first constructor takes an AutofillAuthPresenter and a KpmEnterCodeActivity
 * for modes 0 and 1. The second fixes mode 2 with a DisclaimerPresenter and a DisclaimerView, and
 * each constructor leaves the other's lateinit fields unset. On success the value is cast to
 * FillResponseResource in mode 0 or UnsafeDatasetResource otherwise, an unlocked result is handed
 * back through setResult with RESULT_OK, and the host is finished. On error RESULT_CANCELED is set
 * instead and a failure message is shown, and every branch of both callbacks ends by disposing
 * this observer.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.autofill.AutofillManager
import io.reactivex.observers.DisposableSingleObserver
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.UnsafeDatasetType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.UnsafeDatasetResource
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity

class FillResultCallback : DisposableSingleObserver<Any> {

    // 0: fill response after auth, 1: unsafe dataset after auth, 2: unsafe dataset after disclaimer
    private val mode: Int

    // AutofillAuthPresenter
    private lateinit var autofillAuthPresenter: AutofillAuthPresenter
    private lateinit var autofillActivity: KpmEnterCodeActivity

    /**
     * Any mode besides 0 or 1 lands in the branches that read showAllViewModel and
     * disclaimerActivity, which stay uninitialized here and would throw on access.
     */
    constructor(autofillAuthPresenter: AutofillAuthPresenter, kpmEnterCodeActivity: KpmEnterCodeActivity, mode: Int) : super() {
        this.mode = mode
        this.autofillAuthPresenter = autofillAuthPresenter
        autofillActivity = kpmEnterCodeActivity
    }

    // The disclaimer's view model (its log lines say ShowAllViewModel)
    private lateinit var showAllViewModel: DisclaimerPresenter

    private lateinit var disclaimerActivity: DisclaimerView

    /**
     * Fixed to mode 2, so both callbacks take their else branch and never touch
     * autofillAuthPresenter or autofillActivity.
     */
    constructor(showAllViewModel: DisclaimerPresenter, disclaimerUi: DisclaimerView) : super() {
        mode = 2
        this.showAllViewModel = showAllViewModel
        this.disclaimerActivity = disclaimerUi
    }

    override fun onSuccess(fillResponseResult: Any) {
        when (mode) {
            0 -> {
                // This is for AutofillAuthPresenter
                val resource = fillResponseResult as FillResponseResource
                when (resource.type) {
                    // LOCKED only logs; no result is set here, and the activity is still finished
                    // below.
                    FillResponseType.LOCKED -> {
                        autofillAuthPresenter.logger.error("AutofillAuthPresenter: Fill auth is still required", null)
                    }
                    FillResponseType.UNLOCKED -> {
                        val fillResponse = resource.fillResponse

                        // Return fill response
                        val resultIntent = Intent()
                        // The response travels in the intent under EXTRA_AUTHENTICATION_RESULT,
                        // the key AutofillManager reads an authentication reply from.
                        resultIntent.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, fillResponse)
                        autofillActivity.setResult(Activity.RESULT_OK, resultIntent)
                    }
                    // EMPTY still returns RESULT_OK with the response, then also shows the
                    // no-datasets title through the presenter's view.
                    FillResponseType.EMPTY -> {
                        val fillResponse = resource.fillResponse

                        val resultIntent = Intent()
                        resultIntent.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, fillResponse)
                        autofillActivity.setResult(Activity.RESULT_OK, resultIntent)

                        // Show user that there is nothing to fill
                        autofillAuthPresenter.view.showTitle(R.string.faf_dataset_title_no_datasets)
                    }
                }
                // Runs after whichever type branch matched: progress is hidden, the task is
                // finished and removed, then the observer is disposed.
                AutofillProgressHelper.hideProgress()
                autofillActivity.finishAndRemoveTaskCompat()
                dispose()
            }
            1 -> {
                // This is for AutofillAuthPresenter, unsafe dataset
                val resource = fillResponseResult as UnsafeDatasetResource
                val logger = autofillAuthPresenter.logger
                when (resource.type) {
                    UnsafeDatasetType.LOCKED -> {
                        logger.error("AutofillAuthPresenter: Unsafe fill auth is still required", null)
                    }
                    UnsafeDatasetType.UNLOCKED -> {
                        val dataset = resource.dataset
                        // With a null dataset only an error is logged, and the activity finishes
                        // with no result set here.
                        if (dataset != null) {
                            val resultIntent = datasetResultIntent(dataset)
                            autofillActivity.setResult(Activity.RESULT_OK, resultIntent)
                        } else {
                            logger.error("AutofillAuthPresenter: Single dataset is null somehow", null)
                        }
                    }
                }
                AutofillProgressHelper.hideProgress()
                autofillActivity.finishAndRemoveTaskCompat()
                dispose()
            }
            else -> {
                // This is for ShowAllViewModel
                val singleItem = fillResponseResult as UnsafeDatasetResource
                showAllViewModel.run {
                    when (singleItem.type) {
                        // LOCKED returns no data; it fires the auth IntentSender with result code
                        // 0 and no extra intent, callback or handler, and the disclaimer host is
                        // still finished afterwards.
                        UnsafeDatasetType.LOCKED -> {
                            // Run auth IntentSender for unsafe dataset
                            val intent = singleItem.intentSender
                            if (intent != null) {
                                intent.sendIntent(
                                    context, 0, null,
                                    null, null
                                )
                            } else {
                                logger.error("ShowAllViewModel: Auth intent for unsafe dataset is null somehow",null)
                            }
                        }
                        UnsafeDatasetType.UNLOCKED -> {
                            // Return unsafe dataset
                            val dataset = singleItem.dataset
                            // The result goes to the host of disclaimerActivity, which must be a
                            // DisclaimerActivity or the cast throws ClassCastException.
                            if (dataset != null) {
                                val resultIntent = datasetResultIntent(dataset)
                                (disclaimerActivity as DisclaimerActivity).host.setResult(Activity.RESULT_OK, resultIntent)
                            } else {
                                logger.error("ShowAllViewModel: Unsafe dataset is null somehow",null)
                            }
                        }
                    }
                }
                (disclaimerActivity as DisclaimerActivity).host.finish()

                dispose()
            }
        }
    }

    /**
     * Each mode logs the throwable, sets RESULT_CANCELED, finishes its host, shows
     * faf_fill_failure and disposes; only the log text and the objects used differ.
     */
    override fun onError(throwable: Throwable) {
        when (mode) {
            0 -> {
                // This is for AutofillAuthPresenter
                autofillAuthPresenter.logger.error("AutofillAuthPresenter: Error while completing fill reply after auth: $throwable",throwable)
                // The canceled result is set before finishAndRemoveTaskCompat so it is the one the caller
                // receives.
                autofillActivity.setResult(Activity.RESULT_CANCELED)
                AutofillProgressHelper.hideProgress()
                autofillActivity.finishAndRemoveTaskCompat()
                autofillAuthPresenter.view.showMessage(R.string.faf_fill_failure)
                dispose()
            }
            // Same steps in the same order as mode 0; only the log text differs.
            1 -> {
                // This is for AutofillAuthPresenter, unsafe dataset
                autofillAuthPresenter.logger.error("AutofillAuthPresenter: Error while completing unsafe fill reply after auth: $throwable",throwable)
                autofillActivity.setResult(Activity.RESULT_CANCELED)
                AutofillProgressHelper.hideProgress()
                autofillActivity.finishAndRemoveTaskCompat()
                autofillAuthPresenter.view.showMessage(R.string.faf_fill_failure)
                dispose()
            }
            else -> {
                // This is for ShowAllViewModel
                showAllViewModel.run {
                    logger.error("ShowAllViewModel: Error while returning unsafe dataset after disclaimer: $throwable",throwable)
                    (disclaimerActivity as DisclaimerActivity).host.setResult(Activity.RESULT_CANCELED)
                    (disclaimerActivity as DisclaimerActivity).host.finish()
                    // Mode 2 shows the message through the presenter's autofillUi, after the
                    // host's finish call.
                    autofillUi.showMessage(R.string.faf_fill_failure)
                }
                // dispose sits outside run, so it always resolves to this observer's dispose
                // rather than to a member of the run receiver.
                dispose()
            }
        }
    }

}
