/*
 * Runs Google sign-in through the Android Credential Manager and reports each stage to a
 * GoogleLoginInteractor. login builds a Google ID request and starts a coroutine in its own scope.
 * When getCredential returns, the state goes to Started, and handleSignIn checks the credential,
 * emits Connecting and passes the ID token to the interactor. Credential Manager failures, a
 * credential of another type and a token that cannot be parsed are emitted as GoogleLoginError
 * with a GoogleErrorType, not thrown.
 */
package com.dorrarex.platform.components.myk.auth.sso.google.impl

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.dorrarex.platform.components.myk.auth.sso.google.api.GoogleErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.GoogleSsoAuthProvider
import unnamed.GoogleSsoSettings
import unnamed.IdToken
import unnamed.DispatchersProvider
import unnamed.Logger as Log
import unnamed.GoogleError as GoogleLoginError
import unnamed.GoogleConnecting
import unnamed.GoogleStarted
import unnamed.GoogleLoginInteractor

internal class GoogleLoginLauncherImpl(
    private val googleLoginInteractor: GoogleLoginInteractor,
    private val googleSsoSettings: GoogleSsoSettings,
    dispatchersProvider: DispatchersProvider,
) : GoogleSsoAuthProvider {

    /**
     * The scope is created once per instance on the provider's main dispatcher, so every login
     * coroutine and its interactor calls run there.
     */
    private val coroutineScope = CoroutineScope(dispatchersProvider.main)
    private val _isLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _isLoading

    override fun login(activity: SsoActivity) {
        Log.d("login()")
        // A new manager is made on each call and is bound to the activity that hosts the account
        // picker.
        val credentialManager = CredentialManager.create(activity)

        // With filtering off, every Google account on the device is offered, not only accounts
        // that have already authorized the app. The server client ID becomes the audience of the
        // returned ID token.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(googleSsoSettings.idClient)
            .setAutoSelectEnabled(true)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends, so login returns at once while the picker is shown.
        coroutineScope.launch {
            try {
                val result = credentialManager.getCredential(
                    request = request,
                    context = activity
                )
                // Started is emitted only after a credential comes back, so a canceled or failed
                // picker goes straight to an error state.
                googleLoginInteractor.emitState(GoogleStarted)
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                Log.d("handleFailure failed: $e")
                Log.d("onGoogleRespondError() $e")
                // For example, dismissing the picker maps to Canceled, and having no usable
                // account maps to NotStarted through NoCredentialException. Any other failure maps
                // to Other.
                val errorType = when (e) {
                    is GetCredentialCancellationException -> GoogleErrorType.Canceled
                    is NoCredentialException -> GoogleErrorType.NotStarted
                    else -> GoogleErrorType.Other
                }
                googleLoginInteractor.emitState(GoogleLoginError(errorType, e))
                _isLoading.value = true
            }
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        Log.d("handleSignIn finished successfully: $result")
        Log.d("onCredentialRetrieved() type: ${result.credential.type}")
        val credential = result.credential
        // Only a Google ID token credential is expected here
        if (credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            Log.d("onCredentialRetrieved() ID token obtained")
            googleLoginInteractor.emitState(GoogleConnecting)
            try {
                // createFrom reads the token from the credential's data bundle. A malformed bundle
                // throws GoogleIdTokenParsingException, which is reported as Other with that
                // exception as the cause.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                googleLoginInteractor.loginWithIdToken(IdToken(googleIdTokenCredential.idToken))
            } catch (e: GoogleIdTokenParsingException) {
                googleLoginInteractor.emitState(GoogleLoginError(GoogleErrorType.Other, e))
                Log.e("onCredentialRetrieved() Received an invalid google id token response")
            }
        } else {
            // No exception exists in this branch, so the error carries a null cause.
            googleLoginInteractor.emitState(GoogleLoginError(GoogleErrorType.Other, null))
            Log.d(
                "onCredentialRetrieved() other type of credential (not ID token). Should not happen " +
                    GetCredentialResponse::class.simpleName
            )
        }
        _isLoading.value = true
    }

}
