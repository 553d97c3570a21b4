package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import com.dorrarex.platform.components.myk.auth.sso.google.api.GoogleErrorType

/** State of the Google sign-in, as MykSsoSignInExecutor.onNewGoogleState reads it. */
sealed interface GoogleState

object GoogleIdle : GoogleState

object GoogleStarted : GoogleState

object GoogleConnecting : GoogleState

internal data class GoogleError(val errorType: GoogleErrorType, val throwable: Throwable?) : GoogleState

data class GoogleUisError(val uisError: UisErrorType, val throwable: Throwable?) : GoogleState

data class GoogleTokenReceived(val token: UisSamlToken) : GoogleState
