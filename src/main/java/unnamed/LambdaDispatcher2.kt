/*
 * Packs many small callbacks into one function object: LambdaDispatcher2 holds a case number and
 * two captured values, and invoke casts them and the incoming argument to whatever that case
 * expects. Several cases carry app logic: rebuilding the main screen's search stream, publishing
 * its results, expanding a bottom sheet on keyboard events, filtering autofill accounts, and
 * updating shared sort caches under their locks. Case 0 links to case 1 by creating a new
 * LambdaDispatcher2(1, …) as the per-item step of the stream it returns. The remaining cases pass
 * the three values straight on to library functions and return what those return.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.widget.EditText

import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.domain.data.dao.EntityDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseViewModel
import com.dorrarex.passwordmanager.ui.util.KeyboardEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.Functions

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.BooleanRef

import kotlinx.serialization.KSerializer

/**
 * Each instance stands for one callback; the casts happen only in invoke, so a wrong pairing of
 * caseIndex and captured values fails with ClassCastException when called, not when built.
 */
class LambdaDispatcher2(
    @JvmField val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : (Any?) -> Any? {
    /**
     * Case 12: a true arg leaves the cache untouched; otherwise the request's list replaces the
     * cached list for its type, and a null or empty list removes the type, so this path never
     * stores an empty entry.
     */
    private fun updateCache(isEmpty: Any?): Any {
        val cache = capturedFirst as SortOrderCache
        val request = capturedSecond as SortRequest

        if (isEmpty as Boolean) {
            return Unit
        }

        // Locking viewCache itself serialises this check-and-write with any other block that
        // synchronises on the same map.
        synchronized(cache.viewCache) {
            val entities = request.entities
            val isNotEmpty = entities != null && !entities.isEmpty()
            if (isNotEmpty) {
                cache.viewCache[request.type] = request.entities
            } else {
                cache.viewCache.remove(request.type)
            }
        }

        return Unit
    }

    /**
     * Case 13: registers a fresh listener with the controller and pushes it the current value,
     * repeating until the value it was given is still current afterwards.
     */
    private fun observeMutableState(disposableEffectScope: DisposableEffectScope): ObserverHandle {
        val controller = capturedFirst as ScrollAnimationController
        val state = capturedSecond as MutableState<Any?>
        val listener = MutableStateAction(state, 13)
        // Register the listener once, then feed it the current value until no newer value arrived meanwhile
        var isRegistered: Boolean
        // Check and insert share one lock so two callers cannot both add the same listener; a new
        // entry starts as false and becomes true only once the loop below catches up.
        synchronized(controller.lock) {
            isRegistered = controller.target.containsKey(listener)
            if (!isRegistered) {
                // Map plus builds a new map instead of changing the old one, so anyone still
                // holding the previous target map is unaffected.
                controller.target = controller.target + Pair(listener, false)
            }
        }
        if (!isRegistered) {
            // Example: the listener receives A, another thread sets B meanwhile, so the check
            // fails and the next pass delivers B; the loop ends once a delivered value is still
            // the current one.
            while (true) {
                val newValue = synchronized(controller.lock) { controller.currentValue }
                // The listener runs outside the lock, so currentValue may change while it runs;
                // the block below detects that.
                listener.invoke(newValue)
                // Stops if the listener was removed meanwhile; otherwise identity, not equality,
                // decides, so a new but equal value still counts as a change and is delivered
                // again.
                val isDone = synchronized(controller.lock) {
                    if (!controller.target.containsKey(listener)) {
                        true
                    } else if (newValue === controller.currentValue) {
                        controller.target = controller.target + Pair(listener, true)
                        true
                    } else {
                        false
                    }
                }
                if (isDone) {
                    break
                }
            }
        }
        // The handle is returned even when the listener was already registered and no value was
        // delivered.
        return ObserverHandle(ActionDispatcher2(28, controller, listener))
    }

    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Case 0 turns a query into a Flowable of results; paging state and selection are reset
        // before anything loads, whatever the query.
        0 -> {
            val vm: BaseViewModel = capturedFirst as MainScreenViewModel
            val dao = capturedSecond as EntityDao
            val input = arg as String

            vm.pagingState = BaseViewModel.initialPagingState()
            vm.selectedItemId = null

            // An empty query skips the DAO and emits one empty list; otherwise all entities are
            // loaded, run through a query-bound match step and a conversion step, then passed to
            // prepareLoad.
            val stage1: RxStream = if (input.length == 0) {
                RxStream.just(emptyList<Any?>())
            } else {
                val type = EntityType.All
                val entityDao = dao as EntityDaoImpl
                val entities = entityDao.loadEntitiesOfType(type)
                val matching = MapStream(entities, FunctionBridge(StringBoundFunction(input, 5), 2), 0)
                val converted = MapStream(matching, FunctionAdapter(RetryPolicy(28), 3), 0)
                BaseViewModel.prepareLoad(vm, converted, false, 3)
            }

            // Every list this stream emits is also handed to case 1 with the same view model and
            // query.
            val stage2: RxStream = DoOnNextStream(
                stage1,
                FunctionAdapter(LambdaDispatcher2(1, vm, input), 4),
                Functions.ᐟ,
                Functions.`יּ`
            )

            // LATEST backpressure keeps only the newest pending result when the subscriber falls
            // behind, dropping older ones.
            stage2.map(RetryFunction(RetryPolicy(26), 29))
                .toFlowable(BackpressureStrategy.LATEST)
        }

        // Case 1 publishes results only when itemsProcessor.ﾟ() returns non-null; the current
        // state's listModel is cleared before the items and query are pushed as SearchItemsState.
        1 -> {
            val vm: BaseViewModel = capturedFirst as MainScreenViewModel
            val query = capturedSecond as String
            val items = arg as List<Any?>

            val itemsProcessor = vm.itemsProcessor
            if (itemsProcessor.ﾟ() != null) {
                val stateProcessor = vm.stateProcessor
                val old = stateProcessor.ﾟ()
                if (old != null) {
                    stateProcessor.onNext(old.copy(listModel = null))
                }
                itemsProcessor.onNext(SearchItemsState(items, query))
            }

            Unit
        }

        // The state is written before the callback runs, so the callback already reads the new
        // text.
        2 -> {
            val onValueChange = capturedFirst as Function0<Unit>
            val mutableState = capturedSecond as MutableState<String>
            val newValue = arg as String

            mutableState.value = newValue
            onValueChange()

            Unit
        }

        // Cases 3 to 7 forward the captured pair and arg unchanged, and return the callee's
        // result.
        3 -> SelectionContainerKt.難經本義(
            capturedFirst as LaunchScope,
            capturedSecond as Clipboard,
            arg as AnnotatedString
        )

        4 -> SelectionManager.ᗮ(
            capturedFirst as SelectionManager,
            capturedSecond as Function1<Any?, Unit>,
            arg as Selection
        )

        5 -> SelectionManager_androidKt.ᐟ(
            capturedFirst as SelectionManager,
            capturedSecond as ContextMenuState,
            arg as ContextMenuScope
        )

        6 -> SelectionManager_androidKt.ᔈ(
            capturedFirst as SelectionManager,
            capturedSecond as Context,
            arg as TextContextMenuBuilderScope
        )

        7 -> SerializableSaverKt.難經本義(
            capturedFirst as KSerializer<Any?>,
            capturedSecond as SavedStateConfiguration,
            arg as Bundle
        )

        // initialized holds whether the latest event was OPENED; the sheet expands only when the
        // field is focused and the keyboard opened, and nothing here ever collapses it.
        8 -> {
            val activity = capturedFirst as ShowAllActivity
            val editText = capturedSecond as EditText
            val event = arg as KeyboardEvent

            activity.initialized = event == KeyboardEvent.OPENED
            if (editText.isFocused && activity.initialized) {
                activity.bottomSheetBehavior.setState(
                    BottomSheetBehavior.STATE_EXPANDED.toInt()
                )
            }

            Unit
        }

        // Case 9: an empty query sorts every account with the two labels, the request name and
        // recent items, instead of filtering.
        9 -> {
            val presenter = capturedFirst as AutofillSuggestionsPresenter
            val query = capturedSecond as String
            val accounts = arg as List<Any?>

            val result: ArrayList<*>
            if (query.length == 0) {
                val suitableLabel = presenter.showAllSuitableLabel
                val allLabel = presenter.showAllAllLabel
                val requestName = presenter.buildRequestName()
                val requestInfo: RequestInfo? = presenter.requestInfo
                val packageName = requestInfo?.clientPackageName
                // With no request info or no client package, the recent list is empty rather than
                // loaded.
                val recent: List<Any?> = if (packageName != null) {
                    presenter.recentRepository.loadRecent(packageName)
                } else {
                    emptyList()
                }
                result = SimpleApplicationInfo.sortListOfItems(suitableLabel, allLabel, requestName, accounts, recent)
            } else {
                // A non-empty query matches, ignoring case, on item name, identifier, login entity
                // name or login; for example "mail" matches identifier "MyMail".
                val filtered = ArrayList<Any?>()
                var matches: List<Any?> = filtered
                for (element in accounts) {
                    val item = element as AccountListItem
                    if (item.getItemInfo().name.contains(query, true) ||
                        item.getItemInfo().stringIdentifier.contains(query, true) ||
                        (item.getDetails().entity as LoginEntity).name.contains(query, true) ||
                        item.getDetails().login.contains(query, true)
                    ) {
                        filtered.add(element)
                    }
                }

                // If nothing matched, matches stays the empty filtered list and an empty item list
                // is built.
                if (!filtered.isEmpty()) {
                    // Items whose identifier equals the query win over partial matches
                    val exactMatches = ArrayList<Any?>()
                    // Exact means case-sensitive equality: for query "Mail", identifiers "mail"
                    // and "Mail" both pass the filter, but only "Mail" counts here.
                    for (element in filtered) {
                        if ((element as AccountListItem).getItemInfo().stringIdentifier == query) {
                            exactMatches.add(element)
                        }
                    }
                    val sorted: Collection<Any?> = exactMatches.sortedWith(ItemComparator(9))
                    // Any exact match hides every partial match; only when there are none are the
                    // partial matches ordered by orderMatches with an empty set and null.
                    matches = if (sorted.isEmpty()) {
                        SimpleApplicationInfo.orderMatches(filtered, query, emptySet<Any?>(), null) as List<Any?>
                    } else {
                        sorted as List<Any?>
                    }
                }
                result = SimpleApplicationInfo.buildItemList(matches)
            }
            result
        }

        // Case 10 forwards a Parcel, a ClassLoader and an Int index or size from arg.
        10 -> `SnapshotStateList$Companion$CREATOR$1`.難經本義(
            capturedFirst as Parcel,
            capturedSecond as ClassLoader,
            arg as Int
        )

        // Case 11 mirrors case 12 on groupCache keyed by group: a true arg changes nothing, an
        // empty or null list removes the group, anything else replaces it.
        11 -> {
            val cache = capturedFirst as SortOrderCache
            val order = capturedSecond as GroupOrder

            if (arg as Boolean) {
                Unit
            } else {
                // The lock on groupCache is separate from viewCache's, so group and view updates
                // do not block each other here.
                synchronized(cache.groupCache) {
                    if (order.items == null || order.items!!.isEmpty()) {
                        cache.groupCache.remove(order.group)
                    } else {
                        cache.groupCache[order.group] = order.items
                    }
                }
                Unit
            }
        }

        // Cases 12 and 13 live in private methods, which read the same two captured fields.
        12 -> updateCache(arg)

        0x0D -> observeMutableState(arg as DisposableEffectScope)

        // From here every case forwards its values; any caseIndex above 28 or below 0 falls to the
        // TypefaceRequestCache branch at the end.
        14 -> SuspendAnimationKt.ᐪ(
            capturedFirst as Function2<Any?, Continuation<Unit>, Unit>,
            capturedSecond as TwoWayConverter<Any?, AnimationVector>,
            arg as AnimationScope<Any?, AnimationVector>
        )

        // Case 15 is the only one here that passes arg without a cast, so any type reaches the
        // callee.
        15 -> SwipeableState.Companion.`יִ`(
            capturedFirst as AnimationSpec<Float>,
            capturedSecond as Function1<Float, Unit>,
            arg
        )

        // Case 16 receives the SQLiteConnection as arg, with the DAO and the SystemIdInfo row
        // captured.
        16 -> SystemIdInfoDao_Impl.ᐡ(
            capturedFirst as SystemIdInfoDao_Impl,
            capturedSecond as SystemIdInfo,
            arg as SQLiteConnection
        )

        17 -> TextFieldImplKt.`יּ`(
            capturedFirst as Outline,
            capturedSecond as ColorProducer,
            arg as DrawScope
        )

        18 -> TextFieldImplKt.ᔇ(
            capturedFirst as Shape,
            capturedSecond as ColorProducer,
            arg as CacheDrawScope
        )

        19 -> TextLinkScope.ᐪ(
            capturedFirst as TextLinkScope,
            capturedSecond as AnnotatedString.Range<Any?>,
            arg as GraphicsLayerScope
        )

        20 -> TimePickerKt.ᵛ(
            capturedFirst as AnalogTimePickerState,
            capturedSecond as TimePickerColors,
            arg as ContentDrawScope
        )

        21 -> TooltipScopeImpl.難經本義(
            capturedFirst as Function2<Any?, Any?, Any?>,
            capturedSecond as TooltipScopeImpl,
            arg as CacheDrawScope
        )

        // Cases 22 to 24 all target a MediatorLiveData but pair it with a different second value:
        // a Function1, a BooleanRef, or an arch Function.
        22 -> Transformations.難經本義(
            capturedFirst as MediatorLiveData<Any?>,
            capturedSecond as Function1<Any?, Any?>,
            arg
        )

        23 -> Transformations.ᐟ(
            capturedFirst as MediatorLiveData<Any?>,
            capturedSecond as BooleanRef,
            arg
        )

        24 -> Transformations.`יִ`(
            capturedFirst as MediatorLiveData<Any?>,
            capturedSecond as Function<Any?, Any?>,
            arg
        )

        // Cases 25 to 28 all receive a DisposableEffectScope as arg, so they run as disposable
        // effects with captured transition objects.
        25 -> Transition.ᐟ(
            capturedFirst as LaunchScope,
            capturedSecond as Transition<Any?>,
            arg as DisposableEffectScope
        )

        26 -> TransitionKt.`יִ`(
            capturedFirst as Transition<Any?>,
            capturedSecond as Transition<Any?>,
            arg as DisposableEffectScope
        )

        27 -> TransitionKt.難經本義(
            capturedFirst as Transition<Any?>,
            capturedSecond as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>,
            arg as DisposableEffectScope
        )

        28 -> TransitionKt.ᐡ(
            capturedFirst as Transition<Any?>,
            capturedSecond as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
            arg as DisposableEffectScope
        )

        else -> TypefaceRequestCache.難經本義(
            capturedFirst as TypefaceRequestCache,
            capturedSecond as TypefaceRequest,
            arg as TypefaceResult
        )
    }
}
