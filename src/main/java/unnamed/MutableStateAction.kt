package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.state.ToggleableState

/**
 * One function object serves several callbacks. kind picks the branch, and each branch casts its
 * argument and state.value to its own expected type, so a mismatched kind throws
 * ClassCastException. The kinds R8 had merged in from Compose library lambdas (1, 2, 4, 12:
 * BasicText, DateInput, SelectionContainer members under no public name) are dropped.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MutableStateAction(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = o as SheetValue
                // True unless the sheet is moving to Hidden; in that case state.value decides.
                return value != SheetValue.Hidden || state.value as Boolean
            }
            3 -> {
                val checked = o as Boolean
                state.value = checked
                return Unit
            }
            5 -> {
                o as SheetValue
                // The sheet value is only type-checked; the answer comes from state alone.
                return state.value as Boolean
            }
            6 -> {
                state.value = o as String
                return Unit
            }
            7 -> {
                val focusState = o as FocusState
                // Only gaining focus sets the flag; losing focus leaves it unchanged.
                if (focusState.isFocused) {
                    state.value = true
                }
                return Unit
            }
            8 -> {
                val focusState = o as FocusState
                if (focusState.isFocused) {
                    state.value = true
                }
                return Unit
            }
            9 -> {
                o as Boolean
                val value = state.value as ToggleableState
                // Any state other than Off, including Indeterminate, becomes Off.
                state.value = if (value == ToggleableState.Off) ToggleableState.On else ToggleableState.Off
                return Unit
            }
            10 -> {
                o as Boolean
                val value = state.value as ToggleableState
                state.value = if (value == ToggleableState.Off) ToggleableState.On else ToggleableState.Off
                return Unit
            }
            11 -> {
                val focusState = o as FocusState
                state.value = focusState.isFocused
                return Unit
            }
            13 -> {
                // A null argument throws NullPointerException here.
                state.value = o!!
                return Unit
            }
            else -> {
                // The update sheet's content key (UpdateSheetScreen, kind 14).
                val screenState = o as UpdateInfoProvider
                // Null when state is true or the screen is initial, Unit for loaded or error
                // screens, and any other screen state is returned unchanged.
                return if (state.value as Boolean || screenState is Idle) {
                    null
                } else if (screenState is DownloadProgressState || screenState is MarkerInterface) {
                    Unit
                } else {
                    screenState
                }
            }
        }
    }
}
