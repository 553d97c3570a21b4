package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.presentation.R

@Composable
internal fun TrialAutoActivationScreen(component: TrialAutoActivationImpl, modifier: Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // A null child renders nothing. A configuration that is not ComposeContent throws on the
        // cast.
        val content = component.navigation.subscribeAsState().value.child?.configuration as ComposeContent?
        content?.Content(Modifier, currentComposer, 0)
        // Declared after the child, so the message is drawn over it, aligned at TopStart (the
        // status text AutoActivationScreen shows for the premium activation).
        StatusMessage(stringResource(R.string.platform__myk__auth__activation__trial_version_activation))
    }
}
