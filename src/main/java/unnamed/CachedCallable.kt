/*
 * Supplies an Observable of the view model's insecure data: the repository's current state value
 * when one exists and no reload is forced, otherwise a refreshed result.
 */
package unnamed

import java.util.concurrent.Callable

class CachedCallable(
    @JvmField val viewModel: InsecureDataViewModel,
    @JvmField val forceReload: Boolean,
) : Callable<Any?> {
    override fun call(): Any? {
        val obj: Any?
        val insecureDataRepository = viewModel.insecureDataRepository
        val value = insecureDataRepository.stateSubject.value
        if (!forceReload && value != null) {
            obj = io.reactivex.Observable.just(value)
        } else {
            obj = insecureDataRepository.refreshResultObservable()
        }
        return obj
    }
}
