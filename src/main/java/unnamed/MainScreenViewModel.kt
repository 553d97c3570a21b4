package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import java.util.concurrent.TimeUnit

class MainScreenViewModel(
    modelMapper: ModelMapper,
    dataDao: DataDao,
    insecureRepo: InsecureDataRepositoryImpl,
    schedulers: ThreadPools,
    otpRefresher: OtpRefreshInteractorImpl,
    analytics: BrowserOpenTracker,
) : BaseSecureItemsViewModel<SearchState>(
    SearchState(EmptyItemListState.EMPTY, false, false),
    modelMapper,
    dataDao,
    insecureRepo,
    analytics,
    schedulers,
    otpRefresher
) {
    private val events = io.reactivex.processors.PublishProcessor.create<String>()
    private var searchObserver: io.reactivex.disposables.Disposable? = null

    /**
     * Only the last query after a 300 ms pause goes through. After trimming, a repeated query such
     * as "abc " following "abc" does not reload.
     */
    init {
        // search queries are debounced before the items are looked up
        val subscription = events.debounce(300L, TimeUnit.MILLISECONDS)
            .map(String::toString)
            .map(String::trim)
            .distinctUntilChanged()
            .doOnNext { query -> loadSearchResults(query, dataDao) }
            .subscribe()
        addDisposable(subscription)
    }

    override fun reduce(state: SearchState, model: ItemsState): SearchState {
        // keeps the scroll position on the selected item when it is still in the list
        val itemId: ItemId? = selectedItemId
        // The scroll position falls back from the selected item's position, to the model's own
        // scrollInfo, to defaultScrollInfo.
        val scrollInfo = itemId?.let { pagingStateFor(it, model.items) } ?: model.scrollInfo
        return state.copy(listModel = model.copy(scrollInfo = scrollInfo ?: pagingState))
    }

    override fun accept(event: FileCategoryItem) {
        // Events not handled here go to the base class.
        when (event) {
            is QueryInput -> events.onNext(event.query)
            is ItemIdAction -> selectedItemId = event.itemId

            OpenSaleEvent -> requireHost().mainActivity.navigateToScreen(AppScreen.SaleScreen)

            OpenSyncEvent -> requireHost().mainActivity.navigateToScreen(AppScreen.Sync)
            else -> super.accept(event)
        }
    }

    /**
     * A query's search (as LambdaDispatcher2 kinds 0/1): paging and selection start over, an empty
     * query gives an empty list at once, else every entity matching the query is loaded; the rows
     * are published as the search list (SearchItemsState) once the list holds a value. A new query
     * replaces the previous search.
     */
    private fun loadSearchResults(query: String, dataDao: DataDao) {
        pagingState = initialPagingState()
        selectedItemId = null
        val source: io.reactivex.Observable<*> = if (query.isEmpty()) {
            io.reactivex.Observable.just(emptyList<Any?>())
        } else {
            (dataDao as com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl)
                .observeByType(com.dorrarex.passwordmanager.domain.data.dao.EntityType.All)
                .map(FunctionAdapter(StringBoundFunction(query, 5), 0))
        }
        searchObserver?.let(::removeDisposable)
        searchObserver = source.prepareLoad(scrollToTop = false)
            .subscribe { items ->
                if (itemsProcessor.value != null) {
                    @Suppress("UNCHECKED_CAST")
                    itemsProcessor.onNext(SearchItemsState(items as List<Any>, query))
                }
            }
            .also(::addDisposable)
    }
}
