/*
 * Shows the auto-activation screen: a full-size box, aligned to the top start, that draws whatever
 * dialog the component's dialog slot holds and then a fixed premium-activation status message. The
 * slot is read as Compose state, so when the slot's child changes, the box recomposes.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent

@Composable
fun AutoActivationScreen(
    component: AutoActivationComponent,
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The cast accepts only DefaultAutoActivationComponent; any other AutoActivationComponent
        // passed in throws ClassCastException.
        val slot by (component as DefaultAutoActivationComponent).dialogSlot.subscribeAsState()
        // The slot's child instance is the dialog component (ChildComponentFactory.createDialog);
        // its configuration is only the DialogConfig that chose it.
        (slot.child?.instance as ComposeComponent?)?.Render(modifier = Modifier)
        // A Box draws later children above earlier ones, so the message sits above any rendered
        // dialog.
        StatusMessage(
            text = stringResource(R.string.platform__myk__auth__activation__premium_version_activation),
            modifier = Modifier
        )
    }
}
