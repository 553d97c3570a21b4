/*
 * Hosts the main list of stored items and its header, banners and empty-state placeholder.
 * onAttach fills the lateinit fields from an application component and a per-fragment component,
 * so it must run before onViewCreated. onViewCreated first draws any state the view model already
 * holds. It then subscribes RxJava streams to handlers on the main thread: banners with list
 * state, pending events, license info, sync states, section and counts, and action-bus events.
 * updateContent turns a UiState into header, placeholder, progress and banner-row changes, and
 * setupBanners adds or removes the banner adapter at the head of concatAdapter.
 */
package com.dorrarex.passwordmanager.mainscreen

import io.reactivex.internal.functions.Functions

import io.reactivex.internal.functions.ObjectHelper

import dagger.internal.Preconditions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.gui.adapters.`DaoRecordsHelper$ListType`
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.view.MainHeaderView
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import io.reactivex.BackpressureStrategy
import java.util.concurrent.TimeUnit
import unnamed.ValueCallback
import unnamed.ShowFolderMenuAction
import unnamed.MainScreenFragmentAction
import unnamed.DependencyProvider
import unnamed.DependenciesProvider
import unnamed.AppComponent
import unnamed.BannerListAdapter
import unnamed.BannersRepository
import unnamed.BrowserOpenTracker
import unnamed.TaggedHolder
import unnamed.ChildFragmentHost
import unnamed.CreateMenuResultListener
import unnamed.SyncClick
import unnamed.EventPredicate
import unnamed.FlowableOperator
import unnamed.MainScreenActionHandler
import unnamed.FragmentComponent
import unnamed.EventBus3
import unnamed.FragmentModule
import unnamed.ItemListState
import unnamed.MainScreenActions
import unnamed.FileSizeItem
import unnamed.IndexedItem
import unnamed.ExpandableItem
import unnamed.StorageCapacityExceededEvent
import unnamed.ItemsState
import unnamed.LockObject
import unnamed.ListAdapterUtils
import unnamed.ListItem
import unnamed.ListScreenViews
import unnamed.FragmentHolder
import unnamed.ListViewFactory
import unnamed.MainScreenOtpPlaceHolderActions
import unnamed.MainSchedulers
import unnamed.MainScreenBinding
import unnamed.MainScrollListener
import unnamed.DocumentCreateClick
import unnamed.OtpViewModel
import unnamed.ArrayFactory
import unnamed.PredicateAdapter
import unnamed.QrScannerDependencies
import unnamed.QrScannerLauncher
import unnamed.OtpCreateClick
import io.reactivex.Flowable
import unnamed.FunctionAdapter
import io.reactivex.Observable
import unnamed.AppSchedulers
import unnamed.MainScreenCallback1
import unnamed.ScrollEndCallback
import unnamed.ScrollToInsertedItemObserver
import unnamed.OtpCodeAction
import unnamed.SeparatorItemDecoration
import unnamed.SyncStates
import unnamed.ComposeLambdaDispatcher4
import unnamed.UiState
import unnamed.ScreenContentLambda

/**
 * Extends the shared secure-item list screen; many of the fields used here, such as binding,
 * mainAdapter, concatAdapter, progressState and the RxJava subscribe helpers, come from that base
 * class.
 */
open class MainScreenFragment : BaseSecureItemListFragment() {
    lateinit var viewModel: MainScreenViewModelImpl
    lateinit var otpImportViewModel: OtpViewModel
    lateinit var analytics: BrowserOpenTracker
    lateinit var bannersRepository: BannersRepository
    lateinit var mainCreateDialogs: ChildFragmentHost
    lateinit var qrScannerLauncher: QrScannerLauncher
    /**
     * Set only in createBinding and cleared in onDestroyView; onViewCreated requires it to be
     * non-null.
     */
    var headerView: MainHeaderView? = null
    var bannersAdapter: BannerListAdapter? = null
    /**
     * The state last drawn by onViewCreated; it is reset to null in onAttach and before the first
     * draw, and assigned once that draw is done.
     */
    var currentState: UiState? = null
    /**
     * The placeholder placed in the frame container by updateContent, kept so that later states
     * can show or hide it without rebuilding it.
     */
    var currentSectionView: View? = null
    var listViewFactory: ListViewFactory? = null
    /**
     * The last list given to setupBanners; an equal list is ignored there, so resetting this to
     * empty forces the next non-empty list to be applied.
     */
    var banners: List<*> = emptyList<Any>()

    /**
     * Every element must be an ExpandableItem, because the predicate casts each one. Only the
     * first expanded item is collapsed: a copy with expanded set to false goes to the view model
     * as an IndexedItem with index 0. With no expanded item, nothing is sent.
     */
    fun collapseExpandedItem(items: List<*>) {
        val expanded = items.firstOrNull { (it as ExpandableItem).isExpanded() } as ExpandableItem? ?: return
        viewModel.accept(IndexedItem(expanded.copyWithExpanded(false), 0))
    }

    /**
     * An empty insert list returns at once. Otherwise progressState is deactivated, and an
     * observer is registered on mainAdapter that receives the inserted items, the adapter, its
     * RecyclerView and a callback wrapping onEnd. requireNotNull throws if the adapter is not
     * attached to a RecyclerView yet.
     */
    fun scrollToAdded(inserted: List<*>, onEnd: () -> Unit) {
        if (inserted.isEmpty()) {
            return
        }
        progressState?.isActive = false
        val adapter = mainAdapter
        val callback = ScrollEndCallback(14, this, onEnd)
        if (inserted.isEmpty()) {
            return
        }
        val recyclerView = requireNotNull(adapter.recyclerView)
        adapter.registerAdapterDataObserver(ScrollToInsertedItemObserver(inserted, adapter, recyclerView, callback))
    }

    /** Reselecting the passwords tab brings the list back to its first row (a smooth scroll). */
    fun scrollToFirst() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Each attach builds a fresh FragmentComponent on the application component and fills both the
     * base-class fields and this class's lateinit fields from it. Dagger's
     * checkNotNullFromProvides throws a NullPointerException if a provider returned null.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainComponent = DependencyProvider.main() as AppComponent
        val fragmentComponent = FragmentComponent(FragmentModule(), mainComponent, this)
        viewHolderFactory = LockObject(13)
        shareViewModel = fragmentComponent.shareViewModel
        actionsBus = mainComponent.actionsBusProvider.get() as EventBus3
        contextMenuHelper = fragmentComponent.contextMenuHelper
        val appDependencies = mainComponent
        val manager = (appDependencies as AppComponent).licenseManager
        Preconditions.checkNotNullFromProvides(manager)
        licenseManager = manager
        val synchManager = (appDependencies as AppComponent).synchManagerProvider.get() as SynchManager
        Preconditions.checkNotNullFromProvides(synchManager)
        this.synchManager = synchManager
        viewModel = fragmentComponent.viewModel()
        val router = fragmentComponent.router()
        val factory = fragmentComponent.viewModelFactory()
        // ViewModelProvider scopes OtpViewModel to this fragment's ViewModelStore, while its
        // router is replaced on every attach so it points at the current component.
        val otpViewModel = ViewModelProvider(this, factory).get(OtpViewModel::class.java)
        otpViewModel.fragmentHolder = router
        Preconditions.checkNotNullFromComponent(otpViewModel)
        otpImportViewModel = otpViewModel
        val tracker = fragmentComponent.entityMenuHandler.analytics
        Preconditions.checkNotNullFromProvides(tracker)
        analytics = tracker
        val appComponent = appDependencies as AppComponent
        val repository = appComponent.bannersRepositoryProvider.get() as BannersRepository
        Preconditions.checkNotNullFromProvides(repository)
        bannersRepository = repository
        mainCreateDialogs = ChildFragmentHost(this, fragmentComponent.viewModel())
        val dependencies = appComponent.qrScannerDependenciesProvider.get() as QrScannerDependencies
        Preconditions.checkNotNullFromProvides(dependencies)
        // Banner state is cleared here and again in onViewCreated, so the first banner list after
        // attach is never compared with stale data.
        currentState = null
        banners = emptyList<Any>()
        bannersAdapter = null
        val onResult = MainScreenCallback1(this, 0)
        qrScannerLauncher = QrScannerLauncher(DependenciesProvider { dependencies }, this, onResult)
        // A child fragment asks for a scan by posting a bundle under "scan_type" that holds a
        // ScanType. API 33 and above use the typed getSerializable; older releases use the untyped
        // call with a safe cast. A missing or wrongly typed value starts no scan.
        childFragmentManager.setFragmentResultListener("scan_type", this) { key, result ->
            if (key == "scan_type") {
                val scanType: ScanType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("scan_type", ScanType::class.java)
                } else {
                    result.getSerializable("scan_type") as? ScanType
                }
                if (scanType != null) {
                    qrScannerLauncher.startScanForResult(requireContext(), scanType)
                }
            }
        }
    }

    /**
     * Only view-bound references are dropped here; createBinding and onViewCreated rebuild them
     * for the next view.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        headerView = null
        currentSectionView = null
        listViewFactory = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogs = mainCreateDialogs
        val onScanQr: () -> Unit = this::startOtpScan
        val dialogsFragment = dialogs.fragment
        // The create-menu result is listened for on the dialog host's own fragment, with
        // startOtpScan as the action for a QR scan.
        dialogsFragment.childFragmentManager
            .setFragmentResultListener("CREATE_MENU_REQUEST_KEY", dialogsFragment, CreateMenuResultListener(26, dialogs, onScanQr))
        // Both lookups throw if createBinding has not produced a binding and a header first.
        val views = requireNotNull(binding)
        val header = requireNotNull(headerView)
        val listView = views.recyclerView
        // The separator decoration and the scroll listener are added once per created view, since
        // each new view brings its own RecyclerView.
        listView.addItemDecoration(SeparatorItemDecoration(requireContext(), 126))
        val layoutManager = listView.layoutManager as LinearLayoutManager
        listView.addOnScrollListener(MainScrollListener(layoutManager, this))
        listViewFactory = ListViewFactory(
            requireActivity(),
            TaggedHolder(this, 28),
            MainScreenOtpPlaceHolderActions(this),
            FragmentHolder(this)
        )
        // When the view model already holds a state, for example after the view was recreated, it
        // is drawn at once instead of waiting for the streams. Passing null as the previous state
        // makes updateContent treat the section as changed, so the header and the placeholder are
        // rebuilt.
        val state = viewModel.getState() as UiState?
        if (state != null) {
            val currentModel = state.listModel
            currentState = null
            val emptyBanners = emptyList<Any>()
            banners = emptyBanners
            bannersAdapter = null
            progressState?.scrollInfo = currentModel.scrollInfo
            progressState?.isLoading = state.showProgress
            // The repository's cached banner value may be null before anything was published, in
            // which case the empty list is used and setupBanners does nothing.
            val cachedBanners = bannersRepository.banners.value as List<*>?
            setupBanners(cachedBanners ?: emptyBanners)
            ListAdapterUtils.submitItems(mainAdapter, currentModel.items)
            updateContent(state, null, true, true)
            // Saved only after the draw, so updateContent compared against null and not against
            // this state.
            currentState = state
        }

        val bannersChannel = bannersRepository.banners
        // Repeated equal banner lists are dropped before the LATEST conversion, so a slow consumer
        // sees only the newest list.
        val distinctBanners: Observable<*> = bannersChannel.distinctUntilChanged()
        val strategy = BackpressureStrategy.LATEST
        val bannersFlow = distinctBanners.toFlowable(strategy)
        val stateProcessor = (viewModel as BaseSecureItemsViewModel<*>).stateProcessor
        val bannersCombiner = FunctionAdapter(ArrayFactory(20), 4)
        // Mirrors RxJava's own null check for the second combineLatest source, with the same
        // message.
        ObjectHelper.requireNonNull(stateProcessor, "source2 is null")
        // combineLatest emits only after both the banners and the state processor have produced a
        // value. throttleLatest then passes the first value at once and at most the newest one per
        // 100 ms window on the background scheduler.
        val throttledBanners = Flowable.combineLatest(Functions.toFunction(bannersCombiner), bannersFlow, stateProcessor)
            .throttleLatest(100L, TimeUnit.MILLISECONDS, AppSchedulers.background)
        // distinctUntilChanged's test (previous, current): the same banners, and handler 14 compares
        // the current value with the state on screen (a banner answered changes the banners alone).
        val skipPredicate = io.reactivex.functions.BiPredicate<Any, Any> { previous, current ->
            (previous as Pair<*, *>).first == (current as Pair<*, *>).first && MainScreenActionHandler(this, 14).invoke(current) as Boolean
        }
        // The predicate above reads each combined value as a Pair and compares its first element,
        // the banners, with that of the previous value.
        val bannerUpdates = FlowableOperator(throttledBanners, skipPredicate, 1)
        subscribeSingleOnMain(bannerUpdates, MainScreenActionHandler(this, 1)::invoke)

        // OtpCodeAction events from the pending processor pass through their own filter before
        // handler 2 receives them.
        val sectionEvents = (viewModel as BaseSecureItemsViewModel<*>).pendingProcessor.ofType(OtpCodeAction::class.java)
        val sectionFilter = FunctionAdapter(EventPredicate(1), 29)
        val filteredSectionEvents = FlowableOperator(sectionEvents, sectionFilter, 0)
        subscribeSingleOnMain(filteredSectionEvents, MainScreenActionHandler(this, 2)::invoke)

        // Storage-capacity events take a separate path from OtpCodeAction events, so each event
        // type has its own filter and handler.
        val itemEvents = (viewModel as BaseSecureItemsViewModel<*>).pendingProcessor.ofType(StorageCapacityExceededEvent::class.java)
        val itemFilter = FunctionAdapter(EventPredicate(2), 0)
        val filteredItemEvents = FlowableOperator(itemEvents, itemFilter, 0)
        subscribeSingleOnMain(filteredItemEvents, MainScreenActionHandler(this, 13)::invoke)

        // License info and sync states both update the header; sync states arrive through
        // SyncStates.observe on the sync manager taken in onAttach.
        val licenseInfoChannel = licenseManager.licenseInfoSubject
        subscribeObservableOnMain(licenseInfoChannel, MainScreenActions(header, this, 0))
        subscribeSingleOnMain(SyncStates.observe(synchManager), MainScreenActions(header, this, 1))

        val states = (viewModel as BaseSecureItemsViewModel<*>).stateProcessor
        val stateFilter = FunctionAdapter(EventPredicate(3), 1)
        // Only states that pass this filter reach the section mapping below.
        val filteredStates = FlowableOperator(states, stateFilter, 2)
        // The combiner below takes the section first: the section of each list state, once per change.
        val distinctStates = filteredStates.map { (it as UiState).listModel.itemSection as Any }.distinctUntilChanged(Functions.identity<Any>())
        val mainViewModel = viewModel
        // The view model's DAO: the database's entry counts per type and its group list.
        val itemsDao = mainViewModel.dataDao as DataDaoImpl
        val itemChanges = itemsDao.database.entityCounts
        val groupChanges = itemsDao.observeByType(EntityType.Group)
        val itemsMapper = ScreenContentLambda(mainViewModel, 17)
        // Emits once both the entity counts and the group list have produced a value, mapping each
        // pair through the view model. LATEST keeps only the newest result, and the result is
        // observed on the main thread without delaying errors.
        val itemsFlow = Observable.combineLatest(itemChanges, groupChanges, FunctionAdapter(itemsMapper, 12)).toFlowable(strategy)
        val observedItems = itemsFlow.observeOn(MainSchedulers.mainThread(), false, Flowable.bufferSize())
        val modeProcessor = viewModel.fileCategoryProcessor
        // Three sources: the combiner takes three values (ComposeLambdaDispatcher4 13 is a Function3).
        val stateCombiner = io.reactivex.functions.Function3<Any, Any, Any, Any> { section, types, categories -> ComposeLambdaDispatcher4(13).invoke(section, types, categories)!! }
        ObjectHelper.requireNonNull(modeProcessor, "source3 is null")
        // Nothing reaches the header handler until the section, the mapped counts and the file
        // category processor have each emitted at least once; after that, a change in any of the
        // three emits again.
        val combinedStates = Flowable.combineLatest<Any, Any>(Functions.toFunction(stateCombiner), distinctStates, observedItems, modeProcessor)
        subscribeSingleOnMain(combinedStates, MainScreenActions(this, header))

        // Each action class from the shared bus gets its own subscription and a differently coded
        // handler; the OTP refresh subject is handled the same way.
        subscribeSingleOnMain(actionsBus.observe(MainScreenFragmentAction::class), MainScreenActionHandler(this, 0)::invoke)
        subscribeSingleOnMain(actionsBus.observe(ShowFolderMenuAction::class), MainScreenActionHandler(this, 3)::invoke)
        subscribeSingleOnMain(actionsBus.observe(OtpCreateClick::class), MainScreenActionHandler(this, 7)::invoke)
        subscribeSingleOnMain(actionsBus.observe(SyncClick::class), MainScreenActionHandler(this, 9)::invoke)
        subscribeSingleOnMain(actionsBus.observe(DocumentCreateClick::class), MainScreenActionHandler(this, 12)::invoke)
        subscribeSingleOnMain(otpImportViewModel.refreshSubject, MainScreenActionHandler(this, 4)::invoke)
    }

    /**
     * Yields the open folder's id only while the current list model is an ItemListState; with no
     * state yet or any other model, the result is null.
     */
    fun getCurrentFolderId(): ItemId? {
        val state = viewModel.getState() as UiState?
        if (state != null) {
            val currentModel = state.listModel
            if (currentModel is ItemListState) {
                return currentModel.group.data.id
            }
        }
        return null
    }

    /**
     * Defaults to an OTP scan; this is the form onViewCreated hands to the create-menu listener.
     */
    private fun startOtpScan(type: ScanType = ScanType.Otp) {
        qrScannerLauncher.startScanForResult(requireContext(), type)
    }

    /**
     * An equal list is ignored. An empty list removes the banner adapter from concatAdapter. A
     * non-empty list needs an AppCompatActivity host, and otherwise changes no adapter. An
     * existing adapter is marked for rebinding and refreshed, only row 0 while it shows banners. A
     * new adapter is inserted at position 0 so banners come before the list rows.
     */
    fun setupBanners(list: List<*>) {
        if (banners != list) {
            banners = list
            if (list.isEmpty()) {
                val adapter = bannersAdapter
                if (adapter != null) {
                    concatAdapter.removeAdapter(adapter)
                    bannersAdapter = null
                }
            } else {
                val appCompatActivity = activity as? AppCompatActivity
                if (appCompatActivity != null) {
                    val adapter = bannersAdapter
                    if (adapter != null) {
                        adapter.shouldRebind = true
                        if (adapter.hasBanners) {
                            adapter.notifyItemChanged(0)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                        return
                    }
                    val newAdapter = BannerListAdapter(bannersRepository, appCompatActivity)
                    concatAdapter.addAdapter(0, newAdapter)
                    bannersAdapter = newAdapter
                }
            }
        }
    }

    /**
     * Draws one state against the previous one. Header and placeholder are rebuilt only when the
     * section, the model class or the folder group differ, or when the list is empty. The empty
     * view, progress visibility and banner row are updated on every call.
     */
    fun updateContent(state: UiState, previousState: UiState?, animate: Boolean, contentForwardMode: Boolean) {
        val contentVisible = state.showProgress
        val currentModel = state.listModel
        val oldModel = previousState?.listModel
        val sectionModeChanged = currentModel.itemSection != oldModel?.itemSection ||
            currentModel.javaClass != oldModel?.javaClass ||
            currentModel.items.isEmpty() ||
            (currentModel as? ItemListState)?.group != (oldModel as? ItemListState)?.group
        if (sectionModeChanged) {
            val header = headerView
            if (header != null) {
                if (currentModel is ItemListState) {
                    val item = currentModel.group
                    val id = item.data.id
                    // The open folder's id, or null outside a folder, is published under
                    // "current_group" whenever the section changes; handler 5 is the header's
                    // folder action.
                    setFragmentResult("current_group", bundleOf(Pair("current_group", id)))
                    header.setupFolder(true, item.data.title, MainScreenActionHandler(this, 5)::invoke)
                } else {
                    setFragmentResult("current_group", bundleOf(Pair("current_group", null)))
                    header.setupFolder(false)
                }
            }
            val views = binding
            if (views != null) {
                val container = views.frameContainer
                if (container != null) {
                    container.removeAllViews()
                    // Inside a folder, a fixed layout is inflated as the placeholder; elsewhere,
                    // the factory builds one for the list type that matches the section.
                    val emptyView: View? = if (currentModel is ItemListState) {
                        listViewFactory?.let { LayoutInflater.from(it.context).inflate(2131558534, null, false) }
                    } else {
                        listViewFactory?.let { factory ->
                            val listType = when (currentModel.itemSection) {
                                ItemSection.OneTimePasswordCodes -> `DaoRecordsHelper$ListType`.Otp
                                ItemSection.Passkeys -> `DaoRecordsHelper$ListType`.Passkey
                                ItemSection.WebAccounts -> `DaoRecordsHelper$ListType`.WebAccounts
                                ItemSection.AppAccounts -> `DaoRecordsHelper$ListType`.AppAccounts
                                ItemSection.SimpleAccounts -> `DaoRecordsHelper$ListType`.SimpleAccounts
                                ItemSection.BankCards -> `DaoRecordsHelper$ListType`.Cards
                                ItemSection.Addresses -> `DaoRecordsHelper$ListType`.Addresses
                                ItemSection.Notes -> `DaoRecordsHelper$ListType`.Memos
                                ItemSection.Files -> `DaoRecordsHelper$ListType`.Files
                                ItemSection.Unsupported -> `DaoRecordsHelper$ListType`.Unsupported
                                ItemSection.Favorites -> `DaoRecordsHelper$ListType`.Favorites
                                else -> `DaoRecordsHelper$ListType`.AllEntries
                            }
                            factory.createPlaceholder(listType, null, (currentModel as? ItemListState)?.group)
                        }
                    }
                    if (emptyView != null) {
                        container.addView(emptyView)
                    }
                    currentSectionView = emptyView
                }
            }
        }
        // The empty view is only shown for folder and item lists; a single info item counts as empty
        val showEmptyView: Boolean =
            if ((currentModel !is ItemListState && currentModel !is ItemsState) || (contentForwardMode && contentVisible)) {
                false
            } else if (currentModel.items.size == 1 && currentModel.items.any { it is FileSizeItem }) {
                true
            } else {
                currentModel.items.isEmpty()
            }
        currentSectionView?.visibility = if (showEmptyView) View.VISIBLE else View.GONE
        // The showProgress value goes in as the first argument, with the caller's animate flag.
        setContentVisibility(contentVisible, animate, true)
        val bannerListAdapter = bannersAdapter
        if (bannerListAdapter != null) {
            // The banner row exists only when the state allows banners and mainAdapter holds rows.
            // A change inserts or removes row 0 so it animates; no notification is sent if nothing
            // changed.
            val bannersShown = state.canShowBanners && mainAdapter.currentList.isNotEmpty()
            if (bannerListAdapter.hasBanners != bannersShown) {
                bannerListAdapter.hasBanners = bannersShown
                if (bannersShown) {
                    bannerListAdapter.notifyItemInserted(0)
                } else {
                    bannerListAdapter.notifyItemRemoved(0)
                }
            }
        }
    }

    /**
     * Manual view binding: the four required children are looked up in order, and missingId always
     * holds the id currently being searched. If the RecyclerView is absent, for example, the
     * exception names the third id.
     */
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenViews {
        val root = inflater.inflate(2131558715, container, false)
        var missingId = 2131362425
        val mainScreenContainer = ViewBindings.findChildViewById<FrameLayout>(root, 2131362425)
        if (mainScreenContainer != null) {
            missingId = 2131362780
            val mainHeaderView = ViewBindings.findChildViewById<MainHeaderView>(root, 2131362780)
            if (mainHeaderView != null) {
                missingId = 2131362958
                val mainScreenRecycler = ViewBindings.findChildViewById<RecyclerView>(root, 2131362958)
                if (mainScreenRecycler != null) {
                    missingId = 2131363242
                    val transferProgress = ViewBindings.findChildViewById<ProgressBar>(root, 2131363242)
                    if (transferProgress != null) {
                        val mainScreenBinding = MainScreenBinding(
                            root as LinearLayout,
                            mainScreenContainer,
                            mainHeaderView,
                            mainScreenRecycler,
                            transferProgress
                        )
                        // Stored here because onViewCreated and updateContent reach the header
                        // through this field and not through the binding.
                        headerView = mainHeaderView
                        return MainScreenBinding(mainScreenBinding)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Events raised by the base list go straight to the main view model.
     */
    final override fun createEventHandler(): ValueCallback {
        return viewModel
    }
}
