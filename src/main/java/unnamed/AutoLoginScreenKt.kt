/*
 * Renders the auto-login sign-in screen from the state of an MVIKotlin store. AutoLoginScreen
 * takes the store from the component, collects its state flow, and maps state fields onto
 * InnerAutoLoginScreen's parameters and store intents onto its callbacks. InnerAutoLoginScreen
 * picks the title, subtitle, button texts and agreement text from the login type and flags, then
 * passes them by position to MykExistingAccountSignInScreen. In AutoLoginScreen, every user action
 * goes back as one intent sent to the store.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitColors
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.models.KlProduct
import com.dorrarex.platform.components.myk.auth.presentation.R

@Composable
fun AutoLoginScreen(
    component: AutoLoginComponent,
    modifier: Modifier,
) {
    // The component must be a DefaultAutoLoginComponent. Any other implementation makes this cast
    // throw ClassCastException.
    val store = (component as DefaultAutoLoginComponent).store
    // collectAsState recomposes the screen on each state the store emits.
    val autoLoginState by store.stateFlow.collectAsState()
    // State fields go in under other parameter names. For example, email arrives as regionName and
    // showVpnDisclaimer as isCheckboxChecked. Each callback is remembered with store as its key,
    // so the same lambda instance survives recomposition until the store changes.
    InnerAutoLoginScreen(
        modifier = modifier,
        autoLoginType = autoLoginState.autoLoginType,
        regionName = autoLoginState.email,
        isCheckboxChecked = autoLoginState.showVpnDisclaimer,
        isCheckboxWarningVisible = autoLoginState.showAgreement,
        product = autoLoginState.product,
        isEmailFieldVisible = autoLoginState.alreadyRegistered,
        showForgetAccount = autoLoginState.showCloseButton,
        onBackClicked = remember(store) { { store.accept(AutoLoginStore.Intent.Back) } },
        onClaimClicked = remember(store) { { store.accept(AutoLoginStore.Intent.Submit) } },
        onEmailChanged = remember(store) { { store.accept(AutoLoginStore.Intent.Skip) } },
        onCheckboxChanged = remember(store) { { store.accept(AutoLoginStore.Intent.Agreement) } },
        retryDependencies = { ScreenContentLambda(component, 3).Content() }
    )
}

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun InnerAutoLoginScreen(
    modifier: Modifier = Modifier,
    autoLoginType: AutoLoginTypeArgs,
    regionName: String?,
    isCheckboxChecked: Boolean,
    isCheckboxWarningVisible: Boolean,
    product: KlProduct?,
    isEmailFieldVisible: Boolean,
    showForgetAccount: Boolean,
    onBackClicked: () -> Unit,
    onClaimClicked: () -> Unit,
    onEmailChanged: () -> Unit,
    onCheckboxChanged: () -> Unit,
    retryDependencies: @Composable () -> Unit = {},
) {
    // Extra content composed ahead of the screen itself
    retryDependencies()
    // strings holds resource ids, not text. The chosen title id is resolved to text further down,
    // after every branch has been picked.
    val strings = LocalMykStrings.current.autoLogin
    // Only Rss depends on a flag. When showForgetAccount is true it uses the switch-account title
    // instead of the plain Rss title.
    val titleId = when (autoLoginType) {
        is AutoLoginTypeArgs.Referrer -> strings.titleReferrer
        is AutoLoginTypeArgs.Rss -> if (showForgetAccount) strings.titleSwitchMyk else strings.titleRss
        is AutoLoginTypeArgs.Qr -> strings.titleQr
    }
    // Referrer and Qr wrap plain resource text in an AnnotatedString. The Rss email variants are
    // parsed as HTML, so markup in those strings becomes styled text.
    val subtitleText = when (autoLoginType) {
        is AutoLoginTypeArgs.Referrer -> buildAnnotatedString { append(stringResource(strings.subtitleReferrer)) }
        is AutoLoginTypeArgs.Rss -> {
            // Only the app-name-and-email text uses appName. Null or any other product falls back
            // to the ksc name.
            val appName = when (product) {
                KlProduct.Kpm -> stringResource(
                    id = R.string.platform__myk__auth__main__autologin_app_kpm_name
                )

                KlProduct.WhoCalls -> stringResource(
                    id = R.string.platform__myk__auth__main__autologin_app_whocalls_name
                )

                KlProduct.Kisa -> stringResource(
                    id = R.string.platform__myk__auth__main__autologin_app_kisa_name
                )

                else -> stringResource(
                    id = R.string.platform__myk__auth__main__autologin_app_ksc_name
                )
            }
            when {
                // Order matters: the switch-account text wins over the VPN one, and the
                // app-name-and-email text shows only when neither is set. Without an email, a
                // visible warning shows the VPN disclaimer text.
                regionName != null && showForgetAccount ->
                    AnnotatedString.fromHtml(stringResource(strings.subtitleSwitchMyk, regionName))

                regionName != null && isCheckboxWarningVisible ->
                    AnnotatedString.fromHtml(stringResource(strings.subtitleRssEmailWithVpn, regionName))

                regionName != null ->
                    AnnotatedString.fromHtml(stringResource(strings.subtitleRssEmail, appName, regionName))

                // This branch is reached only when regionName is null.
                isCheckboxWarningVisible -> buildAnnotatedString { append(stringResource(strings.subtitleRssVpn)) }
                else -> buildAnnotatedString { append(stringResource(strings.subtitleRss)) }
            }
        }

        is AutoLoginTypeArgs.Qr -> buildAnnotatedString { append(stringResource(strings.subtitleQr)) }
    }
    // Despite its name, this value is the sign-in button text. Only Rss with showForgetAccount
    // switches to the switch-account wording.
    val checkboxLabel = when (autoLoginType) {
        is AutoLoginTypeArgs.Rss -> when {
            showForgetAccount -> stringResource(strings.switchMykSignInButton)
            else -> stringResource(strings.signInButton)
        }
        is AutoLoginTypeArgs.Qr, is AutoLoginTypeArgs.Referrer -> stringResource(strings.signInButton)
    }
    // This is the skip button text, chosen by the same rule as the sign-in text above.
    val description = when (autoLoginType) {
        is AutoLoginTypeArgs.Rss -> when {
            showForgetAccount -> stringResource(strings.switchMykSkipButton)
            else -> stringResource(strings.skipButton)
        }
        is AutoLoginTypeArgs.Qr, is AutoLoginTypeArgs.Referrer -> stringResource(strings.skipButton)
    }
    // The agreement text is parsed from HTML, and its links are coloured with the theme's textMain
    // colour converted to a packed ULong. Tapping any link calls onCheckboxChanged, which
    // AutoLoginScreen maps to the Agreement intent.
    val emailHint = AnnotatedString.fromHtml(
        stringResource(strings.agreementText),
        linkStyles = TextLinkStyles(
            SpanStyle(color = Color(LocalUiKitColors.current.textMain.toULong()))
        ),
        linkInteractionListener = remember(onCheckboxChanged) {
            // remember is keyed on onCheckboxChanged, so the listener is rebuilt only when a
            // different callback is passed in.
            LinkInteractionListener { onCheckboxChanged() }
        }
    )
    val titleText = stringResource(titleId)
    val platformIcon = R.drawable.platform__myk__auth__main__account_based_icon
    // Arguments are positional, so their order must match the callee's parameters. The agreement
    // text is passed as null unless isEmailFieldVisible is true, and each callback is wrapped in a
    // new lambda on every composition.
    MykExistingAccountSignInScreen(
        titleText,
        subtitleText,
        platformIcon,
        isCheckboxChecked,
        checkboxLabel,
        description,
        if (isEmailFieldVisible) emailHint else null,
        modifier,
        { onBackClicked() },
        { onClaimClicked() },
        { onEmailChanged() },
    )
}
