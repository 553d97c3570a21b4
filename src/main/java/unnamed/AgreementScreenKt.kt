/*
 * Renders the agreement screen from a store. AgreementScreen reads the purpose and raw resource id
 * from the store's current state and passes them, with handlers bound to the store, to
 * InnerAgreementScreen. InnerAgreementScreen lays out a Scaffold whose top bar is built from the
 * back handler and whose body is AgreementTextContent. AgreementText hosts the view-based
 * AgreementTextView in Compose through AndroidView. Back presses are dispatched to the store as
 * AgreementEvent.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.uikit2.R as UiKitR
import com.dorrarex.uikit2.components.common.AgreementTextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.AgreementTextContent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

@Composable
internal fun AgreementScreen(component: DefaultAgreementComponent, modifier: Modifier) {
    val store = component.store
    val state = store.stateFlow.collectAsState()
    // Both reads cast the same state value, so a state of any type other than AgreementState
    // throws ClassCastException here.
    val agreementPurpose = (state.value as AgreementState).agreementStoreArgs.agreementPurpose
    val agreementRawResId = (state.value as AgreementState).agreementStoreArgs.agreementRawResId
    // Each handler is remembered with store as its key, so it is rebuilt only when a different
    // store is passed, not on every recomposition.
    InnerAgreementScreen(
        agreementPurpose,
        agreementRawResId,
        modifier,
        remember(store) { DispatchingLambda(store, 2) },
        remember(store) {
            {
                // DelegatingProvider case 2: the back event goes to the store.
                (store as AgreementStoreWrapper).dispatch(AgreementEvent)
                Unit
            }
        },
        { ScreenContentLambda(component, 1).Content() },
    )
}

/**
 * Shows an AgreementTextView that fills its bounds and is tagged "agreement_screen". The factory
 * runs once to create the view. The update block is remembered on text, so a new text yields a new
 * block, which AndroidView then runs against the existing view without rebuilding it.
 */
@Composable
internal fun AgreementText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (Any?) -> Any? = remember { { _: Any? -> Unit } },
) {
    AndroidView(
        factory = remember(onClick) {
            { context: Context ->
                // LambdaDispatcher5 case 0: the wrapper applies the UiKit day/night theme to the
                // view whatever theme the passed context carries.
                val view = AgreementTextView(ContextThemeWrapper(context, UiKitR.style.UIKitThemeV2_DayNight))
                view.toolbar
                    .setTitle(view.resources.getString(R.string.platform__myk__auth__agreement__statement_title))
                // Link clicks are passed on to onClick.
                view.setOnLinkClickedListener(AgreementLinkHandler(onClick))
                view
            }
        },
        modifier = modifier.fillMaxSize().withTestTag("agreement_screen"),
        update = remember(text) { { view: AgreementTextView -> StringBoundFunction(text, 0).invoke(view); Unit } },
    )
}

@Composable
internal fun InnerAgreementScreen(
    agreementPurpose: AgreementPurpose,
    agreementRawResId: Int,
    modifier: Modifier,
    onClick: (Any?) -> Any?,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // content() is composed before the Scaffold and outside its layout.
    content()
    val statusBars = WindowInsets.statusBars
    // The body receives the Scaffold's padding, which includes the status bar insets given as
    // contentWindowInsets. Link strings, possibly null, are passed on to onClick.
    Scaffold(
        modifier = modifier,
        topBar = { ScreenContentLambda2(onBack, 0).invoke(currentComposer, 0) },
        contentWindowInsets = statusBars,
        content = { AgreementTextContent(agreementPurpose, agreementRawResId, { link: String? -> onClick(link) })(it) },
    )
}
