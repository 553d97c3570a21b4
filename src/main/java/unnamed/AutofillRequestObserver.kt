/*
 * Delivers the single result of an autofill fill request back to the system's FillCallback through
 * the presenter. onSuccess and onError each log first. Each then replies only if the request's
 * CancellationSignal has not been cancelled, and disposes the observer afterwards so it receives
 * nothing further.
 */
package unnamed

import io.reactivex.observers.DisposableSingleObserver
import android.os.CancellationSignal
import android.service.autofill.FillCallback
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource

internal class AutofillRequestObserver(
    private val presenter: AutofillRequestPresenter,
    private val cancellationSignal: CancellationSignal,
    private val fillCallback: FillCallback,
    private val showNoDatasetsTitle: Boolean
) : DisposableSingleObserver<FillResponseResource>() {
    private var responded = false
    private val tag = AutofillRequestObserver::class.simpleName

    override fun onError(error: Throwable) {
        presenter.logger.debug("AutofillRequestPresenter::$tag::onError(): $error", error)

        // A cancelled request gets no failure reply, and responded stays false, but the observer
        // is still disposed below.
        if (!cancellationSignal.isCanceled) {
            presenter.notifyFailure(
                fillCallback,
                presenter.context.getString(R.string.faf_fill_failure)
            )
            responded = true
        }

        dispose()
    }

    override fun onSuccess(result: FillResponseResource) {
        presenter.logger.debug("AutofillRequestPresenter::$tag::onSuccess()", null)
        // The no-datasets title is shown before the cancellation check, so an EMPTY result shows
        // it even when no reply is sent.
        if (result.type === FillResponseType.EMPTY && showNoDatasetsTitle) {
            presenter.autofillUi.showTitle(R.string.faf_dataset_title_no_datasets)
        }
        if (!cancellationSignal.isCanceled) {
            presenter.notifySuccess(fillCallback, result.fillResponse)
            responded = true
        }

        dispose()
    }
}
