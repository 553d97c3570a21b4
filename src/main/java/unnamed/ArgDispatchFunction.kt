/*
 * Wraps a call to one of eleven branches as a no-argument Function0 whose four arguments are
 * stored as Any?. They are cast back to the target's parameter types only inside invoke, so a
 * caseIndex paired with arguments of other types fails there with ClassCastException. Most
 * branches pass fourthArg first, then firstArg, secondArg and thirdArg. Branch 7 alone passes
 * fourthArg last, and the secondary constructor depends on that order.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.KpmAutofillService

import java.util.UUID

// Runs one of several captured calls, chosen by caseIndex, with the four stored arguments.
class ArgDispatchFunction(
    val fourthArg: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int
) : Function0<Any?> {

    /**
     * Keeps the branch-7 arguments in their natural order: for (a, b, c, d) it stores fourthArg =
     * d, firstArg = a, secondArg = b and thirdArg = c, so branch 7 calls the ModalBottomSheetKt
     * function with (a, b, c, d).
     */
    constructor(a: SheetState, b: jb0, c: Animatable<*, *>, d: () -> Unit) : this(d, a, b, c, 7)

    override fun invoke(): Any? {
        // Any caseIndex outside 0 to 9, including a negative one, falls to the
        // WorkForegroundUpdater branch.
        return when (caseIndex) {
            0 -> BasicTooltipKt.難經本義(fourthArg as () -> Unit, firstArg as TooltipState, secondArg as jb0, thirdArg as MutableState<*>)
            // Casts to generic types such as Function1<Any?, Unit> or AnimationSpec<*> check only
            // the raw class at this point.
            1 -> BottomSheetScaffoldKt.ᐟ(fourthArg as BottomSheetValue, firstArg as Density, secondArg as AnimationSpec<*>, thirdArg as Function1<Any?, Unit>)
            2 -> ComposerImpl.ᐡ(fourthArg as ComposerImpl, firstArg as ChangeList, secondArg as SlotReader, thirdArg as MovableContentStateReference)
            3 -> DrawerKt.難經本義(fourthArg as BottomDrawerValue, firstArg as Density, secondArg as Function1<Any?, Unit>, thirdArg as AnimationSpec<*>)
            4 -> FragmentNavigator.ᗮ(fourthArg as NavBackStackEntry, firstArg as NavigatorState, secondArg as FragmentNavigator, thirdArg as Fragment)
            5 -> InfiniteTransitionKt.`יִ`(fourthArg, firstArg as InfiniteTransition.TransitionAnimationState<*, *>, secondArg, thirdArg as InfiniteRepeatableSpec<*>)
            6 -> {
                // In this branch fourthArg is the autofill service, and firstArg, secondArg and
                // thirdArg are the fill request, the callback and the cancellation signal.
                val presenterHolder = fourthArg as KpmAutofillService
                val originalFillRequest = firstArg as FillRequest
                val originalFillCallback = secondArg as FillCallback
                val originalCancellationSignal = thirdArg as CancellationSignal
                val shouldProceedWithFillFlow = KpmAutofillService.DEFAULT_FLAGS
                val dbgKey = Unit
                // The holder is fetched with Unit as its key, and the service is injected into it
                // before autofillPackages or autofillRequestPresenter is read.
                val autofillPresenter = AutofillPresenterHolder.Companion.getInstance(dbgKey) as AutofillPresenterHolder
                autofillPresenter.inject(presenterHolder)
                val saveHandler = presenterHolder.autofillPackages
                val shouldHandleInSave = saveHandler.onFillRequest(
                    originalFillRequest,
                    originalFillCallback
                )
                // The package handler sees the request first; when its onFillRequest returns true,
                // handleFillRequest is not called, so the request reaches the fill presenter only
                // when the first handler declines it.
                if (!shouldHandleInSave) {
                    val fillHandler = presenterHolder.autofillRequestPresenter
                    fillHandler.handleFillRequest(
                        originalFillRequest,
                        originalCancellationSignal,
                        originalFillCallback
                    )
                }
                // This branch returns Unit as its result.
                dbgKey
            }
            7 -> ModalBottomSheetKt.`יִ`(firstArg as SheetState, secondArg as jb0, thirdArg as Animatable<*, *>, fourthArg as Function0<Unit>)
            8 -> NavigationDrawerKt.ᐟ(fourthArg as DrawerState, firstArg as Density, secondArg as FiniteAnimationSpec<*>, thirdArg as FiniteAnimationSpec<*>)
            9 -> SwipeToDismissBoxKt.ᔇ(fourthArg as SwipeToDismissBoxValue, firstArg as Density, secondArg as Function1<Any?, Unit>, thirdArg as Function1<Any?, Unit>)
            else -> WorkForegroundUpdater.難經本義(fourthArg as WorkForegroundUpdater, firstArg as UUID, secondArg as ForegroundInfo, thirdArg as Context)
        }
    }
}
