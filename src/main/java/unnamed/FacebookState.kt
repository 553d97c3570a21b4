package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import com.dorrarex.platform.components.myk.auth.sso.facebook.api.FacebookErrorType

/** State of the Facebook sign-in, as MykSsoSignInExecutor.onNewFacebookState reads it. */
sealed interface FacebookState

object FacebookIdle : FacebookState

object FacebookStarted : FacebookState

object FacebookConnecting : FacebookState

internal data class FacebookError(val errorType: FacebookErrorType, val throwable: Throwable?) : FacebookState

data class FacebookUisError(val uisError: UisErrorType, val throwable: Throwable?) : FacebookState

data class FacebookTokenReceived(val token: UisSamlToken) : FacebookState
