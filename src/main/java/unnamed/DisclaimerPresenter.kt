package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.fromBundle
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The disclaimer screen's view model (the view model factory's entry for it): a dataset picked for
 * an app the verifier does not trust is filled only once the user accepts the disclaimer. The
 * unsafe-fill use case (AutofillUseCase kind 8) builds it; FillResultCallback mode 2 hands it back.
 */
class DisclaimerPresenter(
    val context: Context,
    val useCase: AutofillUseCase,
    val autofillUi: AutofillUi,
    val logger: AutofillLogger,
) : DisposableViewModel() {

    /**
     * [payload] is the fill request the disclaimer was opened with (its client state holds the
     * request info and the picked item's id). Declined: the screen closes with no dataset.
     * Accepted: the item's dataset is built (or the auth screen asked for, when locked) and
     * returned through FillResultCallback.
     */
    fun handleResult(view: DisclaimerView, payload: Pair<AutofillPayload.Type, Bundle>?, accepted: Boolean) {
        val activity = view as DisclaimerActivity
        if (!accepted) {
            activity.host.setResult(Activity.RESULT_CANCELED)
            activity.host.finish()
            return
        }
        val clientState = payload?.second
        val requestInfo = clientState?.let { fromBundle(it) }
        val entityId = clientState?.let { FillIdBundles.readEntityId(it) }
        // Without the request or the item nothing can be filled: as on the show-all screen the
        // screen closes and a failure message is shown.
        if (clientState == null || requestInfo == null || entityId == null) {
            logger.error("DisclaimerViewModel: Disclaimer payload is incomplete", null)
            activity.host.setResult(Activity.RESULT_CANCELED)
            activity.host.finish()
            autofillUi.showMessage(R.string.faf_fill_failure)
            return
        }
        val observer = FillResultCallback(this, view)
        useCase.onFillRequest(entityId, requestInfo, clientState)
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer as io.reactivex.SingleObserver<Any?>)
        addDisposable(observer)
    }
}
