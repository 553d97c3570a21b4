/*
 * Drives the main list screen. On creation it runs the first sync off the main thread, starts the
 * OTP check, subscribes to the current section and starts collecting storage stats. A section can
 * be chosen directly, through a file category or by closing a group. Each choice swaps the one
 * live DAO subscription, whose mapped lists feed itemsProcessor, and reduce folds them into
 * UiState. Drag reorders show at once, are saved on the io scheduler, and are reloaded from
 * storage when saving fails.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.mainscreen.domain.FirstSyncUseCase
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.otp.HasOtpChecker
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import unnamed.DocumentFileItem
import unnamed.ExpandableItem
import unnamed.ViewIdMetaItem
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.launch
import unnamed.BrowserOpenTracker
import unnamed.CloseGroupEvent
import unnamed.DataDao
import unnamed.ValueCallback
import unnamed.FileCategoryHolder
import unnamed.FileOperationsDataStore
import unnamed.ItemListState
import unnamed.ItemIdAction
import unnamed.FileCategoryItem
import unnamed.ItemsState2
import unnamed.ItemsState
import unnamed.ModelMapper
import unnamed.EmptyItemListState
import unnamed.OpenSaleEvent
import unnamed.OpenSyncEvent
import unnamed.SectionItem
import unnamed.ShowItemEvent
import unnamed.ScrollInfo
import unnamed.ThreadPools
import unnamed.UiState
import unnamed.toGuid

class MainScreenViewModelImpl(
    dataDao: DataDao,
    analytics: BrowserOpenTracker,
    schedulers: ThreadPools,
    insecureRepo: InsecureDataRepositoryImpl,
    modelMapper: ModelMapper,
    otpRefresher: OtpRefreshInteractorImpl,
    checkHasOtpUseCase: HasOtpChecker,
    firstSyncUseCase: FirstSyncUseCase,
    fileOperationsDataStore: FileOperationsDataStore
) : BaseSecureItemsViewModel<UiState>(
    initialState = UiState(EmptyItemListState.EMPTY, true, false, false),
    modelMapper = modelMapper,
    dataDao = dataDao,
    insecureRepo = insecureRepo,
    analytics = analytics,
    schedulers = schedulers,
    otpRefresher = otpRefresher
), ValueCallback {

    /**
     * Starts as All with no counts. buildListModel publishes the chosen category and its counts on
     * every Files list, and a new subscriber gets the latest pair.
     */
    internal val fileCategoryProcessor = BehaviorProcessor.createDefault<Pair<FileCategory, List<Any>>>(
                FileCategory.All to emptyList()
    )

    /**
     * The Files filter: set by FileCategoryHolder events and put back to All whenever a different
     * section is chosen.
     */
    private var fileCategory: FileCategory = FileCategory.All

    /** Whether the Files list shows every category (MainScreenActions sets it with the category filter). */
    var allFilter: Boolean = true

    /**
     * The current section's subscription. When it is null or disposed, choosing the same section
     * again reloads even without force.
     */
    private var sectionObserver: LambdaObserver<ItemsState>? = null

    init {
        // A failed sync still arrives as FAILED, so onFirstSyncStatus runs and the progress is
        // cleared either way.
        Single.fromCallable(firstSyncUseCase::invoke)
            .subscribeOn(schedulers.io())
            .onErrorReturnItem(FirstSyncUseCase.Status.FAILED)
            .observeOn(schedulers.main())
            .subscribe { status -> onFirstSyncStatus(status) }
            .also(::addDisposable)
        // Subscribed only for its side effects; nothing here reads its result.
        addDisposable(checkHasOtpUseCase.execute().subscribe())

        // The section passed equals currentSection, so this takes the same-section branch. With no
        // observer yet it does not return, and goes on to subscribe.
        onSectionSelected(currentSection)

        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch { 
            StorageStatsCollector(this@MainScreenViewModelImpl, fileOperationsDataStore).collectStats()
        }
    }

    fun onSectionSelected(section: ItemSection, force: Boolean = false, scroll: Boolean = true) {

        if (currentSection != section) {
            currentSection = section
            fileCategory = FileCategory.All
            setOpenedGroup(null)
            pendingItemId = null
            selectedItemId = null
            pagingState = initialPagingState()
        } else {
            // Active means an observer exists and is not yet disposed. Tapping the same section
            // again while it is live does nothing unless force is set, as a category change, reset
            // or failed save sets it.
            val active = sectionObserver?.isDisposed?.not() ?: false
            if (active && !force) return
            // While a list is already shown, the paging state is derived from savedPagingState;
            // otherwise paging starts fresh.
            val hasItems = itemsProcessor.value is ItemListState
            if (hasItems) {
                selectedItemId = null
                pagingState = ScrollInfo.`copy$default`(savedPagingState, 0, 14)
            } else {
                pagingState = initialPagingState()
            }
        }

        // All and Files use fixed entity types; every other section maps through toEntityType.
        val source = when (section) {
            ItemSection.All -> {
                val ds = (dataDao as DataDaoImpl)
                ds.observeByType(EntityType.All)
            }
            ItemSection.Files -> (dataDao as DataDaoImpl).observeByType(EntityType.Files)
            else -> (dataDao as DataDaoImpl).observeByType(section.toEntityType())
        }

        // Each list the DAO emits becomes a list model in itemsProcessor. The empty error lambda
        // means a source error ends this subscription without changing the list.
        val observer = source.prepareLoad(scrollToTop = scroll)
            .map { items -> buildListModel(items as List<*>, section) }
            .subscribe(itemsProcessor::onNext) { }
        addDisposable(observer)
        // drops the observer of the previously selected section
        disposeObservers()
        // disposeObservers must run before this assignment; run after it, it would remove the new
        // observer instead of the old one.
        sectionObserver = observer as LambdaObserver<ItemsState>
    }

    override fun disposeObservers() {
        super.disposeObservers()
        // Clearing the field makes the next selection of the same section count as inactive, so it
        // subscribes again.
        sectionObserver?.let(::removeDisposable)
        sectionObserver = null
    }

    override fun reduce(state: UiState, model: ItemsState): UiState {
        // Going from an empty model to a real list resets paging. Otherwise, with an item
        // selected, paging aims at that item. When that yields null, or nothing is selected, the
        // stored pagingState is used.
        val updatedPaging = if (state.listModel is EmptyItemListState && model is ItemListState) {
            initialPagingState()
        } else {
            selectedItemId?.let { pagingStateFor(it, model.items) }
        }

        return state.copy(
            listModel = model.copy(scrollInfo = updatedPaging ?: pagingState),
            canShowBanners = model is EmptyItemListState && model.itemSection == ItemSection.All
        )
    }

    override fun reset() {
        super.reset()
        // force makes All reload even when All is already the current section.
        onSectionSelected(ItemSection.All, force = true)
    }

    override fun accept(event: FileCategoryItem) {
        when (event) {
            is SectionItem -> onSectionSelected(event.section)
            is FileCategoryHolder -> {
                fileCategory = event.category
                // The category is stored first, so the forced reload of Files filters with it;
                // scroll is false so the view keeps its position.
                onSectionSelected(ItemSection.Files, force = true, scroll = false)
            }

            is ItemsState2 -> {
                val items = event.items
                // The reordered rows replace the shown ones at once. With no model published yet,
                // nothing changes on screen, but the order is still saved.
                itemsProcessor.value?.let { itemsProcessor.onNext(it.copy(items = items)) }
                // The group and section are captured now, so a failed save reloads the place where
                // the reorder happened, even if the user has moved on.
                val opened = openedGroup
                val section = currentSection
                // A nil group id counts as no group, so the order is saved as the section's view
                // order.
                val ignoreGuid = opened?.let { it.data.id.toGuid() }?.takeIf { !it.isNil() }
                val dao = dataDao as DataDaoImpl
                // If the DAO has no list yet, or a row is not an ExpandableItem, the chain errors;
                // onErrorReturnItem turns that into false, and the list is reloaded.
                val saveItems = Single.create(dao::loadItemOrder)
                    .map { order -> order.reordered(items) }
                    .flatMap { order -> saveItemOrder(order, ignoreGuid, section) }
                    .onErrorReturnItem(false)

                saveItems
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe { saved -> onItemsSaved(saved, opened, section) }
                    .also(::addDisposable)
            }

            is ItemIdAction -> {
                selectedItemId = event.itemId
                // Every selection is recorded, but only a selecting action queues ShowItemEvent.
                if (event.isSelected) pendingProcessor.onNext(ShowItemEvent(event.itemId))
            }

            CloseGroupEvent -> {
                // Going to the same section skips the reset that clears the group, so the group is
                // cleared here in every case.
                onSectionSelected(previousSection)
                setOpenedGroup(null)
            }

            OpenSyncEvent -> requireHost().mainActivity.navigateToScreen(AppScreen.Sync)
            OpenSaleEvent -> requireHost().mainActivity.navigateToScreen(AppScreen.SaleScreen)
            else -> super.accept(event)
        }
    }


    /**
     * The first sync's outcome (loaded, synced or failed) ends the progress the screen starts with
     * (the initial state shows it); the list itself follows the DAO.
     */
    private fun onFirstSyncStatus(status: FirstSyncUseCase.Status) {
        val state = stateProcessor.value ?: return
        // A new state is emitted only while progress still shows, so a later status adds no
        // duplicate.
        if (state.showProgress) stateProcessor.onNext(state.copy(showProgress = false))
    }

    /**
     * The section's list model (a list outside any folder: the state reduce lets banners show
     * over in the All section). In Files only the rows of the chosen file category are kept, and
     * the per-category counts go with the category to fileCategoryProcessor (the filter sheet).
     */
    private fun buildListModel(items: List<*>, section: ItemSection): ItemsState {
        if (section != ItemSection.Files) return EmptyItemListState(items, section, pagingState, null)
        // Only DocumentItem and DocumentFileItem rows have a category; other rows add nothing to
        // the counts.
        val categories = items.mapNotNull { (it as? DocumentItem)?.category ?: (it as? DocumentFileItem)?.category }
        // For example, two rows of one category and one of another give All 3, those two
        // categories 2 and 1, and every other category 0.
        val counts = FileCategory.values().map { category ->
            FileCategoryCount(category, if (category == FileCategory.All) categories.size else categories.count { it == category })
        }
        fileCategoryProcessor.onNext(fileCategory to counts)
        // Rows that are not files (the storage row) stay whatever the category.
        val shown = if (fileCategory == FileCategory.All) items else items.filter {
            val category = (it as? DocumentItem)?.category ?: (it as? DocumentFileItem)?.category
            category == null || category == fileCategory
        }
        return EmptyItemListState(shown, section, pagingState, null)
    }

    /** The entities of the reordered rows, in the rows' order; rows with no entity are skipped. */
    private fun List<Entity>.reordered(items: List<*>): List<Entity> {
        // With duplicate guids the last entity wins. Rows whose guid matches no entity are dropped
        // from the saved order.
        val byGuid = associateBy { it.guid }
        return items.mapNotNull { byGuid[(it as ExpandableItem).data.id.toGuid()] }
    }

    /**
     * Stores the order: as the opened group's order when a group is given, else as the section's
     * view order; false when the section has no stored order (SortOrderCache).
     */
    private fun saveItemOrder(order: List<Entity>, groupGuid: Guid?, section: ItemSection): Single<Boolean> =
        Single.fromCallable {
            val sortStore = (dataDao as DataDaoImpl).database.viewSortStore
            if (groupGuid != null) {
                sortStore.putGroupEntities(groupGuid, order)
            } else {
                // A section with no view type stores nothing and yields false, which leads to a
                // reload.
                val viewType = DataDaoImpl.toViewType(section.toEntityType())
                viewType != null && sortStore.putViewEntities(viewType, order)
            }
        }

    /**
     * A reorder that was not stored is undone on screen: the group or section is loaded again in
     * its stored order.
     */
    private fun onItemsSaved(saved: Boolean, opened: ViewIdMetaItem?, section: ItemSection) {
        if (saved) return
        // The group is reselected, or the section is force-reloaded without scrolling, so the
        // stored order replaces the unsaved one.
        if (opened != null) selectGroup(opened, false) else onSectionSelected(section, force = true, scroll = false)
    }
}

/**
 * The order a reorder starts from: the entities of the DAO's current list (an error while no
 * list is published).
 */
private fun DataDaoImpl.loadItemOrder(emitter: SingleEmitter<List<Entity>>) {
    val current = stateRelay.value
    if (current == null) {
        emitter.onError(IllegalStateException("No entity list"))
    } else {
        // Only the Entity instances of the current list form the starting order.
        emitter.onSuccess(current.entities.filterIsInstance<Entity>())
    }
}
