package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The Facebook sign-in's progress as the SSO sign-in screen observes it (FacebookAuthViewModel). */
interface SsoClock {
    val states: SharedFlow<SsoState>
}
