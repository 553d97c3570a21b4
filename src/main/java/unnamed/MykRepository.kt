package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** The account service's connection: registering this device by the sign-in forms that need no session, unregistering, and the portal's sign-in tokens. */
internal interface MykRepository {
    val connectionStatusProvider: MykConnectionStatusProvider
    suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse>
    suspend fun signInByActivationCode(activationCode: String): AuthStatus
    suspend fun signInByRegistrationData(data: RegistrationData): AuthStatus
    suspend fun signInByUisToken(authCredentials: AuthCredentials): AuthStatus
    suspend fun signInWithDeviceToken(token: String): AuthStatus
    suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): AuthStatus
    suspend fun unregister(): Result<Unit>
    suspend fun createAccountWithUisToken(authCredentials: AuthCredentials, options: MykAccountCreationOptions): ResultNative
    suspend fun requestToken(target: String): Result<TokenResponse>
}
