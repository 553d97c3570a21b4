package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.AgreementTextContent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

@Composable
fun AgreementScreen(component: DefaultAgreementComponent, modifier: Modifier) {
    val store = component.store
    // Recomposes on each store state change. The state must be an AgreementState, or the cast
    // throws.
    val state = FlowExtensionsKt.stateFlow(store).collectAsState()
    val agreementPurpose = (state.value as AgreementState).agreementStoreArgs.agreementPurpose
    val agreementRawResId = (state.value as AgreementState).agreementStoreArgs.agreementRawResId
    // remember(store) keeps the same callbacks across recompositions until the store changes.
    InnerAgreementScreen(
        agreementPurpose,
        agreementRawResId,
        modifier,
        remember(store) { DispatchingLambda(store, 2) },
        remember(store) { DelegatingProvider(store, 2) },
        { ScreenContentLambda(component, 1).Content() },
    )
}

@Composable
fun AgreementText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (Any?) -> Any? = remember { FunctionSwitch(16) },
) {
    // factory builds the view once. update reruns when its remembered lambda changes, which
    // happens only when text changes.
    AndroidView(
        factory = remember(onClick) { LambdaDispatcher5(onClick, 0) },
        modifier = withTestTag(modifier.fillMaxSize(), "agreement_screen"),
        update = remember(text) { StringBoundFunction(text, 0) },
    )
}

@Composable
fun InnerAgreementScreen(
    agreementPurpose: AgreementPurpose,
    agreementRawResId: Int,
    modifier: Modifier,
    onClick: (Any?) -> Any?,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // content is composed before and outside the Scaffold.
    content()
    val statusBars = WindowInsets.statusBars
    // Only status bar insets are applied to the content.
    Scaffold(
        modifier = modifier,
        topBar = ScreenContentLambda2(onBack, 0),
        contentWindowInsets = statusBars,
        content = AgreementTextContent(agreementPurpose, agreementRawResId, onClick),
    )
}
