package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.presentation.R

@Composable
internal fun TrialAutoActivationScreen(component: TrialAutoActivationImpl, modifier: Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // A null child renders nothing; the child is the dialog built for the configuration.
        val content = component.navigation.subscribeAsState().value.child?.instance as ComposeComponent?
        content?.Render(Modifier)
        // Declared after the child, so the message is drawn over it, aligned at TopStart (the
        // status text AutoActivationScreen shows for the premium activation).
        StatusMessage(stringResource(R.string.platform__myk__auth__activation__trial_version_activation))
    }
}
