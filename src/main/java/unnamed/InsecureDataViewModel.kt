/*
 * Keeps the latest password check result in liveData and serves filtered views of its logins per
 * insecure category. loadInsecureData starts a deferred Rx load whose next and error events pass
 * through ResultPoster hooks before delivery switches to the main scheduler. The subscription is
 * registered with the base class and kept in observer so the next load can drop it first.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorrarex.passwordmanager.security.LoadDataAsyncSuccessHandler
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

class InsecureDataViewModel(
    val insecureDataRepository: InsecureDataRepositoryImpl,
    @JvmField val checkSecurityConfig: SecureFlagStore,
    val schedulers: ThreadPools
) : DisposableViewModel() {
    var observer: LambdaObserver<*>? = null

    init {
        InsecureDataViewModel::class.simpleName
    }

    @JvmField val liveData = MutableLiveData<CheckingResult>()

    /**
     * The result of a login's re-check: the login with its categories and whether it was a retry
     * (LoginDetailsFragment resets it on a fresh screen and observes it).
     */
    val accountDetailsGuid = MutableLiveData<Pair<LoginAccountCategories, Boolean>?>()

    /**
     * Returns an empty list while liveData has no value or its items are null; otherwise each
     * branch builds a new list.
     */
    public fun filterByCategory(category: InsecureCategory): List<LoginAccountCategories> =
        liveData.value?.items?.let { list ->
            when (category) {
                InsecureCategory.PassAll -> {
                    list.toList()
                }
                // Weak also takes logins marked PassMedium, so a login carrying only PassMedium
                // shows here.
                InsecureCategory.PassWeak -> {
                    list.filter { categories ->
                        categories.categories.contains(category) ||
                        categories.categories.contains(InsecureCategory.PassMedium)
                    }
                }
                // Not-checked also takes logins marked PassInactive.
                InsecureCategory.PassNotChecked -> {
                    list.filter { categories ->
                        categories.categories.contains(category) ||
                        categories.categories.contains(InsecureCategory.PassInactive)
                    }
                }
                // Strong leaves out any login also marked PassDuplicate, even when it carries
                // PassStrong.
                InsecureCategory.PassStrong -> {
                    list.filter { categories ->
                        categories.categories.contains(category) &&
                        !categories.categories.contains(InsecureCategory.PassDuplicate)
                    }
                }
                // Only this category is re-sorted (by password, so equal ones stand together); the
                // others keep the source order.
                InsecureCategory.PassDuplicate -> {
                    list.filter { categories ->
                        categories.categories.contains(category)
                    }.sortedBy { categories -> categories.loginEntity.password }
                }
                else -> {
                    list.filter { categories ->
                        categories.categories.contains(category)
                    }
                }
            }
        } ?: emptyList()

    fun loadInsecureData(forceCheck: Boolean) {
        // Drop the previous subscription before starting a new one
        observer?.let { removeDisposable(it) }
        // defer calls CachedCallable on each subscription, so the source observable is built when
        // subscribe runs below, not on this line.
        val source = io.reactivex.Observable.defer(CachedCallable(this, forceCheck) as java.util.concurrent.Callable<io.reactivex.ObservableSource<Any?>>)
        val onNext = FunctionReferenceAdapter(ResultPoster(this, 1), 6)
        val emptyAction = Functions.EMPTY_ACTION
        val observable = source.doOnNext(onNext)
        val withErrorHandling = observable.doOnError(FunctionReferenceAdapter(ResultPoster(this, 0), 4))
        // doOnNext and doOnError sit upstream of this switch, so only the subscriber's callbacks
        // are moved to the main scheduler.
        val scheduled = withErrorHandling.observeOn(AppSchedulers.main)
        val disposable = scheduled.subscribe(
            FunctionReferenceAdapter(LoadDataAsyncSuccessHandler, 0),
            FunctionReferenceAdapter(::printStackTrace, 1),
            emptyAction
        )
        addDisposable(disposable)
        // Kept only so the next loadInsecureData call can remove it; the cast assumes subscribe
        // returns a LambdaObserver.
        observer = disposable as LambdaObserver<*>
    }
}
