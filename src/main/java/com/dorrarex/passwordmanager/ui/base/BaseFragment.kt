/*
 * Base for the app's fragments. It keeps one LifecycleDisposables keyed by fragment lifecycle
 * stage and, in each matching callback, hands that key over for disposal before the super call.
 * The companion helpers subscribe on SchedulerHolder's scheduler and file the Disposable under
 * OnDestroyView.
 */
package com.dorrarex.passwordmanager.ui.base

import androidx.fragment.app.Fragment
import io.reactivex.internal.observers.LambdaObserver
import unnamed.AppStateProvider
import unnamed.DialogResultListener
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import unnamed.LifecycleDisposables
import io.reactivex.Observable
import unnamed.SchedulerHolder

abstract class BaseFragment : Fragment(), DialogResultListener {
    /**
     * Lazy, so the first lifecycle callback to dispose creates the holder even if nothing was ever
     * added.
     */
    val disposables: LifecycleDisposables by lazy { LifecycleDisposables() }
    override fun onDestroy() {
        disposables.dispose(UiLifecycle.Fragment.OnDestroy)
        // The application's container is looked up here but not used
        context?.applicationContext as? AppStateProvider
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.dispose(UiLifecycle.Fragment.OnDestroyView)
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot skip the OnDetach disposal.
     */
    final override fun onDetach() {
        disposables.dispose(UiLifecycle.Fragment.OnDetach)
        super.onDetach()
    }

    override fun onPause() {
        disposables.dispose(UiLifecycle.Fragment.OnPause)
        super.onPause()
    }

    override fun onStop() {
        disposables.dispose(UiLifecycle.Fragment.OnStop)
        super.onStop()
    }

    override fun onDialogResult(dialog: BaseDialogFragment, data: Any) {}

    @Synchronized
    fun addFragmentDisposable(disposeLifeCycle: UiLifecycle.Fragment, disposable: Disposable) {
        disposables.add(disposeLifeCycle, disposable)
    }

    /**
     * Returns false by default; subclasses override it to report true.
     */
    open fun interceptsBackPress(): Boolean = false

    companion object {
        /**
         * The Disposable returned by subscribe is filed under OnDestroyView, so onDestroyView
         * passes it on for disposal.
         */
        fun <T : Any> BaseFragment.subscribeSingleOnMain(
            singleObservable: Flowable<T>,
            subscriptionFunction: (T) -> Unit
        ) {
            (singleObservable.observeOn(SchedulerHolder.getScheduler())
                .subscribe {
                    subscriptionFunction(it)
                })
                .let { addFragmentDisposable(UiLifecycle.Fragment.OnDestroyView, it) }
        }

        /**
         * The cast depends on RxJava's subscribe(Consumer) returning a LambdaObserver. The caller
         * gets that observer back while it stays registered under OnDestroyView.
         */
        fun <T : Any> BaseFragment.subscribeObservableOnMain(
            baseObservable: Observable<T>,
            subscriptionFunction: (T) -> Unit,
        ): LambdaObserver<*> = baseObservable.observeOn(SchedulerHolder.getScheduler())
            .subscribe(subscriptionFunction)
            .also { addFragmentDisposable(UiLifecycle.Fragment.OnDestroyView, it) } as LambdaObserver<*>
    }
}
