package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** The account service's connection: the sign-in forms that need no session, and unregistering. */
internal interface MykRepository {
    val connectionStatusProvider: MykConnectionStatusProvider
    suspend fun checkAccountExistence(authData: AuthCredentials): Result<AccountExistenceResponse>
    suspend fun signInByActivationCode(activationCode: String): SignResult
    suspend fun signInByRegistrationData(data: RegistrationData): SignResult
    suspend fun signInByUisToken(authCredentials: AuthCredentials): SignResult
    suspend fun signInWithDeviceToken(token: String): SignResult
    suspend fun signInWithInstallReferrer(installReferrer: InstallReferrer): SignResult
    suspend fun unregister(): ResultNative
    suspend fun createAccountWithUisToken(authCredentials: AuthCredentials, options: MykAccountCreationOptions): ResultNative
}
