package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.platform.components.uikit.compose.widgets.TriStateCheckBox

/**
 * Bodies of three composable lambdas sharing one [state]; [kind] selects which one runs.
 */
class ComposableContent(
    private val state: MutableState<*>,
    private val kind: Int,
) {

    /**
     * [first] is the scope of the chosen kind: a RowScope for kind 0 (the region chooser's top
     * bar), an AnimatedVisibilityScope for the two checkbox-row bodies.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(first: Any?) {
        // Kind 0 is the RowScope body. Kind 1 and every other value run one of the two
        // checkbox-row bodies, which both take an AnimatedVisibilityScope.
        when (kind) {
            // InnerMykChooseRegionScreen top bar (MykChooseRegionScreen.kt:163)
            0 -> {
                // The state must hold a Boolean here. The clickable icon is drawn only while
                // it is false; a click turns it true (the search opens).
                if (!(state.value as Boolean)) {
                    // The click callback is rebuilt when the state object changes, and reused
                    // otherwise.
                    val onClick = remember(state) { { (state as MutableState<Boolean>).value = true } }
                    Image(
                        painter = painterResource(R.drawable.platform__myk__auth__main__ic_search),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clickable(
                            interactionSource = null,
                            indication = ripple(bounded = false),
                            onClick = onClick
                        ).padding(8.dp),
                        // Colors are read from a composition local, so a theme change recomposes
                        // this icon.
                        colorFilter = ColorFilter.tint(Color(UiKitTheme.colors.iconSecondary.toULong())),
                    )
                }
            }
            // InnerSignUpScreen (MykSignUpScreen.kt:264)
            1 -> CheckBoxRow(spacing = 16, testTag = true, secondary = false)
            // InnerMykSsoSignUpScreen (MykSsoSignUpScreen.kt:143)
            else -> CheckBoxRow(spacing = 8, testTag = false, secondary = true)
        }
    }

    /**
     * The checkbox row: a tri-state checkbox and its label, both bound to the same state. In
     * these bodies the state must hold a ToggleableState, not a Boolean as in kind 0. Only the
     * e-mail sign-up body tags the label for tests and indents it by 16 dp; the SSO one uses 8 dp,
     * no tag and the secondary text style.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CheckBoxRow(spacing: Int, testTag: Boolean, secondary: Boolean) {
        val toggleState = state as MutableState<ToggleableState>
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The checkbox and the label each remember their own callback. Both are rebuilt
            // whenever the state object changes.
            val onCheckedChange = remember(state) { { newState: ToggleableState -> toggleState.value = newState } }
            TriStateCheckBox(toggleState.value, onCheckedChange, null, false, null)
            val onTextClick = remember(state) {
                {
                    toggleState.value =
                        if (toggleState.value == ToggleableState.On) ToggleableState.Off else ToggleableState.On
                }
            }
            val labelModifier = (if (testTag) Modifier.withTestTag("check_box") else Modifier)
                .padding(start = spacing.dp)
                // The label text is clickable as well as the checkbox, so a tap on either runs a
                // callback bound to the same state.
                .clickable(onClick = onTextClick)
            // The label comes from the customization provided through the composition local,
            // not from a fixed resource.
            val label = stringResource(MykCustomization.strings.signNewsCheckbox)
            Text(
                text = AnnotatedString(label),
                modifier = labelModifier,
                style = if (secondary) UiKitTheme.typography.footNoteRegular else UiKitTheme.typography.bodyMRegular,
            )
        }
    }
}
