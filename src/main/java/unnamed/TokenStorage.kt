package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

/**
 * The UIS service that exchanges what an identity provider gave back for a UIS token
 * (UisRemoteServiceImpl).
 */
internal interface TokenStorage {
    suspend fun getUisToken(scheme: ProviderType.ActiveScheme, credentials: Credentials): AuthResult
}
