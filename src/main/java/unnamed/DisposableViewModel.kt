/*
 * A view model that collects Rx subscriptions and disposes all of them when the view model is
 * cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    public override fun onCleared() {
        disposables.dispose()
    }

    fun  addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Returns true only if the disposable was held; removing it also disposes it.
     */
    fun removeDisposable(disposable: Disposable): Boolean {
        return disposables.remove(disposable)
    }
}
