package unnamed

import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import org.kodein.di.DirectDI

/**
 * Two-argument function whose behaviour is selected by [kind].
 */
class FunctionDispatcher3(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast to the types fixed by kind, so a mismatch throws ClassCastException.
     * Any kind without its own branch, negative or above 28, falls through to
     * provideAutoActivation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // Kinds 0 to 4 pass the SaverScope and state to companions of three different
            // AnchoredDraggableState classes, so the import path decides which class is expected.
            0 -> return AnchoredDraggableState.Companion
                .難經本義(o as SaverScope, o1 as AnchoredDraggableState<Any?>)
            1 -> return androidx.compose.material3.internal.AnchoredDraggableState.Companion
                .難經本義(o as SaverScope, o1 as androidx.compose.material3.internal.AnchoredDraggableState<Any?>)
            2 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion
                .難經本義(o as SaverScope, o1 as androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>)
            3 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion
                .`יִ`(o as SaverScope, o1 as androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>)
            4 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion
                .ᐟ(o as SaverScope, o1 as androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>)
            5 -> return AndroidDiConnectionModule.createForView(o as DirectDI, o1 as View)
            6 -> return AndroidDiConnectionModule.createForDialog(o as DirectDI, o1 as Dialog)
            7 -> return AndroidDiConnectionModule.createForFragment(o as DirectDI, o1 as Fragment)
            8 -> return AndroidDiConnectionModule.createForViewModel(o as DirectDI, o1 as AndroidViewModel)
            9 -> return Arrangement.`יִ`(o as Int, o1 as LayoutDirection)
            10 -> {
                val webAccountEntity = o as WebAccountItem2
                val loginEntity = o1 as LoginEntityWrapper
                return WebAccountItem(webAccountEntity, loginEntity)
            }
            11 -> {
                val acc = o as AppAccountEntity2
                val logins = o1 as List<*>
                // Gives one AccountLoginItem per login, all sharing the same account. An empty
                // list gives an empty list, and an element that is not a LoginEntityWrapper
                // throws.
                return logins.map { AccountLoginItem(acc, it as LoginEntityWrapper) }
            }
            12 -> {
                val appAccountEntity = o as AppAccountEntity2
                val loginEntity = o1 as LoginEntityWrapper
                return AccountLoginItem(appAccountEntity, loginEntity)
            }
            13 -> return BackdropScaffoldState.Companion.難經本義(o as SaverScope, o1 as BackdropScaffoldState)
            14 -> {
                val number = o as Int
                val character = o1 as Char
                // The pair is reversed from the argument order, so (3, 'a') gives ('a', 3).
                return Pair(character, number)
            }
            15 -> return BottomAppBarState.Companion.難經本義(o as SaverScope, o1 as BottomAppBarState)
            16 -> return BottomDrawerState.Companion.難經本義(o as SaverScope, o1 as BottomDrawerState)
            17 -> return BottomSheetState.Companion.難經本義(o as SaverScope, o1 as BottomSheetState)
            18 -> return CarouselPagerState.ᐪ(o as SaverScope, o1 as CarouselPagerState)
            19 -> return CarouselState.`יּ`(o as SaverScope, o1 as CarouselState)
            20 -> {
                val state = o as SingleConfigState
                val event = o1 as SingleConfigEvent
                // The new state keeps only what the event's transformer returns for the current
                // configuration.
                return SingleConfigState(event.transformer.invoke(state.configuration))
            }
            21 -> {
                // The state is only type-checked. With no children, or a first child that is not a
                // ChildEntry, the slot is null instead of throwing.
                o as SingleConfigState
                val children = o1 as List<*>
                return ChildSlotResult(children.firstOrNull() as? ChildEntry)
            }
            22 -> {
                val state = o as ConfigListState
                val event = o1 as ConfigListEvent
                // The transformer's result must be a List, or this cast throws.
                return ConfigListState(event.transformer.invoke(state.configurations) as List<*>)
            }
            23 -> {
                // The state is only type-checked, and the cast to ChildEntry throws if the
                // selected child is not one.
                o as ConfigListState
                val children = o1 as List<*>
                return ChildStackResult(CollectionsKt.ᒻ(children) as ChildEntry, CollectionsKt.ʵ(children))
            }
            24 -> {
                // The first argument must be non-null and the second may be null. Both are
                // otherwise ignored.
                o as UnusedPayload
                o1 as UnusedPayload?
                return Unit
            }
            25 -> return CombinedContext.ᐡ(o as String, o1 as CoroutineContext.Element)
            26 -> return ComponentsAppUpdateDiConnectionModule.createFromPair(o as DirectDI, o1 as Pair<*, *>)
            27 -> return ComponentsMykAuthDiConnectionModule.createActivationRenewal(
                o as DirectDI,
                o1 as ActivationRenewalComponent.Args,
            )
            // Kind 28 and the fallback take the same argument types but call different functions.
            28 -> return ComponentsMykAuthDiConnectionModule.createAutoActivation(
                o as DirectDI,
                o1 as AutoActivationComponent.Args,
            )
            else -> return ComponentsMykAuthDiConnectionModule.provideAutoActivation(
                o as DirectDI,
                o1 as AutoActivationComponent.Args,
            )
        }
    }
}
