// Stand-in for the system's credential manager service (android.credentials.CredentialManager),
// which Robolectric creates but whose requests it never answers. It answers a credential request
// as a phone without Google Play services does: no credential provider offers the credential asked
// for (the Google sign-in's ID token), so the request ends with "no credential".
package com.dorrarex.platform.components.myk.auth.sso.google.impl

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(CredentialManager::class, minSdk = 34)
class ShadowSystemCredentialManager {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")) }
    }
}
