package unnamed

/**
 * A step of a native SSO sign-in as its screen shows it: loading, the provider's token obtained,
 * the UIS token received (SsoSuccessState) or an error (SsoErrorState).
 */
interface SsoState {
    object Loading : SsoState

    object IdTokenObtained : SsoState
}
