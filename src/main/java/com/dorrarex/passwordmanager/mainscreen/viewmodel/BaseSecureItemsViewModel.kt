/*
 * Base view model for the main secure-items list: it turns loaded vault entities into list rows,
 * handles list UI events and keeps the scroll, selection and opened-group state that the rows
 * depend on. The current rows live in itemsProcessor and the screen state in stateProcessor.
 * Subclasses supply reduce to build each new state. Loads go through prepareLoad, which maps on a
 * background scheduler and then switches to the main thread, where two-factor rows are swapped for
 * the refresher's codes held in freshCodes. accept is the single entry point for row and screen
 * events. Each subscription is registered through addDisposable, and the per-group, per-preview
 * and per-entry ones are also tracked here so they can be replaced.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import android.content.Intent
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.list.holder.DocumentEditClickEvent
import com.dorrarex.passwordmanager.mainscreen.list.holder.DocumentPreviewClickEvent
import com.dorrarex.passwordmanager.mainscreen.model.FieldType
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem.LoadingStatus
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl
import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import unnamed.ActionModel
import unnamed.PersonalDataRecord
import unnamed.Analytics
import unnamed.BrowserOpenTracker
import unnamed.DeviceLoginsRecord
import unnamed.TitledListItem
import unnamed.BankCard2
import unnamed.ViewIdMetaItem
import unnamed.ButtonModel
import unnamed.ClearEvent
import unnamed.DaoCallbacks
import unnamed.DaoErrorCallbacks
import unnamed.DocumentDaoAction
import unnamed.DaoStaticCallbacks
import unnamed.DataDao
import unnamed.DeleteItemEvent
import unnamed.DisposableViewModel
import unnamed.DocumentFileItem
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import unnamed.EntityMenuHandler
import unnamed.EntityTypeHolder
import unnamed.EntryStatusAction
import unnamed.FlagCallbacks
import unnamed.DispatchingLambda
import unnamed.EntityByIdLookup
import unnamed.HeaderItem
import unnamed.InfoWrapper
import unnamed.CheckingResult
import unnamed.InsecureLookupCallbacks
import unnamed.ItemAction
import unnamed.LambdaDispatcher6
import unnamed.ExpandableItem
import unnamed.IndexedItem
import unnamed.ItemFocusAction
import unnamed.ItemIdFlagRequest
import unnamed.LambdaDispatcher4
import unnamed.ItemMoveEvent
import unnamed.ItemOpenAction
import unnamed.FieldItem
import unnamed.SubInfoClicked
import unnamed.ItemsState
import unnamed.LoginConfig
import unnamed.LoginData
import unnamed.ListResizeEvent
import unnamed.LoadResultCallback
import unnamed.LoadSubscribeCallback
import unnamed.LockVaultEvent
import unnamed.LoginOpenEvent
import unnamed.LoginSet
import unnamed.LoginSetBasic
import unnamed.LoginSetWithUrl
import unnamed.ModelMapper
import unnamed.TextContentItem
import unnamed.OpenContextMenuEvent
import unnamed.OpenGalleryEvent
import unnamed.OtpCallbacks
import unnamed.PageChangeEvent
import unnamed.EntryItem
import unnamed.ResetEvent
import unnamed.ScrollEvent
import unnamed.ScrollInfo
import unnamed.ScrollSettledEvent
import unnamed.ScrolledItem
import unnamed.SettingsHolder
import unnamed.LambdaSwitch2
import unnamed.FunctionAdapter
import unnamed.ThreadPools
import unnamed.FileCategoryItem
import unnamed.ValueCallback
import unnamed.MainScreenAction
import unnamed.toGuid

/**
 * Generic over the concrete screen state so that reduce, setOpenedGroup and getState keep the
 * subclass's state type; the unchecked cast in setOpenedGroup relies on withListModel returning
 * that same type.
 */
abstract class BaseSecureItemsViewModel<ViewModelState : LoginConfig> (
    initialState: ViewModelState,
    val modelMapper: ModelMapper,
    val dataDao: DataDao,
    val insecureRepo: InsecureDataRepositoryImpl,
    val analytics: BrowserOpenTracker,
    val schedulers: ThreadPools,
    private val otpRefresher: OtpRefreshInteractorImpl
) : DisposableViewModel(), ValueCallback {

    /**
     * Both BehaviorProcessors seeded with createDefault replay their latest value to new
     * subscribers, so the initial state and initialState.listModel are visible before any load
     * completes.
     */
    val stateProcessor = BehaviorProcessor.createDefault(initialState)
    /**
     * Created without a default, so its value is null until the first onNext.
     */
    val pendingProcessor = BehaviorProcessor.create<Any>()
    val itemsProcessor = BehaviorProcessor.createDefault(initialState.listModel)
    /**
     * A PublishProcessor keeps no value, so scroll, resize and page events sent before the init
     * subscription exists are not replayed.
     */
    private val eventProcessor = PublishProcessor.create<FileCategoryItem>()
    /**
     * Holds at most one subscription per entry id; subscribeToEntry returns early while the stored
     * one is still live, so repeated requests for the same id do not stack watchers.
     */
    @JvmField internal val observersById = mutableMapOf<ItemId, Disposable>()
    var openedGroup: ViewIdMetaItem? = null
        private set

    var host: EntityMenuHandler? = null
    private var groupObserver: Disposable? = null
    private var previewObserver: Disposable? = null

    /**
     * Volatile because selection and pending ids are written from event handlers and may be read
     * by callbacks running on other schedulers.
     */
    @Volatile
    var selectedItemId: ItemId? = null

    @Volatile
    var pendingItemId: ItemId? = null

    /** The refresher's latest 2FA rows (the current period's codes), by id. */
    private var freshCodes: Map<ItemId, ExpandableItem> = emptyMap()

    var currentSection: ItemSection = ItemSection.All
    var previousSection: ItemSection = ItemSection.All

    /**
     * Volatile for the same reason as selectedItemId; savedPagingState keeps the position recorded
     * when a group was entered from a scroll event.
     */
    @Volatile
    var pagingState: ScrollInfo = ScrollInfo(0, 0, 15)
    var savedPagingState: ScrollInfo = ScrollInfo(0, 0, 15)

    /**
     * Returns a new ScrollInfo on each call, so reset hands pagingState and savedPagingState
     * separate instances.
     */
    fun initialPagingState(): ScrollInfo {
        return ScrollInfo(0, 0, 14)
    }

    /**
     * The three subscriptions start when the view model is constructed, so the processors and
     * insecureRepo must be ready before any subclass code runs.
     */
    init {
        addDisposable(
            itemsProcessor.observeOn(schedulers.main())
                .map(FunctionAdapter(MainScreenAction(this, 2), 0))
                .subscribe(FunctionAdapter(MainScreenAction(this, 3), 0), FunctionAdapter(LambdaSwitch2(25), 0))
        )
        // Bursts of list events are handled only once they settle
        addDisposable(
            eventProcessor.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main())
                .subscribe(FunctionAdapter(MainScreenAction(this, 6), 0))
        )
        // hide() exposes the repository stream without its subject type; changes are filtered on
        // the main thread before they reach the handler.
        addDisposable(
            insecureRepo.insecureChanges.hide()
                .observeOn(schedulers.main())
                .filter(FunctionAdapter(MainScreenAction(this, 7), 0))
                .subscribe(FunctionAdapter(MainScreenAction(this, 8), 0))
        )
    }

    /**
     * Exhaustive over ItemSection, so adding a section without a branch fails to compile.
     * Favorites maps to the differently spelled EntityType.Favourites.
     */
    fun ItemSection.toEntityType(): EntityType = when (this) {
        ItemSection.All -> EntityType.All
        ItemSection.WebAccounts -> EntityType.WebAcc
        ItemSection.AppAccounts -> EntityType.AppAcc
        ItemSection.SimpleAccounts -> EntityType.SimpleAcc
        ItemSection.BankCards -> EntityType.BankCard
        ItemSection.Files -> EntityType.Files
        ItemSection.Addresses -> EntityType.Address
        ItemSection.Notes -> EntityType.Note
        ItemSection.OneTimePasswordCodes -> EntityType.OneTimePasswordCodes
        ItemSection.Passkeys -> EntityType.Passkey
        ItemSection.Groups -> EntityType.Group
        ItemSection.Unsupported -> EntityType.Unsupported
        ItemSection.Favorites -> EntityType.Favourites
    }

    // Marks logins of account items with the categories found by the security check
    fun applyInsecureCategories(items: List<ExpandableItem>, result: CheckingResult): List<ExpandableItem> {
        // Returns the input list itself when there are no rows or no findings, so no lookup is
        // built.
        if (items.isEmpty() || result.items.isEmpty()) return items
        // The lookup is lazy: it is only built when the first LoginSet row is reached, so lists
        // without account rows never build it.
        val insecureByAccount = lazy(InsecureLookupCallbacks(result, 12))
        return items.map { item ->
            if (item is LoginSet) {
                // Keyed by the account's Guid; accounts without findings keep their original row
                // object.
                val insecureLogins = insecureByAccount.value[item.data.id.toGuid()]
                if (insecureLogins != null) {
                    val data = item.data
                    val logins = item.logins.map { login ->
                        val guid = login.id.toGuid()
                        // The first finding whose login Guid matches wins; logins without a
                        // finding are kept unchanged.
                        val match = insecureLogins.firstOrNull { it.loginEntity.guid == guid }
                        @Suppress("UNCHECKED_CAST")
                        if (match != null) LoginData(login.id, login.name, login.login, login.password, login.comment, match.categories as List<InsecureCategory>) else login
                    }
                    // Rebuilds the row as its own subtype with the updated logins. A LoginSet of
                    // any subtype other than these three throws NoWhenBranchMatchedException.
                    when (item) {
                        is LoginSetBasic -> LoginSetBasic(data, logins)
                        is DeviceLoginsRecord -> DeviceLoginsRecord(item.data, logins, item.icon, item.deviceName, item.packageName)
                        is LoginSetWithUrl -> LoginSetWithUrl(data, logins, item.icon, item.url)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    item
                }
            } else {
                item
            }
        }
    }

    /**
     * Casts each element checked to ExpandableItem. For example, if the id is at index 3 the
     * result is ScrollInfo(3, 0, 14); if the id is absent it is null.
     */
    fun pagingStateFor(id: ItemId, list: List<*>): ScrollInfo? {
        val position = list.indexOfFirst { (it as ExpandableItem).data.id == id }
        return if (position > -1) ScrollInfo(position, 0, 14) else null
    }

    /**
     * The steps before subscribeOn run on bgScheduler; the swap from freshCodes and both callbacks
     * run on the main thread, the same thread on which the LockVaultEvent subscriber writes
     * freshCodes. By default a load scrolls to the top and keeps the scroll offset.
     */
    protected fun Observable<*>.prepareLoad(
        bgScheduler: Scheduler = schedulers.io(),
        scrollToTop: Boolean = true,
        resetScroll: Boolean = false
    ): Observable<*> {
        val viewModel = this@BaseSecureItemsViewModel
        // Bound to this view model explicitly because the receiver inside the extension is the
        // Observable.
        return map(FunctionAdapter(MainScreenAction(viewModel, 4), 0))
            .map(FunctionAdapter(MainScreenAction(viewModel, 5), 0))
            .flatMap(FunctionAdapter(MainScreenAction(viewModel, 9), 0) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            .subscribeOn(bgScheduler)
            .observeOn(schedulers.main())
            // A list built from the loaded entities carries the codes they were read with: the 2FA rows take the refresher's.
            .map { (it as List<*>).map { item -> (item as? ExpandableItem)?.let { freshCodes[it.data.id] } ?: item } }
            .doOnSubscribe(LoadSubscribeCallback(scrollToTop, viewModel, 0))
            .doOnNext(LoadResultCallback(scrollToTop, resetScroll, viewModel))
    }

    /**
     * Drops the host reference, so requireHost throws for any callback that arrives after
     * clearing.
     */
    override fun onCleared() {
        super.onCleared()
        host = null
    }

    /**
     * Emits a new state only when handlesBackPress must flip. Opening a group while it is false
     * emits a state with true; switching to another group while it is true emits nothing.
     * openedGroup is updated in every case.
     */
    fun setOpenedGroup(group: ViewIdMetaItem?) {
        val oldState = stateProcessor.value
        if (oldState != null) {
            val needExpand = group != null
            if (oldState.handlesBackPress != needExpand) {
                // withDefaultFlags(oldState, false, needExpand, 3): mask 3 keeps showProgress and
                // takes needExpand as handlesBackPress.
                @Suppress("UNCHECKED_CAST")
                val newState = oldState.withListModel(oldState.listModel, oldState.showProgress, needExpand) as ViewModelState
                stateProcessor.onNext(newState)
            }
        }
        openedGroup = group
    }

    /**
     * Called by subclasses to fold an ItemsState into the previous screen state; implementations
     * must return the same state type.
     */
    abstract fun reduce(oldState: ViewModelState, itemsState: ItemsState): ViewModelState

    /**
     * Looks the entity up on the io scheduler and runs action on the main thread. Lookup errors go
     * to a handler that is given the Guid. dataDao must be a DataDaoImpl, or the cast throws
     * ClassCastException.
     */
    fun withEntity(guid: Guid, action: (Any?) -> Unit) {
        val target = (dataDao as DataDaoImpl).find(guid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(action, FunctionAdapter(EntityByIdLookup(guid, 1), 0))
        addDisposable(target)
    }

    /**
     * Removes the group, preview and per-entry subscriptions and forgets them. The process is the
     * same for all three, so a new one of any kind can be stored afterwards without leaving a
     * stale one behind.
     */
    open fun disposeObservers() {
        groupObserver?.let(::removeDisposable)
        previewObserver?.let(::removeDisposable)
        observersById.forEach { (_, o) -> removeDisposable(o) }
        groupObserver = null
        previewObserver = null
        observersById.clear()
    }

    /**
     * Loads the entity at the row's revision, so the preview matches the version the row shows.
     * The io scheduler is used for the load and the main thread for the result.
     */
    fun loadDocumentPreview(item: DocumentItem) {
        val guid = item.data.id.toGuid()
        val x = (dataDao as DataDaoImpl).getEntityVersion(guid, item.revision)
            .flatMapObservable(FunctionAdapter(LambdaDispatcher4(item, 6, this, guid), 0) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(FunctionAdapter(MainScreenAction(this, 11), 0), FunctionAdapter(LambdaSwitch2(27), 0))
        addDisposable(x)
    }

    /**
     * Same flow as loadDocumentPreview, but starts from the file's metadata instead of an entity
     * version.
     */
    fun loadFilePreview(item: DocumentFileItem) {
        val guid = item.data.id.toGuid()
        val x = (dataDao as DataDaoImpl).getFileMeta(guid)
            .flatMapObservable(FunctionAdapter(LambdaDispatcher4(item, 5, this, guid), 0) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(FunctionAdapter(MainScreenAction(this, 10), 0), FunctionAdapter(LambdaSwitch2(26), 0))
        addDisposable(x)
    }

    /**
     * Throws IllegalArgumentException when no host is attached, for example after onCleared.
     */
    fun requireHost(): EntityMenuHandler = requireNotNull(host)

    fun getState(): ViewModelState? = stateProcessor.value

    /**
     * The state only changes when a different group is opened; reselecting the current group still
     * rebuilds its subscription below.
     */
    fun selectGroup(group: ViewIdMetaItem, scrollToTop: Boolean) {
        if (openedGroup != group) {
            setOpenedGroup(group)
        } else {
            groupObserver?.isDisposed
        }
        val guid = group.data.id.toGuid()
        val dao = dataDao as DataDaoImpl
        // Watches all DAO changes, keeps those passing the filter and resolves the group's
        // contents on the DAO's io scheduler, so the list is reloaded whenever the data changes.
        val groupChanges = dao.observeChanges().hide()
            .filter(DaoStaticCallbacks(26))
            .observeOn(dao.getIoScheduler())
            .map(FunctionAdapter(EntityByIdLookup(guid, 2), 0))
            .map(FunctionAdapter(DocumentDaoAction(dao, guid, 2), 0))
        // Order matters: the new subscription is registered first, then disposeObservers removes
        // the old group, preview and entry subscriptions and nulls groupObserver, and only then is
        // the new one stored. Storing it earlier would make disposeObservers remove it.
        groupChanges.prepareLoad(scrollToTop = scrollToTop)
            .subscribe(FunctionAdapter(LambdaDispatcher6(9, this, group), 0), FunctionAdapter(DispatchingLambda(group, 12), 0))
            .also { addDisposable(it) }
            .also { disposeObservers() }
            .also { groupObserver = it }
    }

    /**
     * Returns at once while a live subscription exists for this id; a disposed one is replaced.
     */
    fun subscribeToEntry(request: ItemIdFlagRequest, guard: Boolean) {
        val entryId = request.itemId
        val existing = observersById[entryId]
        if (existing != null && !existing.isDisposed)
            return

        val guid = entryId.toGuid()
        val flag = request.flag
        val dao = dataDao as DataDaoImpl

        // If the filter drops the entity, toSingle signals NoSuchElementException. That error is
        // passed to doOnError and then turned into false by onErrorReturnItem, so subscribers
        // always see a Boolean and never an error.
        val status = dao.find(guid).observeOn(dao.getIoScheduler())
            .filter(FlagCallbacks(flag, 3))
            .doOnSuccess(FlagCallbacks(flag, 4))
            .flatMap(DaoCallbacks(dao, 15))
            .toSingle()
            .subscribeOn(dao.getIoScheduler())
            .observeOn(dao.getMainScheduler())
            .doOnSuccess(DaoCallbacks(dao, guid, flag))
            .doOnError(DaoErrorCallbacks(11))
            .onErrorReturnItem(false)

        // doFinally runs once, after success or on disposal, with the entry id.
        var obj = status.observeOn(schedulers.main())
            .doFinally(EntryStatusAction(1, this, entryId))
        // With guard set, the request gets an extra success step; accept always passes true.
        if (guard) {
            obj = obj.doOnSuccess(FunctionAdapter(LambdaDispatcher4(request, 4, this, entryId), 0))
        }
        // The previous entry in the map can only be a disposed subscription, because a live one
        // returned early. It is removed before the new one takes its key.
        obj.subscribe()
            .also { addDisposable(it) }
            .also { observersById[entryId]?.let { previous -> removeDisposable(previous) } }
            .also { observersById[entryId] = it }
    }

    /**
     * Returns selection, section, scroll and opened group to their start values. Group and preview
     * subscriptions are removed, but per-entry subscriptions in observersById are kept.
     */
    open fun reset() {
        pendingItemId = null
        selectedItemId = null
        setOpenedGroup(null)
        currentSection = ItemSection.All
        previousSection = currentSection
        pagingState = initialPagingState()
        savedPagingState = initialPagingState()
        groupObserver?.let(::removeDisposable)
        groupObserver = null
        previewObserver?.let(::removeDisposable)
        previewObserver = null
    }


    /**
     * Dispatches every list and screen event. Most handlers run synchronously; scroll-type events
     * are only queued for the debounced subscriber.
     */
    override fun accept(event: FileCategoryItem) {
        when (event) {
            is IndexedItem -> handleItemEvent(event.item, event.index)
            is OpenContextMenuEvent -> openContextMenu(event.item)
            is ItemFocusAction -> openItem(event.item)
            // A tap on the document row's preview shows the document, as its Open button.
            is DocumentPreviewClickEvent -> openItem(event.item)
            is DocumentEditClickEvent -> withEntity(event.item.data.id.toGuid()) { requireHost().mainActivity.editEntity(it as IEntity) }
            // Open by id (ShareFragmentObserver kind 2), the last step of openItem.
            is ItemOpenAction -> withEntity(event.itemId.toGuid()) { requireHost().onEntityClicked(it as IEntity) }
            is FieldItem -> focusItem(event.item, event.type)
            is ScrolledItem -> {
                // The cast throws ClassCastException when the moved item is not a ViewIdMetaItem.
                val group = event.item as ViewIdMetaItem
                // Remembers the section and scroll position in effect when the group is entered,
                // before selectGroup replaces the list.
                previousSection = currentSection
                savedPagingState = event.scrollInfo
                pagingState = savedPagingState
                selectedItemId = group.data.id
                pendingItemId = null
                withEntity(group.data.id.toGuid(), MainScreenAction(this, 1)::invoke)
                selectGroup(group, true)
            }

            is LoginOpenEvent -> withEntity(event.item.data.id.toGuid(), LambdaDispatcher6(7, this, event.login)::invoke)

            is SubInfoClicked -> withEntity(event.item.data.id.toGuid(), MainScreenAction(this, 0)::invoke)

            is ItemAction -> {
                // Opens the security check for this item's Guid. REORDER_TO_FRONT brings an
                // existing instance forward instead of stacking a new one, and
                // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                val menuHandler = requireHost()
                val guid = event.item.data.id.toGuid()
                val fragment = menuHandler.fragment
                val activity = fragment.requireActivity()
                val intent = Intent(activity, CheckSecurityActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("login_guid", guid)
                fragment.startActivity(intent)
            }

            is ScrollEvent,
            is ScrollSettledEvent,
            is ListResizeEvent,
            is PageChangeEvent -> eventProcessor.onNext(event)

            is DeleteItemEvent -> {
                // The row is removed from the shown list before the DAO delete is started, so the
                // list updates without waiting for storage.
                val id = event.id
                selectedItemId = null
                itemsProcessor.value?.let { state ->
                    var newScroll: ScrollInfo? = null
                    // Moves the scroll one row up from the deleted row. A row at index 4 gives
                    // position 3; a row at index 0 stays at 0. If the id is not in the list, the
                    // scroll is left unchanged.
                    val position = pagingStateFor(id, state.items)
                    if (position != null) {
                        val previous = position.itemPosition - 1
                        newScroll = ScrollInfo.`copy$default`(position, if (previous >= 0) previous else 0, 14)
                        pagingState = newScroll
                    }
                    val items = state.items.filter { (it as ExpandableItem).data.id != id }
                    itemsProcessor.onNext(state.copy(items = items, scrollInfo = newScroll ?: state.scrollInfo))
                }
                (dataDao as DataDaoImpl).deleteEntity(id.toGuid())
            }

            is ItemIdFlagRequest -> subscribeToEntry(event, true)

            is ItemMoveEvent -> {
                // A move that ends where it started re-emits the current state, so subscribers
                // redraw the row in place.
                selectedItemId = event.item.data.id
                if (event.fromPosition == event.toPosition) {
                    itemsProcessor.value?.let { itemsProcessor.onNext(it) }
                }
            }

            is EntityTypeHolder -> {
                val activity = requireHost().mainActivity
                // The three one-time-password types all open the authenticator editor, and Files,
                // Document and GenericFile all open the document editor. Types with no editor,
                // such as All, Favourites or Unsupported, throw UnsupportedOperationException.
                when (val type = event.type) {
                    EntityType.OneTimePasswordCodes,
                    EntityType.TimeBasedOneTimePassword,
                    EntityType.HmacBasedOneTimePassword -> activity.addEntry(EntryType.Authenticator)
                    EntityType.Passkey -> activity.addEntry(EntryType.Passkey)
                    EntityType.WebAcc -> activity.addEntry(EntryType.WebAccount)
                    EntityType.AppAcc -> activity.addEntry(EntryType.AppAccount)
                    EntityType.SimpleAcc -> activity.addEntry(EntryType.SimpleAccount)
                    EntityType.BankCard -> activity.addEntry(EntryType.BankCard)
                    EntityType.Address -> activity.addEntry(EntryType.Address)
                    EntityType.Note -> activity.addEntry(EntryType.SecureMemo)
                    EntityType.Image -> activity.addEntry(EntryType.Image)
                    EntityType.Files -> activity.addEntry(EntryType.Document)
                    EntityType.Document -> activity.addEntry(EntryType.Document)
                    EntityType.GenericFile -> activity.addEntry(EntryType.Document)
                    EntityType.Group -> activity.addEntry(EntryType.Folder)
                    else -> throw UnsupportedOperationException("Can't create entity of type: $type")
                }
            }

            OpenGalleryEvent -> requireHost().mainActivity.addEntry(EntryType.ImageGallery)
            // Locked on otpRefresher so that two lock events cannot interleave clearing and
            // restarting its subscriptions. Old codes are dropped before the refresher is started
            // again.
            LockVaultEvent -> synchronized(otpRefresher) {
                otpRefresher.disposables.clear()
                freshCodes = emptyMap()
                val disposable = otpRefresher.otpTime.syncProcessor.subscribe(OtpCallbacks(otpRefresher, 0))
                otpRefresher.disposables.add(disposable)
                otpRefresher.startRefreshingInternal()
                // Each regenerated list of codes replaces the shown rows of those codes.
                otpRefresher.disposables.add(otpRefresher.timeBasedOtpProcessor.observeOn(schedulers.main()).subscribe { codes ->
                    val fresh = codes.mapNotNull { modelMapper.mapEntity(it) }.associateBy { it.data.id }
                    freshCodes = fresh
                    itemsProcessor.value?.let { state ->
                        itemsProcessor.onNext(state.copy(items = state.items.map { (it as? ExpandableItem)?.let { item -> fresh[item.data.id] } ?: it }))
                    }
                })
            }
            // Only stops the refresher; freshCodes and the shown rows are left as they are.
            ClearEvent -> otpRefresher.stopRefreshing()
            ResetEvent -> reset()

            is InfoWrapper -> {
                // Takes the scroll position from the event and re-emits the list with it, clearing
                // the selection.
                selectedItemId = null
                pagingState = event.info
                itemsProcessor.value?.let { state ->
                    itemsProcessor.onNext(state.copy(scrollInfo = event.info))
                }
            }
        }
    }

    /**
     * Works out the pending and selected id from the row's expanded flag, then either starts a
     * preview load or re-emits the list with the new expansion.
     */
    private fun handleItemEvent(item: ExpandableItem, position: Int) {
        val itemId: ItemId?
        if (item.isExpanded()) {
            if (item.isCollapsible && item.isExpanded()) {
                // Once the time in ratePromptTime has passed, each expansion raises the stored
                // count by one, up to 5; a count of 3 becomes 4 and a count of 5 stays 5. The
                // settings are saved even when the count is not raised.
                val settings = SettingsHolder.get()
                val promptTime: Long = settings.ratePromptTime
                if (System.currentTimeMillis() > promptTime) {
                    settings.expandedItemsCount = min(5, settings.expandedItemsCount + 1)
                }
                settings.save()
                // Each expanded row type logs its own event; both document row types share one
                // event, and types not listed log nothing.
                when (item) {
                    is LoginSetWithUrl -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Website)
                    is DeviceLoginsRecord -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_App)
                    is LoginSetBasic -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Other)
                    is TextContentItem -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Note)
                    is BankCard2 -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Bankcard)
                    is PersonalDataRecord -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Address)
                    is DocumentItem -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Document)
                    is DocumentFileItem -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Document)
                    is TitledListItem -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Authenticator)
                    is EntryItem -> Analytics.logEvent(FirebaseAppEvents.Expand_Entry_Passkey)
                }
            }
            itemId = item.data.id
        } else {
            itemId = null
        }
        // A collapsed row clears both pending and selected ids.
        pendingItemId = itemId
        selectedItemId = pendingItemId
        // Only the row position is updated; the rest of the scroll info is kept.
        pagingState = ScrollInfo.`copy$default`(pagingState, position, 14)
        // An expanded document without a preview loads its entity version first and returns early,
        // so the list is not re-emitted here. Any earlier preview load is removed, which leaves at
        // most one in flight.
        if (item is DocumentItem &&
            item.loadingStatus == LoadingStatus.NO_PREVIEW && item.isExpanded()
        ) {
            previewObserver?.let(::removeDisposable)
            val observer = (dataDao as DataDaoImpl).getEntityVersion(item.data.id.toGuid(), item.revision)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(FunctionAdapter(LambdaDispatcher6(8, this, item), 0), FunctionAdapter(LambdaSwitch2(24), 0))
            addDisposable(observer)
            previewObserver = observer
            return
        }
        // The row is matched with isSameItem rather than by equality, so a stale copy of the row
        // still updates its entry in the list.
        itemsProcessor.value?.let { state ->
            val items = state.items.map { if ((it as ExpandableItem).isSameItem(item)) it.copyWithExpanded(item.isExpanded()) else it }
            itemsProcessor.onNext(state.copy(items = items))
        }
    }

    /**
     * requireHost() is evaluated when the bound reference is built, so a missing host throws
     * before any lookup starts.
     */
    private fun openContextMenu(item: ExpandableItem) {
        val guid = item.data.id.toGuid()
        selectedItemId = item.data.id
        withEntity(guid, requireHost()::openContextMenu)
    }

    /**
     * Routes the row to a special screen or loads its entity and passes it to the host.
     */
    private fun openItem(item: ExpandableItem) {
        // HeaderItem and ActionModel are matched by equality and handled before any
        // open event is logged or an entity is loaded.
        if (item == HeaderItem.HEADER) {
            requireHost().mainActivity.navigateToScreen(AppScreen.SaleScreen)
            return
        }
        if (item == ActionModel) {
            val fragmentManager = requireHost().fragment.childFragmentManager
            val fragment = PasskeyHowItWorksDialogFragment()
            fragment.arguments = bundleOf("fromWhatsNew" to false)
            fragment.show(fragmentManager, "PasskeyHowItWorksDialog")
            return
        }
        when (item) {
            is TextContentItem -> Analytics.logEvent(FirebaseAppEvents.note_open)
            is PersonalDataRecord -> Analytics.logEvent(FirebaseAppEvents.address_open)
            is DocumentItem -> Analytics.logEvent(FirebaseAppEvents.doc_open)
            is DocumentFileItem -> Analytics.logEvent(FirebaseAppEvents.doc_open)
        }
        // Unlike openContextMenu, the host is resolved inside the lambda, that is, when the lookup
        // completes on the main thread.
        withEntity(item.data.id.toGuid()) { requireHost().onEntityClicked(it as IEntity) }
    }

    /**
     * Only logs which field was copied. Address rows log for any field; passkey rows log only for
     * URL, login and comment; other row types log nothing.
     */
    private fun focusItem(item: ExpandableItem, fieldType: FieldType?) {
        when (item) {
            is LoginSet -> if (fieldType == FieldType.COMMENT) {
                // Each login subtype has its own comment-copy event; any other LoginSet subtype
                // throws NoWhenBranchMatchedException.
                val copyEvent = when (item) {
                    is DeviceLoginsRecord -> FirebaseAppEvents.app_comment_copy
                    is LoginSetWithUrl -> FirebaseAppEvents.website_comment_copy
                    is LoginSetBasic -> FirebaseAppEvents.other_comment_copy
                    else -> throw NoWhenBranchMatchedException()
                }
                Analytics.logEvent(copyEvent)
            }
            is BankCard2 -> if (fieldType == FieldType.COMMENT) {
                Analytics.logEvent(FirebaseAppEvents.bankcard_comment_copy)
            }
            is PersonalDataRecord -> Analytics.logEvent(FirebaseAppEvents.address_copy)
            is DocumentItem -> if (fieldType == FieldType.COMMENT) {
                Analytics.logEvent(FirebaseAppEvents.doc_comment_copy)
            }
            is TitledListItem -> if (fieldType == FieldType.COMMENT) {
                Analytics.logEvent(FirebaseAppEvents.auth_comment_copy)
            } else {
                Analytics.logEvent(FirebaseAppEvents.authenticator_copy)
            }
            is EntryItem -> when (fieldType) {
                FieldType.URL -> Analytics.logEvent(FirebaseAppEvents.passkey_url_copy)
                FieldType.LOGIN -> Analytics.logEvent(FirebaseAppEvents.passkey_login_copy)
                FieldType.COMMENT -> Analytics.logEvent(FirebaseAppEvents.passkey_comment_copy)
                else -> {}
            }
        }
    }

}
