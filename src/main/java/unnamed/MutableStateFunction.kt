/*
 * Implements one Function2 whose behavior depends on variant. Variants 0, 1, 4 and 5 forward the
 * state and two IntRect arguments to library functions. Every other variant runs content, a
 * composable body that picks its UI from the same variant number and reads state.value as a
 * Boolean. Click handlers built there are bound to the same state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.appupdate.impl.R

/**
 * Several two-argument callbacks bound to one [MutableState]; [variant] selects which one runs.
 */
class MutableStateFunction(val state: MutableState<*>, val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Called only through runContent, with the composer and change flags as its two arguments.
     * Each branch casts state.value to Boolean, so a state holding anything else throws
     * ClassCastException.
     */
    private val content: @Composable () -> Unit = {
        when (this.variant) {
            // Variant 2 draws a faded Surface only while the state is true; it emits nothing when
            // the state is false.
            2 -> if (this.state.value as Boolean) {
                Surface(
                    modifier = Modifier.alpha(0.17f).padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                    shape = MaterialTheme.shapes.extraLarge,
                    color = UiKitThemeLocals.colors.current.handleColor,
                    content = ComposableLambdas18.surfaceContent,
                )
            }
            3 -> {
                val text: String = stringResource(R.string.platform__app_update__str_dialog_cancel_update_action_resume)
                val tag: Modifier = TestTagModifierKt.withTestTag(Modifier, "resume_update_button")
                val currentState: MutableState<*> = this.state
                // remember keyed on the state keeps the same click action across recompositions
                // until a different state object is passed.
                ButtonsKt.mainGhostM(tag, text, remember(currentState) { MutableStateAction2(currentState, 6) }, false)
            }
            6 -> if (this.state.value as Boolean) {
                BottomSheetDefaults.DragHandle(color = UiKitThemeLocals.colors.current.handleColor)
            }
            else -> {
                // Variants 2, 3 and 6 are handled above, so this branch serves every other variant
                // that reaches content. It swaps both the click action and the icon according to
                // the state value.
                val currentState: MutableState<*> = this.state
                if (currentState.value as Boolean) {
                    IconButton(
                        onClick = remember(currentState) { MutableStateAction2(currentState, 12) },
                        content = ComposableLambdas15.activeIcon,
                    )
                } else {
                    IconButton(
                        onClick = remember(currentState) { MutableStateAction2(currentState, 13) },
                        content = ComposableLambdas15.inactiveIcon,
                    )
                }
            }
        }
    }

    // A composable lambda runs as a function of the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    private fun runContent(first: Any?, second: Any?): Any? =
        ((content as Any) as Function2<Any?, Any?, Any?>).invoke(first, second)

    /**
     * Any variant other than 0 through 5 runs content as well.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (this.variant) {
        0 -> AndroidMenu_androidKt.ᐡ(this.state, first as IntRect, second as IntRect)
        1 -> androidx.compose.material.AndroidMenu_androidKt.`יּ`(this.state, first as IntRect, second as IntRect)
        2, 3 -> runContent(first, second)
        4 -> ExposedDropdownMenuBoxScope.`יִ`(this.state, first as IntRect, second as IntRect)
        5 -> androidx.compose.material3.ExposedDropdownMenuBoxScope.ᐡ(this.state, first as IntRect, second as IntRect)
        else -> runContent(first, second)
    }
}
