package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui.ActionDispatcher
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui.WebViewFactory
import org.kodein.di.compose.localDI
import org.kodein.di.instance

@Suppress("DEPRECATION")
@Composable
internal fun ActivationRenewalScreen(
    component: ActivationRenewalComponentImpl,
    modifier: Modifier,
) {
    val renewalState = component.stateFlow.collectAsState()
    val dispatchersProvider by localDI().instance<DispatchersProvider>()
    val coroutineScope = rememberCoroutineScope { dispatchersProvider.main }
    // The result of the renewal reaches the component as a store label (success dialog, error
    // dialogs, completion), so the screen only draws the dialog slot and the form.
    val child = component.dialogControl.subscribeAsState().value.child
    (child?.instance as ComposeComponent?)?.Render(Modifier)
    InnerActivationRenewalScreen(
        renewalState.value,
        modifier,
        ActionDispatcher(component, coroutineScope)
    )
}

@Composable
internal fun InnerActivationRenewalScreen(
    renewalState: RenewalState,
    modifier: Modifier,
    dispatch: (RenewalEvent) -> Unit
) {
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testTag("renewal_screen"),
        contentWindowInsets = WindowInsets.systemBars,
        content = {
            Box(modifier = Modifier.padding(it)) {
                val renewalFormState = renewalState.renewalFormState
                // The loaded renewal form is shown in the page; while it loads, or while a
                // submitted request runs, a progress indicator stands over it.
                if (renewalFormState is RenewalFormData) {
                    WebView(renewalState, dispatch, renewalFormState.renewalForm)
                }
                if (renewalState.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    )
}

/**
 * The renewal form page (WebViewFactory: script bridge for the form submit, web client for
 * certificate errors); the form text is loaded once into the view.
 */
@Composable
internal fun WebView(state: RenewalState, dispatch: (RenewalEvent) -> Unit, form: String) {
    AndroidView(
        factory = WebViewFactory(dispatch),
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            if (view.url == null) {
                view.loadDataWithBaseURL(null, form, "text/html", "UTF-8", null)
            }
            // Hide the page while it is loading.
            view.alpha = if (state.isLoading) 0f else 1f
        }
    )
}
