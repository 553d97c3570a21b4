/*
 * Draws the single sign-on sign-in screen in Jetpack Compose and turns its taps into messages for
 * an MVIKotlin store. MykSsoSignInScreen collects the store's state and starts an e-mail app or
 * SsoActivity when the state asks for one. It reports each launch back to the store and passes the
 * rest of the state to InnerMykSsoSignInScreen. That function wraps AuthScreenContent in a
 * Scaffold, and AuthScreenContent shows either a progress indicator or AuthButtons, which sorts
 * providers by region into full-width buttons and a row of icons. Apart from scroll position, the
 * screen keeps no state; every change comes from the store.
 */
package unnamed

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.ProviderTypeEnum
import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.uikit2.R

/**
 * Flat outlined button styled by an ImageContent. A null borderColor falls back to the theme's
 * lineNeutralContrast. The disabled container and content colors copy the enabled ones, so a
 * disabled button looks like an enabled one. All five elevation states are 0 dp, so no state casts
 * a shadow.
 */
@Composable
internal fun KasperskySsoButton(
    onClick: () -> Unit,
    colors: ImageContent,
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconColor: Color? = null,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(1.dp, colors.borderColor ?: Color(UiKitTheme.colors.lineNeutralContrast.toULong())),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.containerColor,
            disabledContentColor = colors.contentColor
        ),
        shape = RoundedCornerShape(size = 8.dp),
        contentPadding = PaddingValues(16.dp),
        content = { SsoButtonContent(colors = colors, icon = icon, text = text, iconColor = iconColor) },
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp,
        )
    )
}

@Composable
fun MykSsoSignInScreen(component: MykSsoSignInComponent, modifier: Modifier) {
    // The component is cast to DefaultMykSsoSignInComponent to reach its store, and each new state
    // from the collected flow recomposes this function.
    val state by (component as DefaultMykSsoSignInComponent).store.stateFlow.collectAsState()

    // The connecting dialog is composed on top of the screen below, not in place of it.
    if (state.type == MykAuthDialogType.ConnectingToMyk) {
        AuthDialog(
            type = MykAuthDialogType.ConnectingToMyk.toAuthDialogState(),
        )
    }

    // Opens the main screen of the app that handles the e-mail category. FLAG_ACTIVITY_NEW_TASK
    // lets startActivity work from a context that may not be an activity. EmailClientOpened then
    // tells the store the request was served.
    if (state.openEmail) {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        LocalContext.current.startActivity(intent)
        component.store.accept(EmailClientOpened)
    }

    // A non-null providerType asks for an SSO login. It is mapped to a ProviderTypeEnum under the
    // literal extra key "EXTRA_IDENTITY_PROVIDER", so any reader of the extra must use the same
    // string. For example, ActiveScheme.Google becomes GOOGLE, while AccountPortal.Google becomes
    // ACCOUNT_PORTAL_GOOGLE.
    state.providerType?.let {
        val context = LocalContext.current
        val intent = Intent(context, SsoActivity::class.java)
            .putExtra(
                "EXTRA_IDENTITY_PROVIDER", when (it) {
                    ProviderType.AccountPortal.General -> ProviderTypeEnum.ACCOUNT_PORTAL_GENERAL
                    ProviderType.AccountPortal.Google -> ProviderTypeEnum.ACCOUNT_PORTAL_GOOGLE
                    ProviderType.AccountPortal.Facebook -> ProviderTypeEnum.ACCOUNT_PORTAL_FACEBOOK
                    ProviderType.AccountPortal.Apple -> ProviderTypeEnum.ACCOUNT_PORTAL_APPLE
                    ProviderType.AccountPortal.VK -> ProviderTypeEnum.ACCOUNT_PORTAL_VK
                    ProviderType.AccountPortal.Yandex -> ProviderTypeEnum.ACCOUNT_PORTAL_YANDEX
                    ProviderType.AccountPortal.WeChat -> ProviderTypeEnum.ACCOUNT_PORTAL_WECHAT
                    ProviderType.ActiveScheme.Google -> ProviderTypeEnum.GOOGLE
                    ProviderType.ActiveScheme.Facebook -> ProviderTypeEnum.FACEBOOK
                    ProviderType.ActiveScheme.Yandex -> ProviderTypeEnum.YANDEX
                }
            )
        context.startActivity(intent)
        component.store.accept(SsoProviderLaunched)
    }

    // Each callback sends one store message; only AuthMethodClicked carries data, the tapped
    // method.
    InnerMykSsoSignInScreen(
        onBackClick = { component.store.accept(BackClicked) },
        showNavigationIcon = state.showNavigationIcon,
        onAuthMethodClick = { component.store.accept(AuthMethodClicked(it)) },
        onAuthSkipClick = { component.store.accept(SkipClicked) },
        modifier = modifier,
        isLoading = state.isLoading,
        authProviders = state.providers,
        onTroubleTextClick = { component.store.accept(TroubleButtonClicked) },
        onAgreementClick = { component.store.accept(AgreementClicked) },
        showAgreement = state.showAgreement,
        isEnabled = state.isEnabled,
        sortPriority = state.sortPriority,
        // The component's dialog slot child (ScreenContentLambda kind 25).
        content = { ScreenContentLambda(component, 25).Content() }
    )
}

/**
 * Because showAgreement is true there is no extra slot, so visibleSize is 3. In CN order the
 * providers become WeChat, Yandex and VK. WeChat and Yandex get full buttons after the fixed
 * e-mail button, and VK becomes an icon under the divider.
 */
@Composable
@Preview
fun PreviewSsoSignInScreen() {
    InnerMykSsoSignInScreen(
        isLoading = false,
        showNavigationIcon = true,
        onAuthMethodClick = {},
        onAuthSkipClick = {},
        onBackClick = {},
        onAgreementClick = {},
        authProviders = listOf(
            AuthMethod.WeChat,
            AuthMethod.VK,
            AuthMethod.Yandex
        ),
        onTroubleTextClick = {},
        showAgreement = true,
        isEnabled = true,
        sortPriority = SsoListRegionSortPriority.CN,
        content = {}
    )
}

/**
 * A horizontal rule with the divider caption in its middle, centered and no wider than a button.
 * Both HorizontalDividers have weight 1f, so once the text takes its width they split the rest
 * evenly.
 */
@Composable
internal fun ColumnScope.ProvidersDivider() {
    // paddingValues holds button_max_width, the same cap AuthButton uses, so the divider lines up
    // with the buttons.
    val paddingValues = dimensionResource(id = R.dimen.button_max_width)

    Row(
        modifier = Modifier
            .widthIn(max = paddingValues)
            .padding(vertical = 24.dp)
            .align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .height(1.dp),
            color = Color(UiKitTheme.colors.iconTertiary.toULong())
        )

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(LocalMykStrings.current.sso.signInDivider),
            color = Color(UiKitTheme.dayNightColors.textTertiary.toULong()),
            style = UiKitTheme.typography.captionRegular
        )

        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .height(1.dp),
            color = Color(UiKitTheme.colors.iconTertiary.toULong())
        )
    }
}

/**
 * The text has the only weight, so it takes all the width left after the 24 dp icon and the 24 dp
 * trailing Spacer. Because the spacer mirrors the icon, centered text sits at the middle of the
 * whole button. A null iconColor tints with the current content color. Color.Unspecified,
 * AuthButton's default, makes Icon draw the logo untinted.
 */
@Composable
internal fun SsoButtonContent(
    colors: ImageContent,
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
    iconColor: Color? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = icon,
            contentDescription = null,
            tint = iconColor ?: LocalContentColor.current
        )
        Text(
            modifier = Modifier.weight(weight = 8f),
            text = text, color = colors.contentColor,
            textAlign = TextAlign.Center,
            style = UiKitTheme.typography.bodyLSemiBold
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * The when has no else, so each new AuthMethod needs a branch here. Apple's logo comes from the
 * auth presentation R class, the others from the UI kit's R.
 */
@DrawableRes
private fun AuthMethod.iconRes(): Int =
    when (this) {
        AuthMethod.Google -> R.drawable.ic_google_logo
        AuthMethod.Facebook -> R.drawable.ic_facebook_logo
        AuthMethod.Apple -> com.dorrarex.platform.components.myk.auth.presentation.R.drawable.platform__myk__auth__main__ic_apple_logo
        AuthMethod.Email -> R.drawable.ic_email_new
        AuthMethod.VK -> R.drawable.ic_vk_logo
        AuthMethod.Yandex -> R.drawable.ic_yandex_logo
        AuthMethod.WeChat -> R.drawable.ic_wechat_logo
    }

/**
 * One full-width provider button with a transparent background, theme text color and a neutral
 * border. Each method gets its own test tag. The modifier caps the width at button_max_width and
 * fills up to that cap. It also centers the button in the column and adds 6 dp above and below, so
 * neighbouring buttons sit 12 dp apart.
 */
@Composable
private fun ColumnScope.AuthButton(
    method: AuthMethod,
    icon: ImageVector,
    iconColor: Color = Color.Unspecified,
    text: String,
    onClick: (AuthMethod) -> Unit,
) {
    val maxWidth = dimensionResource(id = R.dimen.button_max_width)
    val testTag = when (method) {
        AuthMethod.Google -> "sign_in_with_google_button"
        AuthMethod.Facebook -> "sign_in_with_fb_button"
        AuthMethod.Apple -> "sign_in_with_apple_button"
        AuthMethod.Email -> "sign_in_with_email_button"
        AuthMethod.VK -> "sign_in_with_vk_button"
        AuthMethod.Yandex -> "sign_in_with_ya_button"
        AuthMethod.WeChat -> "sign_in_with_wechat_button"
    }

    val buttonColors = ImageContent(
        containerColor = Color.Transparent,
        disabledContainer = Color.Transparent,
        contentColor = Color(UiKitTheme.colors.textPrimary.toULong()),
        disabledContent = Color(UiKitTheme.colors.textSecondary.toULong()),
        borderColor = Color(UiKitTheme.colors.lineNeutralContrast.toULong())
    )
    val sortPriority = Modifier
        .widthIn(max = maxWidth)
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .padding(vertical = 6.dp)
        .withTestTag(testTag)
    KasperskySsoButton(
        onClick = { onClick(method) },
        colors = buttonColors,
        icon = icon,
        modifier = sortPriority,
        iconColor = iconColor,
        text = text,
        enabled = false
    )
}

/**
 * The e-mail button is always drawn first, whatever authProviders holds. visibleSize - 1 is the
 * number of sorted providers that get full buttons.
 */
@Composable
internal fun ColumnScope.AuthButtons(
    authProviders: List<AuthMethod>,
    sortPriority: SsoListRegionSortPriority,
    hasExtraSlot: Boolean,
    onAuthMethodClicked: (AuthMethod) -> Unit,
) {

    val email = AuthMethod.Email
    val icEmail = ImageVector.vectorResource(id = R.drawable.ic_email_new)
    val loginWithEmail = stringResource(LocalMykStrings.current.sso.signInEmailButton)
    AuthButton(
        method = email,
        icon = icEmail,
        text = loginWithEmail,
        onClick = { onAuthMethodClicked(it) }
    )

    // When the agreement slot is free and there are fewer than four providers, visibleSize is 4,
    // so all providers (at most three) get buttons and none become icons. Otherwise only two get
    // buttons. For example, four providers with hasExtraSlot true give two buttons and two icons.
    val visibleSize = if (hasExtraSlot && authProviders.size < 4) 4 else 3

    // Each list holds the same seven methods iconRes covers, so a method's index is its sort key.
    // Under RU, for example, Yandex (1) comes before VK (2) and Google (5).
    val authMethodOrder = when (sortPriority) {
        SsoListRegionSortPriority.RU -> listOf(
            email,
            AuthMethod.Yandex,
            AuthMethod.VK,
            AuthMethod.WeChat,
            AuthMethod.Apple,
            AuthMethod.Google,
            AuthMethod.Facebook
        )
        SsoListRegionSortPriority.CN -> listOf(
            email,
            AuthMethod.WeChat,
            AuthMethod.Apple,
            AuthMethod.Google,
            AuthMethod.Facebook,
            AuthMethod.Yandex,
            AuthMethod.VK
        )
        SsoListRegionSortPriority.OTHER -> listOf(
            email,
            AuthMethod.Google,
            AuthMethod.Apple,
            AuthMethod.Facebook,
            AuthMethod.Yandex,
            AuthMethod.VK,
            AuthMethod.WeChat
        )
    }

    // sortedBy returns a new list and is stable, so providers with equal keys keep their input
    // order.
    val sorted = authProviders.sortedBy { authMethodOrder.indexOf(it) }

    // The first visibleSize - 1 providers get full buttons, the rest are shown as icons below.
    sorted.forEachIndexed { index, it ->
        if (index < visibleSize - 1) {
            when (it) {
                AuthMethod.Google -> AuthButton(
                    method = AuthMethod.Google,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInGoogleButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                AuthMethod.Facebook -> AuthButton(
                    method = AuthMethod.Facebook,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInFacebookButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                // Only Apple gets an explicit tint, iconPrimary; the other logos keep their
                // drawable colors.
                AuthMethod.Apple -> AuthButton(
                    method = AuthMethod.Apple,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    iconColor = Color(UiKitTheme.colors.iconPrimary.toULong()),
                    text = stringResource(LocalMykStrings.current.sso.signInAppleButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                AuthMethod.Email -> AuthButton(
                    method = AuthMethod.Email,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInEmailButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                AuthMethod.VK -> AuthButton(
                    method = AuthMethod.VK,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInVkButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                AuthMethod.Yandex -> AuthButton(
                    method = AuthMethod.Yandex,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInYandexButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
                AuthMethod.WeChat -> AuthButton(
                    method = AuthMethod.WeChat,
                    icon = ImageVector.vectorResource(id = it.iconRes()),
                    text = stringResource(LocalMykStrings.current.sso.signInWeChatButton),
                    onClick = { method -> onAuthMethodClicked(method) }
                )
            }
        }
    }

    // The divider and the "another service" caption appear exactly when the icon row will hold at
    // least one icon; with visibleSize 3 that means three or more sorted providers.
    if (sorted.size > visibleSize - 1) {
        ProvidersDivider()
        Text(
            text = stringResource(LocalMykStrings.current.sso.signInAnotherService),
            style = UiKitTheme.typography.bodyMRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }

    // This row is always composed, even when empty. Its test is the inverse of the one above, so
    // each sorted provider appears once, either as a button or as an icon. Icon tags end in _icon,
    // while button tags end in _button.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        sorted.forEachIndexed { index, element ->
            if (index >= visibleSize - 1) {
                IconButton(
                    onClick = { onAuthMethodClicked(element) },
                    modifier = Modifier.withTestTag(
                        when (element) {
                            AuthMethod.Google -> "sign_in_with_google_icon"
                            AuthMethod.Facebook -> "sign_in_with_fb_icon"
                            AuthMethod.Apple -> "sign_in_with_apple_icon"
                            AuthMethod.Email -> "sign_in_with_email_icon"
                            AuthMethod.VK -> "sign_in_with_vk_icon"
                            AuthMethod.Yandex -> "sign_in_with_ya_icon"
                            AuthMethod.WeChat -> "sign_in_with_wechat_icon"
                        }
                    ),
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = element.iconRes()),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * The stateless form of the screen, driven only by its parameters, which is how the preview calls
 * it. content() runs before the Scaffold and outside it, so whatever it composes is not placed in
 * the scaffold's content area. showNavigationIcon and onBackClick go straight to
 * MykSignInScreenTopBar.
 */
@Composable
fun InnerMykSsoSignInScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    showNavigationIcon: Boolean,
    isEnabled: Boolean,
    sortPriority: SsoListRegionSortPriority,
    authProviders: List<AuthMethod>,
    showAgreement: Boolean,
    onBackClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onAuthMethodClick: (AuthMethod) -> Unit,
    onTroubleTextClick: () -> Unit,
    onAuthSkipClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    content()
    Scaffold(
        modifier = modifier,
        topBar = {
            MykSignInScreenTopBar(
                showNavigationIcon = showNavigationIcon,
                onNavigate = onBackClick
            )
        },
        content = {
            AuthScreenContent(
                isLoading = isLoading,
                isEnabled = isEnabled,
                onAgreementClick = onAgreementClick,
                authProviders = authProviders,
                sortPriority = sortPriority,
                showAgreement = showAgreement,
                onAuthMethodClick = onAuthMethodClick,
                onTroubleTextClick = onTroubleTextClick,
                onAuthSkipClick = onAuthSkipClick
            )
        }
    )
}

/**
 * The SSO sign-in screen's body: title and subtitle, the sign-in services (AuthButtons, e-mail
 * first; with no agreement note the buttons get its slot), a progress mark while [isLoading], the
 * agreement note (a tap opens the agreement), the troubleshooting footer and the skip button.
 * Service taps count only while [isEnabled].
 */
@Composable
internal fun AuthScreenContent(
    isLoading: Boolean,
    isEnabled: Boolean,
    onAgreementClick: () -> Unit,
    authProviders: List<AuthMethod>,
    sortPriority: SsoListRegionSortPriority,
    showAgreement: Boolean,
    onAuthMethodClick: (AuthMethod) -> Unit,
    onTroubleTextClick: () -> Unit,
    onAuthSkipClick: () -> Unit,
) {
    val strings = LocalMykStrings.current.sso
    // verticalScroll comes before padding, so the 24 dp and 16 dp insets scroll with the content,
    // and long lists or large fonts scroll instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Text(text = stringResource(strings.signInTitle), style = UiKitTheme.typography.headLineS)
        Text(
            text = stringResource(strings.signInSubtitle),
            style = UiKitTheme.typography.bodyMRegular,
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        )
        // While loading, the spinner replaces every sign-in button, including the fixed e-mail
        // one. The agreement and footer stay visible.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            // Hiding the agreement note frees a slot for one more full button when there are fewer
            // than four providers. The isEnabled check only drops taps; the buttons are drawn the
            // same either way.
            AuthButtons(
                authProviders = authProviders,
                sortPriority = sortPriority,
                hasExtraSlot = !showAgreement,
                onAuthMethodClicked = { if (isEnabled) onAuthMethodClick(it) },
            )
        }
        if (showAgreement) {
            Text(
                text = stringResource(strings.signInAgreement),
                style = UiKitTheme.typography.footNoteRegular,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable(onClick = onAgreementClick),
            )
        }
        // The troubleshooting footer is always shown and clickable, even while loading.
        Text(
            text = stringResource(strings.signInTroubleshootingFooter),
            style = UiKitTheme.typography.footNoteRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable(onClick = onTroubleTextClick),
        )
        // Skip is the only control disabled while loading, and it ignores isEnabled.
        TextButton(
            onClick = onAuthSkipClick,
            enabled = !isLoading,
            modifier = Modifier.fillMaxWidth().withTestTag("skip_button"),
        ) {
            Text(text = stringResource(com.dorrarex.platform.components.myk.auth.presentation.R.string.platform__myk__auth__main__wizard_autologin_skip))
        }
    }
}
