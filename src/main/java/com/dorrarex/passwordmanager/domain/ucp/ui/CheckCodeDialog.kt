/*
 * A full-screen dialog that requests a confirmation code, counts down until the code expires, and
 * submits the entered code either to reset the database or to overwrite the cloud copy. Requests
 * run on ExecutorSchedulers.DEFAULT, and their results are observed on SchedulerHolder's
 * scheduler. In-flight requests are wrapped in SingleCache and kept on the activity-scoped
 * OpenDbViewModel as pendingLoad and confirmationCodeCache, together with the received
 * confirmationCodeInfo. This lets a recreated dialog re-render the code or re-subscribe instead of
 * sending the request again. onViewCreated picks among those paths, and the result handlers and
 * showErrorAlert clear the view-model fields once a request ends.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.ui.base.AlertDialogFragment
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import java.io.Serializable
import java.util.concurrent.TimeUnit
import unnamed.AppComponent
import unnamed.DatabaseCallable
import io.reactivex.disposables.CompositeDisposable as DisposableSet
import unnamed.ExecutorSchedulers
import io.reactivex.internal.functions.ObjectHelper
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel
import unnamed.SchedulerHolder
import unnamed.DependencyProvider

class CheckCodeDialog : BaseDialogFragment() {

    /**
     * TYPE_RESET_DB sends the entered code through verifyConfirmationCode and requests the code
     * with DatabaseCallable argument 2. Both overwrite types share the cloud-overwrite path and
     * argument 0.
     */
    enum class DialogType {
        TYPE_RESET_DB,
        TYPE_OVERWRITE_CLOUD,
        TYPE_OVERWRITE_CLOUD_CONNECT,
    }

    class DialogData(
        val account: String,
        val dialogType: CheckUcpDialog.DialogType,
    ) : Serializable

    /**
     * Stays null when the arguments carry no "extra_type"; in that case submitCode does nothing.
     */
    var type: DialogType? = null
    lateinit var codeView: CheckCodeView
    /**
     * Kept apart from disposables so that a renewed code can cancel only the previous countdown.
     */
    var countdownObserver: LambdaObserver<Long>? = null
    /**
     * Scoped to the activity rather than the fragment, so its cached requests and code info
     * outlive recreation of this dialog.
     */
    lateinit var viewModel: OpenDbViewModel
    val disposables = DisposableSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = (DependencyProvider.main() as AppComponent).databaseProvider.get() as Database
        // "extra_type" holds a serialized DialogType; a missing key leaves type null.
        arguments?.let { args ->
            type = args.getSerializable("extra_type") as DialogType?
            TextUtils.isEmpty(args.getString("extra_data"))
        }
        val factory = (DependencyProvider.main() as AppComponent).getViewModelFactory()
        // requireActivity() throws if the fragment is not attached, so this must run after
        // attachment, as onCreate does.
        viewModel = ViewModelProvider(requireActivity(), factory).get(OpenDbViewModel::class.java)

        setStyle(STYLE_NO_TITLE, R.style.Theme_PasswordUi_Dialog_Fullscreen)
        // Back presses and outside touches do not close the dialog; it closes only through the
        // cancel button or a successful result.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_confirmation_code, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        val observer = countdownObserver
        if (observer != null && !observer.isDisposed) {
            observer.dispose()
        }
        // clear() disposes the pending result subscriptions so their callbacks no longer touch
        // codeView after the view is gone. The SingleCache requests themselves stay in the view
        // model.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both are force-unwrapped, so this relies on the dialog and its window existing by
        // onViewCreated. The flags show the keyboard on open and resize the layout so the input
        // stays visible.
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        codeView = view.findViewById(R.id.viewCheckCode)
        codeView.setOnCancelClickListener { dismiss() }
        codeView.setOnRenewClickListener { requestConfirmationCode() }
        codeView.setOnContinueClickListener { submitCode() }

        val cachedInfo = viewModel.confirmationCodeInfo
        // The order matters: a cached code wins over everything else. For example, after a
        // rotation that follows a received code, the code is re-rendered and the countdown resumes
        // from createdAtMillis instead of a new code being requested.
        when {
            cachedInfo != null -> {
                // A code was already received - just re-render it.
                showConfirmationCode(cachedInfo)
            }
            savedInstanceState == null -> {
                // Fresh open - request a new code.
                requestConfirmationCode()
            }
            else -> {
                // Recreated while requests may still be in flight - re-attach observers.
                observeLoad(viewModel.pendingLoad)
                // Both sources are tried, and either may be null, in which case it returns at
                // once.
                observeCloudOverwrite(viewModel.confirmationCodeCache)
            }
        }
    }

    /**
     * On error it drops the cache so that the next submit starts a new request, then shows the
     * network alert.
     */
    fun observeCloudOverwrite(source: SingleCache<BlConstants>?) {
        if (source == null) return
        val single = source
            // On the main thread before the progress is hidden: the view is touched only there.
            .observeOn(SchedulerHolder.getScheduler())
            .doOnSubscribe { codeView.setCheckCodeInProgressState(true) }
            .doFinally { codeView.setCheckCodeInProgressState(false) }
        val observer = ConsumerSingleObserver<BlConstants>(
            { handleOverwriteResult(it) },
            { viewModel.confirmationCodeCache = null; showErrorAlert(BlConstants.eNetworkError) }
        )
        // A SingleCache replays a finished result at once, or waits for the request already in
        // flight, so the overwrite callable runs only once however many times the dialog
        // re-attaches.
        single.subscribe(observer)
        disposables.add(observer)
    }

    fun observeLoad(source: Single<ConfirmationCodeInfo>?) {
        if (source == null) return
        val single = source
            // On the main thread before the progress is hidden: the view is touched only there.
            .observeOn(SchedulerHolder.getScheduler())
            .doOnSubscribe { codeView.setCheckCodeInProgressState(true) }
            .doFinally { codeView.setCheckCodeInProgressState(false) }
        val observer = ConsumerSingleObserver<ConfirmationCodeInfo>(
            { showConfirmationCode(it) },
            { showErrorAlert(BlConstants.eNetworkError) }
        )
        single.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Success clears the cached code, reports success and closes. eNetworkError opens an alert
     * with request code 702. Any other status is shown on the code view so the user can correct
     * the input.
     */
    fun handleResetResult(status: BlConstants) {
        if (status.isOk) {
            viewModel.confirmationCodeInfo = null
            onSuccess(status)
            dismiss()
        } else if (status == BlConstants.eNetworkError) {
            activity?.let { activity ->
                val errorInfo = activity.getString(R.string.connection_issue)
                AlertDialogFragment.showAlertDialog(
                    activity,
                    702,
                    errorInfo,
                    activity.getString(R.string.error_title),
                    activity.getString(R.string.error_dialog_ok),
                    activity.getString(R.string.retry)
                )
            }
        } else {
            codeView.showError(status)
        }
    }

    fun handleOverwriteResult(status: BlConstants) {
        // Cleared before branching so that a finished result is never replayed after recreation.
        // Unlike the reset path, a network-error status here goes to codeView.showError.
        viewModel.confirmationCodeCache = null
        if (status.isOk) {
            viewModel.confirmationCodeInfo = null
            onSuccess(status)
            dismiss()
        } else {
            codeView.showError(status)
        }
    }

    /**
     * Stores the info before checking it; on a failed result, showErrorAlert clears it again.
     */
    fun showConfirmationCode(info: ConfirmationCodeInfo) {
        viewModel.pendingLoad = null
        viewModel.confirmationCodeInfo = info

        if (!info.getRequestResult().isOk) {
            showErrorAlert(info.getRequestResult())
            return
        }

        codeView.setConfirmationCodeInfo(info)

        // Seconds left until the code expires
        val timeoutMillis = info.getRenewalTimeoutMilliseconds()
        val elapsed = System.currentTimeMillis() - info.createdAtMillis
        // Integer division truncates. For example, a 60000 ms timeout with 12500 ms elapsed gives
        // 47500 / 1000 = 47 s. With 999 ms left the result is 0, so the renew button shows at
        // once, and an expired code yields a negative value with the same effect.
        val remainingSec = ((timeoutMillis - elapsed).toInt()) / 1000
        if (remainingSec > 0) {
            // Stops the previous countdown so that a renewal does not leave two timers writing to
            // the view.
            countdownObserver?.let {
                if (!it.isDisposed) it.dispose()
            }
            val unit = TimeUnit.MILLISECONDS
            val scheduler = ExecutorSchedulers.DEFAULT
            ObjectHelper.requireNonNull(unit, "unit is null")
            ObjectHelper.requireNonNull(scheduler, "scheduler is null")
            // One tick per second, starting immediately, for the remaining seconds
            val ticks = Observable.interval(Math.max(0L, 0L), Math.max(0L, 1000L), unit, scheduler)
                .take(remainingSec.toLong())
                .observeOn(SchedulerHolder.getScheduler())
            val emptyConsumer = Functions.EMPTY_ACTION
            // When the countdown finishes, the timer is hidden and the renew button appears.
            countdownObserver = ticks.doOnComplete {
                codeView.timerText.visibility = View.INVISIBLE
                codeView.renewButton.visibility = View.VISIBLE
            }.subscribe(
                { tick -> codeView.showCountdown(remainingSec - tick.toInt()) },
                Functions.ON_ERROR_MISSING,
                emptyConsumer
            ) as LambdaObserver<Long>
        } else {
            codeView.timerText.visibility = View.INVISIBLE
            codeView.renewButton.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the previous error before submitting; a null type falls through to the empty branch.
     */
    fun submitCode() {
        codeView.apply {
            codeLayout.setError(null)
            codeInput.setClearIconVisible(false)
        }
        when (type) {
            DialogType.TYPE_RESET_DB -> {
                // Unlike the overwrite path, this request is not kept in the view model, so only
                // this view's subscription receives its result.
                val source = viewModel.verifyConfirmationCode(codeView.getEnteredCode()) as Single<BlConstants>
                val single = source
                    // On the main thread before the progress is hidden: the view is touched only there.
                    .observeOn(SchedulerHolder.getScheduler())
                    .doOnSubscribe { codeView.setCheckCodeInProgressState(true) }
                    .doFinally { codeView.setCheckCodeInProgressState(false) }
                val observer = ConsumerSingleObserver<BlConstants>(
                    { handleResetResult(it) },
                    { showErrorAlert(BlConstants.eNetworkError) }
                )
                single.subscribe(observer)
                disposables.add(observer)
            }
            DialogType.TYPE_OVERWRITE_CLOUD,
            DialogType.TYPE_OVERWRITE_CLOUD_CONNECT -> {
                val model = viewModel
                val enteredCode = codeView.getEnteredCode()
                val database = model.database
                // overwriteCloudDatabaseWithCode runs on ExecutorSchedulers.DEFAULT when the cache
                // is first subscribed.
                val withFallback = Single.fromCallable { database.overwriteCloudDatabaseWithCode(enteredCode) }
                    .subscribeOn(ExecutorSchedulers.DEFAULT)
                // Cached so a recreated dialog can re-attach to the same request
                val source = SingleCache(withFallback)
                // Stored so that onViewCreated's recreation branch can re-attach to the same
                // request.
                model.confirmationCodeCache = source
                observeCloudOverwrite(source)
            }
            else -> Unit
        }
    }

    /**
     * Clears the input and any error, drops the previous pending request, and starts a new cached
     * one. The DatabaseCallable argument is 2 for TYPE_RESET_DB and 0 for every other type.
     */
    fun requestConfirmationCode() {
        codeView.apply {
            codeLayout.setError(null)
            codeInput.setClearIconVisible(false)
        }
        codeView.codeInput.setText("")
        viewModel.pendingLoad = null
        val useResetExpiry = type == DialogType.TYPE_RESET_DB
        val database = viewModel.database
        val source = if (useResetExpiry) {
            SingleCache(Single.fromCallable(DatabaseCallable(database, 2) as java.util.concurrent.Callable<ConfirmationCodeInfo>).subscribeOn(ExecutorSchedulers.DEFAULT))
        } else {
            SingleCache(Single.fromCallable(DatabaseCallable(database, 0) as java.util.concurrent.Callable<ConfirmationCodeInfo>).subscribeOn(ExecutorSchedulers.DEFAULT))
        }
        // Kept on the view model so that a recreated dialog re-subscribes instead of asking for
        // another code.
        viewModel.pendingLoad = source
        observeLoad(source)
    }

    /**
     * Clears both the pending request and the cached code so that a recreated dialog does not
     * re-render a failed code. The status picks the title and message: eTooManyRequests and
     * eNetworkError have their own strings, and every other status uses the general pair.
     */
    fun showErrorAlert(status: BlConstants) {
        viewModel.pendingLoad = null
        viewModel.confirmationCodeInfo = null
        val activity = requireActivity()
        val (titleId, messageId) = when (status) {
            BlConstants.eTooManyRequests -> { R.string.too_many_requests_title to R.string.too_many_requests }
            BlConstants.eNetworkError -> { R.string.connection_issue to R.string.error_title }
            else -> { R.string.general_error_title to R.string.general_error }
        }
        // Uses request code 701, where handleResetResult uses 702.
        AlertDialogFragment.showAlertDialog(
            activity,
            701,
            activity.getString(titleId),
            activity.getString(messageId),
            activity.getString(R.string.error_dialog_ok),
            activity.getString(R.string.retry)
        )
    }
}
