package unnamed

import android.graphics.Bitmap
import android.webkit.WebSettings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewClientCompat
import com.arkivanov.decompose.extensions.compose.subscribeAsState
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
    // Once the license is renewed the screen is left without drawing anything.
    if (renewalState.value.renewalFormState is RenewalFormState.LicenseRenewed) {
        component.outCallback(ActivationRenewalOutput.OnSiteRenewed)
        return
    }
    if (renewalState.value.isLoading) {
        showIndicator(null)
    }
    val child = component.dialogControl.subscribeAsState().value.child
    (child?.instance as ComposeContent?)?.invoke(Modifier)
    InnerActivationRenewalScreen(
        renewalState.value,
        modifier,
        { ActionDispatcher(component, coroutineScope).dispatch(it) }
    )
}

@Composable
internal fun InnerActivationRenewalScreen(
    renewalState: RenewalState,
    modifier: Modifier,
    dispatch: (ActivationRenewalCommand) -> Unit
) {
    // Make sure a flag is not reset between recompositions.
    val hasShownUnableToOpenWindow = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testTag("renewal_screen"),
        contentWindowInsets = WindowInsets.systemBars,
        content = {
            Box(modifier = Modifier.padding(it)) {
                val renewalFormState = renewalState.renewalFormState
                when (renewalFormState) {
                    is RenewalFormState.DataForm -> {
                        DataForm(
                            renewalState = renewalState,
                            goToWizard = { dispatch(ActivationRenewalCommand.GoToWizardIntent) }
                        )
                    }

                    is RenewalFormState.Wizard -> {
                        WebView(
                            renewalState,
                            dispatch,
                            renewalState.buyUrl,
                            onBack = { dispatch(ActivationRenewalCommand.OnBackFromWebViewIntent) }
                        )
                    }
                    is RenewalFormState.LicenseRenewed -> Unit
                    null -> Unit
                }
            }
        }
    )
}

@Suppress("LongMethod")
@Composable
internal fun WebView(state: RenewalState, dispatch: (ActivationRenewalCommand) -> Unit, url: String, onBack: () -> Unit) {
    val hasShownUnableToOpenWindow = rememberSaveable { mutableStateOf(false) }
    AndroidView(
        factory = { ctx ->
            android.webkit.WebView(ctx).apply {
                webViewClient = object : WebViewClientCompat() {
                    override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: Bitmap?) {
                        dispatch(ActivationRenewalCommand.SetLoadingStateIntent(true))
                    }

                    override fun onPageFinished(view: android.webkit.WebView, url: String) {
                        dispatch(ActivationRenewalCommand.SetLoadingStateIntent(false))
                    }

                    override fun shouldOverrideUrlLoading(
                        view: android.webkit.WebView,
                        url: String,
                    ): Boolean {
                        return onDeepLinkMiddleware(url) { uri ->
                            when (uri.getQueryParameter(DeepLink.Params.Key.DATA)) {
                                DeepLink.Path.RENEWAL_FINISH,
                                DeepLink.Path.RENEWAL_SUCCESS -> dispatch(ActivationRenewalCommand.LicenseRenewedIntent)
                            }
                        }
                    }
                }
                settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            val ctx = view.context
            if (!isPackageInstalled(Constants.RENEWAL_WIZARD_PACKAGE, ctx.packageManager)) {
                if (!hasShownUnableToOpenWindow.value) {
                    hasShownUnableToOpenWindow.value = true
                    uiAlert(ctx) {
                        it.title(ctx.getString(resources.R.string.kp5_unable_to_open_browser_title))
                        it.message(ctx.getString(resources.R.string.kp5_unable_to_open_browser_msg))
                        it.okButton(ctx.getString(resources.R.string.kpc_ok), INTENT_NO_DATA)
                    }
                }
                dispatch(ActivationRenewalCommand.PurchaseWithInWebviewFailedIntent)
                onBack()
            } else if (view.url == null) {
                view.loadUrl(url)
            }
            // Hide the page while it is loading.
            view.alpha = if (state.isLoading) 0f else 1f
        }
    )
}
