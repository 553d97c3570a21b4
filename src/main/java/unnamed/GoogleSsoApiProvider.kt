package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The Google sign-in's progress as the SSO sign-in screen observes it (SsoStateEmitter). */
interface GoogleSsoApiProvider {
    val state: SharedFlow<SsoState>
}
