/*
 * Serves the system's credential-provider callbacks on Android 14 and later, answering each
 * begin-create and begin-get query through a PasskeyEntryProvider built once when the service is
 * constructed. A create query yields one passkey create entry for public-key requests and an
 * unknown-error result for any other kind. A get query is refused with NoCredentialException when
 * the caller's package is unknown. It is answered with a single unlock action while the vault is
 * locked, and otherwise filled by the provider's addCredentialEntries. A clear-state query does
 * nothing and reports success.
 */
package com.dorrarex.passwordmanager.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialProviderService
import androidx.credentials.provider.ProviderClearCredentialStateRequest
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.passkey.ui.OpenActivity
import unnamed.DependencyProvider
import unnamed.PasskeyEntryProvider
import unnamed.AppComponent

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class KpmCredentialProviderService : CredentialProviderService() {
    /**
     * Shared by the create and get callbacks; it is set in init, so it is ready before the system
     * calls any override.
     */
    private val credentialsRepository: PasskeyEntryProvider

    init {
        val appComponent = (DependencyProvider.main() as AppComponent).appComponent4
        credentialsRepository = PasskeyEntryProvider(
            appComponent.contextProvider.get() as Context,
            appComponent.createSettingsHelper()
        )
    }

    override fun onBeginCreateCredentialRequest(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException>
    ) {
        request.candidateQueryData.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")
        var response: BeginCreateCredentialResponse? = null
        // The when has no else branch, so any request that is not a public-key one leaves response
        // null and ends in the error result below.
        when (request) {
            is BeginCreatePublicKeyCredentialRequest -> {
                // Only passkey creation is offered, as a single create entry
                val title = credentialsRepository.context.getString(2132019295)
                // The returned PendingIntent is what the system launches if the user picks this
                // create entry.
                val createIntent = credentialsRepository.createPendingIntent(true, null)
                response = BeginCreateCredentialResponse.Builder()
                    .addCreateEntry(CreateEntry.Builder(title, createIntent).build())
                    .build()
            }
        }
        if (response != null) {
            callback.onResult(response)
        } else {
            callback.onError(CreateCredentialUnknownException())
        }
    }

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>
    ) {
        for (option in request.beginGetCredentialOptions) {
        }

        val callingAppInfo = request.callingAppInfo
        // A null callingAppInfo and a null package name are both rejected here, before the vault
        // state is looked at.
        if (callingAppInfo?.packageName == null) {
            callback.onError(NoCredentialException())
            return
        }

        val response = BeginGetCredentialResponse.Builder()

        // Comparing with true makes a missing database or a missing unlocked flag count as locked.
        val unlocked = credentialsRepository.passkeyDao.getDatabase()?.unlocked?.get() == true

        if (!unlocked) {
            // The vault is locked: offer an action that opens the app to unlock it
            val title = applicationContext.getString(R.string.auth_title)
            val context = credentialsRepository.context
            val intent = Intent(context, OpenActivity::class.java)
            intent.putExtra("key_open", true)
            intent.putExtra("key_get_account", true)
            // Each call takes a fresh request code from the shared counter, so this PendingIntent
            // does not match earlier ones and FLAG_UPDATE_CURRENT cannot replace their extras;
            // FLAG_MUTABLE leaves room for the system to add its own extras on launch.
            val defaultAction = PendingIntent.getActivity(
                context,
                credentialsRepository.requestCodeCounter.incrementAndGet(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // The locked response carries only this action and no credential entries; the return
            // right after keeps addCredentialEntries from running while locked.
            response.setAuthenticationActions(listOf(AuthenticationAction(title, defaultAction)))
            callback.onResult(response.build())
            return
        }
        // If addCredentialEntries returns false, nothing is sent except
        // GetCredentialUnknownException.
        if (credentialsRepository.addCredentialEntries(request, response)) {
             callback.onResult(response.build())
        } else {
            callback.onError( GetCredentialUnknownException())
        }

    }

    override fun onClearCredentialStateRequest(
        request: ProviderClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialException>
    ) {
        // No stored state is cleared; the request is simply acknowledged as successful.
        callback.onResult(null)
    }

}
