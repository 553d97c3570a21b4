package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

/**
 * State of the SSO sign-in store: the fields its reducer copies (SetProviders ends loading,
 * LoadingProgressState, SetOpenEmailAction, SetProviderType, SetAuthDialog).
 */
data class SsoSignInState(
    val providers: List<AuthMethod>,
    val isLoading: Boolean,
    val openEmail: Boolean,
    val providerType: ProviderType?,
    val type: MykAuthDialogType?,
)
