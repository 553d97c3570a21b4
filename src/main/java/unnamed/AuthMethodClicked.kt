/*
 * SignInIntent carrying one AuthMethod; as a data class, intents with equal methods are equal.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod

internal data class AuthMethodClicked(val authMethod: AuthMethod): SignInIntent
