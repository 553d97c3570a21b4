/*
 * Renders the sign-up screen body as one scrolling column, driven only by the values given to the
 * constructor. When not processing, it shows a region hint and a region field whose tap calls
 * onSignUpClick. Below that, content built from contentState fades in and out as isVisible
 * changes. Both MutableState values are read during composition, so changing them recomposes the
 * screen.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

class SignUpScreenContent(
    private val isProcessing: Boolean,
    private val isButtonEnabled: Boolean,
    private val region: Region?,
    private val onSignUpClick: () -> Unit,
    private val isVisible: MutableState<Boolean>,
    private val contentState: MutableState<ToggleableState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Scroll comes before padding, so the inner and 24dp side padding sit inside the scrolled
        // content and move with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // While processing, the hint and field leave composition entirely, but the animated
            // block below still renders.
            if (!isProcessing) {
                val strings = LocalMykStrings.current
                val text = stringResource(strings.signRegionHint)
                val style = UiKitTheme.typography.bodyMRegular
                Text(text = text, style = style, modifier = Modifier.padding(top = 16.dp))
                // The field's enabled state follows isButtonEnabled, and a tap runs onSignUpClick
                // with no argument.
                RegionField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isEnabled = isButtonEnabled,
                    region = region,
                    onRegionClick = { onSignUpClick() },
                )
            }

            // Setting isVisible.value from true to false fades the block out, and from false to
            // true fades it in.
            AnimatedVisibility(
                visible = isVisible.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Built from contentState and 2, then invoked with the AnimatedVisibilityScope as
                // this.
                ComposableContent(contentState, 2)(this)
            }
        }
    }
}
