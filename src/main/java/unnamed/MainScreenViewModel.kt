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
}
