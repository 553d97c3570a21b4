package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority

/**
 * State of the SSO sign-in store: the fields its reducer copies (SetProviders ends loading,
 * LoadingProgressState, SetOpenEmailAction, SetProviderType, SetAuthDialog), and the screen's
 * fixed flags that MykSsoSignInScreen reads (showNavigationIcon, showAgreement, isEnabled,
 * sortPriority).
 */
data class SsoSignInState(
    val providers: List<AuthMethod>,
    val isLoading: Boolean,
    val openEmail: Boolean,
    val providerType: ProviderType?,
    val type: MykAuthDialogType?,
    val showNavigationIcon: Boolean,
    val showAgreement: Boolean,
    val isEnabled: Boolean,
    val sortPriority: SsoListRegionSortPriority,
)
