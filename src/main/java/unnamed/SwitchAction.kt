/*
 * Packs a kind and three untyped operands (receiver, payload, label) into a zero-argument
 * callback. When invoked, it casts the operands and performs the action chosen by kind. Most kinds
 * forward the operands to a helper on a library or app class and return its result. The rest have
 * short bodies of their own, such as resubscribing an item observer, handling an autofill save
 * request, resetting a search field or passing a region choice on. A cast that does not match the
 * kind throws ClassCastException. The two constructors take the same operands in different orders.
 */
package unnamed

import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.ContextMenu_androidKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SwipeableKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.domain.statistics.mad.EntityType
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.UiEntityActionTypes
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import org.kodein.di.DIProperty
import org.kodein.di.DIPropertyMap
import org.kodein.di.internal.DIContainerImpl
import java.util.UUID

class SwitchAction : () -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own branches, and any other value
     * runs the final WorkManager branch.
     */
    val kind: Int
    /**
     * Typed Any? so the second constructor can store non-string labels such as requests, states or
     * callbacks. The first constructor only accepts String?.
     */
    val label: Any?
    val receiver: Any?
    val payload: Any?

    constructor(kind: Int, label: String?, receiver: Any?, payload: Any?) {
        // Arguments arrive as kind, label, receiver, payload, and callers must match this order,
        // because invoke expects each field to hold the type its kind casts to.
        this.kind = kind
        this.receiver = receiver
        this.label = label
        this.payload = payload
    }

    /**
     * Fills the same fields but takes them as receiver, kind, payload, label, and accepts a label
     * of any type.
     */
    constructor(receiver: Any?, kind: Int, payload: Any?, label: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.payload = payload
        this.label = label
    }

    override fun invoke(): Any? =
        when (kind) {
            // Each forwarding branch like this one casts the three fields to the operand types of
            // its helper and returns the helper's result unchanged.
            0 ->
                BaseRoomConnectionManager.DriverWrapper.難經本義(
                    receiver as BaseRoomConnectionManager,
                    payload as BaseRoomConnectionManager.DriverWrapper,
                    label as String
                )
            1 -> {
                val viewModel = receiver as BaseSecureItemsViewModel
                val id = payload as ItemId
                // The label holds a request object, and only its flag is read.
                val request = label as ItemIdFlagRequest

                viewModel.observersById.remove(id)
                // The id's observer has already been removed from observersById, and the entry is
                // now subscribed again with the flag inverted. A request with flag true comes back
                // as false, and one with false comes back as true.
                viewModel.subscribeToEntry(ItemIdFlagRequest(id, !request.flag), false)
                Unit
            }
            2 ->
                BringIntoViewResponderNode.難經本義(
                    receiver as BringIntoViewResponderNode,
                    payload as LayoutCoordinates,
                    label as Function0<androidx.compose.ui.geometry.Rect?>
                )
            3 ->
                ContextMenu_androidKt.ᐡ(
                    receiver as TaskScope,
                    payload as MutableState<Boolean>,
                    label as TextFieldSelectionState
                )
            4 ->
                ContextMenu_androidKt.`יִ`(
                    receiver as TaskScope,
                    payload as MutableState<Boolean>,
                    label as TextFieldSelectionManager
                )
            5 ->
                DIContainerImpl.`יּ`(
                    receiver,
                    payload as DIContainerImpl,
                    label as ContainerEntry
                )
            6 ->
                DIProperty.難經本義(receiver, payload as DIProperty<*>, label as PropertyRef)
            7 ->
                DIPropertyMap.難經本義(receiver as DIPropertyMap<*, *>, payload, label as PropertyRef)
            8 ->
                DropUnlessLifecycleKt.難經本義(
                    receiver as LifecycleOwner,
                    payload as Lifecycle.State,
                    label as Function0<*>
                )
            // This helper takes the label second and the payload last, not in field order.
            9 ->
                ExposedDropdownMenuKt.ᒽ(
                    receiver as Function0<*>,
                    label as String,
                    payload as SoftwareKeyboardController?
                )
            10 -> {
                val service = receiver as KpmAutofillService
                val request = payload as SaveRequest
                val callback = label as SaveCallback
                (AutofillComponent.holder.get(Unit) as AutofillComponent).inject(service)
                // The service is injected from the component in AutofillComponent.holder just
                // before this call, so autofillRequestPresenter is read only after inject has run
                // on it.
                service.autofillRequestPresenter.handleSaveRequest(request, callback)
                Unit
            }
            11 ->
                LazyLayoutPagerKt.`יּ`(receiver as State<*>, payload as State<*>, label as Function0<*>)
            12 ->
                LazyListItemProviderKt.`יִ`(
                    receiver as State<*>,
                    payload as LazyListState,
                    label as LazyItemScopeImpl
                )
            13 -> {
                val function = receiver as Function0<*>
                val function1 = payload as Function1<String?, *>
                val text = label as String?
                function.invoke()
                // The no-argument function has already run by this point, and the text, which may
                // be null, is passed to the one-argument function after it.
                function1.invoke(text)
                Unit
            }
            14 ->
                MadStatisticsImpl.reportUiEntityAction(
                    receiver as MadStatisticsImpl,
                    payload as UiEntityActionTypes,
                    label as EntityType
                )
            15 ->
                ModalBottomSheetKt.ᔈ(receiver as SheetState, payload as TaskScope, label as Function0<*>)
            16 -> {
                val requester = receiver as FocusRequester
                val query = payload as MutableState<String>
                val expanded = label as MutableState<Boolean>
                // Clears the query, then releases focus from the requester, then collapses by
                // setting expanded to false, in that order.
                query.value = ""
                requester.freeFocus()
                expanded.value = false
                Unit
            }
            // The label is passed as the first argument and the payload as the second.
            17 -> {
                (receiver as Function2<String, String, *>).invoke(label as String, payload as String)
                Unit
            }
            18 -> {
                val function = receiver as Function2<Region, Boolean, *>
                val region = payload as Region?
                val state = label as MutableState<ToggleableState>
                // A null region throws NullPointerException here. The Boolean is true only for
                // ToggleableState.On, so Off and Indeterminate both pass false.
                function.invoke(region!!, state.value == ToggleableState.On)
                Unit
            }
            19 ->
                OperationKt.難經本義(
                    receiver as Anchor,
                    payload as SlotWriter,
                    label as OperationErrorContext
                )
            20 ->
                SearchBarKt.ו(
                    receiver as SearchBarValue,
                    payload as AnimationSpec<*>,
                    label as AnimationSpec<*>
                )
            21 -> {
                val function = receiver as Function1<String, *>
                val counter = payload as MutableIntState
                val text = label as MutableState<String>
                // The counter drops by one before the callback runs, so a count of 3 becomes 2,
                // and then the current text is passed on.
                counter.intValue = counter.intValue - 1
                function.invoke(text.value)
                Unit
            }
            // The arguments go in as payload, label, receiver, unlike the field order.
            22 ->
                SwipeableKt.ᐟ(payload as AnimationSpec<*>, label as Function1<*, *>, receiver)
            23 ->
                TextLinkScope.難經本義(
                    receiver as TextLinkScope,
                    payload as AnnotatedString.Range<*>,
                    label as UriHandler
                )
            24 ->
                TimePickerKt.ᐟ(receiver as AnalogTimePickerState, payload as Density, label as MutableState<*>)
            25 ->
                WorkProgressUpdater.難經本義(receiver as WorkProgressUpdater, payload as UUID, label as Data)
            else -> {
                val impl = receiver as WorkManagerImpl
                val name = label as String
                // Reached for kind 26 and for any value outside 0 to 25. The request is passed
                // first, then the WorkManager instance, then the name.
                WorkerUpdater.難經本義(payload as WorkRequest, impl, name)
            }
        }
}
