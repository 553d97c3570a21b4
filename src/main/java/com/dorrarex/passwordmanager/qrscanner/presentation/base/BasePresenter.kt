package com.dorrarex.passwordmanager.qrscanner.presentation.base

import moxy.MvpPresenter
import moxy.MvpView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.CoroutineErrorHandler
import unnamed.DisposableBag

/**
 * Base class for all local presenter.
 * @property jobs disposables which are cleared on presenter destroy
 * @property viewDisposables disposables which are cleared on view detachment
 */
abstract class BasePresenter<T : MvpView> : MvpPresenter<T>() {

    /**
     * Scope with job, cancelled in [onDestroy]
     */
    protected val scope = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob() + CoroutineErrorHandler(this)
    )

    /**
     * Disposables which will be cleared in [onDestroy] method
     */
    protected val jobs = DisposableBag()

    /**
     * For disposables binding to view lifecycle and will be cleared in [detachView] method
     */
    val viewDisposables = DisposableBag()

    /**
     * Disposables and the scope are released before super.onDestroy. The supervisor job keeps one
     * failed child from cancelling the others, so only this cancel stops them all.
     */
    override fun onDestroy() {
        // Cancel all jobs
        jobs.clear()
        // Cancel the coroutine scope
        scope.cancel(null)
        super.onDestroy()
    }

    override fun detachView(view: T) {
        // Cleared before super.detachView so view-bound work ends along with the view.
        viewDisposables.clear()
        super.detachView(view)
    }
}
