/*
 * Bundles many small callbacks for the secure-items view model into one function object, and
 * caseId chooses which behaviour runs. Most cases read the current ItemsState from the view
 * model's itemsProcessor, rebuild its item list and push the result back with onNext, so they do
 * nothing while that processor holds no value. Other cases map entities to list items, mark
 * insecure items, log analytics, open items through the host, or start document and file preview
 * loads. Case 6 passes a new instance with case 12 as a subscriber callback, so the numbered cases
 * also call each other. Cases without a return of their own give Unit.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem as DocumentListItem
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem.LoadingStatus
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import io.reactivex.Observable

/**
 * The type of the argument depends on caseId; if the argument has a different type, the cast
 * throws ClassCastException.
 */
class MainScreenAction(val viewModel: BaseSecureItemsViewModel<*>, val caseId : Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(caseId){
            0 ->{
                val item = p1 as Entity

                // Only passkeys are opened in the browser; other entities are ignored.
                if (item is IPasskey) {
                    viewModel.requireHost().apply {
                        analytics.logOpenInBrowser(EntityType.Passkey)
                        mainActivity.openBrowserUrl(item.rpId, item.isActive)
                    }
                }
            }
            1 -> {
                val item = (p1 as Entity)
                viewModel.requireHost()
                    .onEntityClicked(item)
            }
            2 -> {
                val state = (p1 as ItemsState)
                val items =state.items as List<ExpandableItem>
                val expandedId = viewModel.pendingItemId
                // Expands the item whose id equals pendingItemId and collapses any other expanded
                // item; for example, with pending id b, the items a(expanded), b, c become
                // a(collapsed), b(expanded), c.
                return items.map { item ->
                    when {
                        item.data.id == expandedId -> item.copyWithExpanded(true)
                        item.isExpanded() -> item.copyWithExpanded(false)
                        else -> item
                    }
                }
                    .let(state::copy)
            }
            3 -> {
                val state = p1 as ItemsState?
                val processor = (viewModel as BaseSecureItemsViewModel<Any?>).stateProcessor
                val current = processor.value
                if (current != null) {
                    // Reduces the incoming state onto the current one. Nothing happens while the
                    // processor is empty, but once it has a value a null incoming state throws.
                    processor.onNext((viewModel as BaseSecureItemsViewModel<Any?>).reduce(current, state!!))
                }
            }
            4 -> {
               // Entities that the mapper turns into null are dropped from the list.
               return (p1 as List<Entity>).mapNotNull(viewModel.modelMapper::mapEntity)
            }
            5 ->{
                val list = p1 as List<ExpandableItem>
                // Insecure categories are applied only after the insecure repository has produced
                // a result; until then the list passes through unchanged.
                val result = viewModel.insecureRepo.stateSubject.value as CheckingResult?
                return if (result != null) viewModel.applyInsecureCategories(list, result) else list
            }
            6 ->{
                val item = p1 as FileCategoryItem?
                when (item) {
                    is PublisherWrapper ->{
                        // All three download paths log the same download event first.
                        Analytics.logEvent(FirebaseAppEvents.doc_download)
                        viewModel.loadDocumentPreview( item.item as DocumentListItem)
                    }
                    is ListenerWrapper ->{
                        Analytics.logEvent(FirebaseAppEvents.doc_download)
                        viewModel.loadFilePreview(item.item as DocumentFileItem)
                    }
                    is ItemIdRequest ->{
                        Analytics.logEvent(FirebaseAppEvents.doc_download)
                        val itemId = item.itemId
                        // Looks up the entity on the single scheduler and maps it through
                        // ItemLookup. The result goes to case 12, which starts the matching
                        // preview, and the second handler receives errors. The subscription is
                        // kept so that clearing the view model disposes it.
                        val disposable = viewModel.dataDao.find(itemId.toGuid())
                            .map(FunctionWrapper(ItemLookup(viewModel, itemId, 1)))
                            .subscribeOn(viewModel.schedulers.singleScheduler)
                            .subscribe(
                                DelegatingHandler(MainScreenAction(viewModel, 12), 22),
                                DelegatingHandler(DispatchingLambda(itemId, 13), 23)
                            )
                        viewModel.addDisposable(disposable)
                    }
                    is ItemEvent ->{
                        val itemId = item.itemId
                        val dao = viewModel.dataDao as DataDaoImpl
                        // Stop a loading that is still running for this item
                        val task = dao.entityCache.remove(itemId.toGuid())
                        if (task != null) {
                            // Locking on the task means that disposing and clearing its observer
                            // cannot interleave with other code that synchronises on the same
                            // task.
                            synchronized(task) {
                                task.observer?.dispose()
                                task.observer = null
                            }
                        }
                        val processor = viewModel.itemsProcessor
                        val state = processor.value
                        if (state != null) {
                            var items = state.items
                            // indexOfFirst gives -1 when no item has this id; takeIf turns that
                            // into null, so the status reset is skipped.
                            val index = items.indexOfFirst { (it as ExpandableItem).data.id == itemId }.takeIf { it > -1 }
                            if (index != null) {
                                val target = items[index] as? ExpandableItem
                                if (target != null) {
                                    items = items.toMutableList().also { itemsList ->
                                        itemsList[index] = when(target) {
                                            is DocumentListItem -> target.withStatus(DocumentDataStatus.DataNotLoaded, null)
                                            is DocumentFileItem ->  target.withStatus(DocumentDataStatus.DataNotLoaded)
                                            else -> target
                                        }
                                    }
                                }
                            }
                            // The state is emitted even if no item changed, so subscribers still
                            // get a new value.
                            processor.onNext(state.copy(items = items))
                        }
                    }
                }

            }
            7 ->{
           // True only when a state exists and its item list is not empty.
           return     (viewModel.itemsProcessor.value as ItemsState?)
                    ?.items
                    ?.takeIf { it.isNotEmpty() }
                    ?.isNotEmpty() ?: false
            }
            8 ->{
                val result = p1 as CheckingResult?
                val processor = viewModel.itemsProcessor
                val state = processor.value
                if (state != null) {
                    // Without a state the result is dropped; with a state, a null result throws at
                    // the assertion.
                    processor.onNext(
                        state.copy(items = viewModel.applyInsecureCategories(state.items as List<ExpandableItem>, result!!))
                    )
                }
            }
            9 ->{
                val items = (p1 as List<ExpandableItem>)
                val pendingId = viewModel.pendingItemId
                if (pendingId != null) {
                    val target = items.find { item ->
                        item.data.id == pendingId
                    }
                    // Only a pending document item without a preview fetches its entity version at
                    // the item's revision, and LambdaDispatcher6 maps that version into the new
                    // list. In every other case the list is emitted as it is.
                    if (target is DocumentListItem && target.loadingStatus == LoadingStatus.NO_PREVIEW) {
                        return viewModel.dataDao
                            .getEntityVersion(target.data.id.toGuid(), target.revision)
                            .map(DelegatingHandler(LambdaDispatcher6(viewModel, items, target), 18))
                            .toObservable()
                    }
                    return Observable.just(items)
                }
                return Observable.just(items)
            }


            10  ->{
                val item = (p1 as DocumentFileItem)
                val processor = viewModel.itemsProcessor
                val state = processor.value
                if (state != null) {
                    var items = state.items
                    val id = item.data.id
                    val index = items.indexOfFirst { (it as ExpandableItem).data.id == id }.takeIf { it > -1 }
                    // The item is put into the slot with its id only if that slot already holds a
                    // file item; otherwise the list is left as it was, but the state is still
                    // re-emitted.
                    if (index != null && items[index] is DocumentFileItem) {
                        items = items.toMutableList().apply {
                            set(index, item)
                        }
                    }
                    processor.onNext(state.copy(items = items))
                }
            }
            11 ->{
                val item = p1 as DocumentListItem
                val processor = viewModel.itemsProcessor
                val state = processor.value
                if (state != null) {
                    var items = state.items
                    val id = item.data.id
                    val index = items.indexOfFirst { (it as ExpandableItem).data.id == id }.takeIf { it > -1 }
                    // Same replacement as the file case, but the slot must hold a document item.
                    if (index != null && items[index] is DocumentListItem) {
                        items = items.toMutableList().apply {
                            set(index, item)
                        }
                    }
                    processor.onNext(state.copy(items = items))
                }
            }
            12 ->{
                val item = (p1 )
                // Items of any other type start no load.
                when (item) {
                    is DocumentListItem -> viewModel.loadDocumentPreview(item)
                    is DocumentFileItem -> viewModel.loadFilePreview(item)
                }
            }
            13 ->{
                // The mapper result is asserted non-null, so an OTP code that it cannot map
                // throws.
                return viewModel.modelMapper.mapEntity(p1 as HmacBasedOtpCode)!!
            }
            else ->{
                val item = (p1  as ExpandableItem)
                val processor = viewModel.itemsProcessor
                val state = processor.value
                if (state != null) {
                    var items = state.items
                    val id = item.data.id
                    val index = items.indexOfFirst { (it as ExpandableItem).data.id == id }.takeIf { it > -1 }
                    // The fallback case replaces any expandable item with a matching id; if no id
                    // matches, the old list is emitted again.
                    if (index != null && (items[index] as? ExpandableItem) != null) {
                        items = items.toMutableList().apply {
                            set(index, item)
                        }
                    }
                    processor.onNext(state.copy(items = items))
                }
            }

        }
        return Unit
    }
}
