package unnamed

/** The sign-in got its UIS token. */
data class SsoSuccessState(val token: UisSamlToken) : SsoState
