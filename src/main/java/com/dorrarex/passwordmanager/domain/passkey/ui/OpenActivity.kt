/*
 * After the user unlocks, returns a result to a Credential Manager request, choosing the reply by
 * which extra the launching intent carries. A get request is answered with passkey entries built
 * by PasskeyEntryProvider, and a create request gets an empty successful result.
 */
package com.dorrarex.passwordmanager.domain.passkey.ui

import android.content.Context
import android.content.Intent
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.PendingIntentHandler
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import unnamed.AppComponent
import unnamed.PasskeyEntryProvider
import unnamed.DependencyProvider

class OpenActivity : KpmEnterCodeActivity() {

    override fun proceedAfterUnlock() {


        val i = intent
        // Unless key_open is true and DependencyProvider.dirty is false, no result is set and the
        // activity just finishes, which the caller sees as RESULT_CANCELED.
        if(i.getBooleanExtra("key_open", false) && !DependencyProvider.dirty.get()) {
            if (i.hasExtra("key_create_account")) {

                val resultIntent = Intent()

                setResult(RESULT_OK, resultIntent)

            } else if (i.hasExtra("key_get_account")) {
                val resultIntent = Intent()
                val request = androidx.credentials.provider.PendingIntentHandler.retrieveBeginGetCredentialRequest(intent)
                val builder = BeginGetCredentialResponse.Builder()
                val appComponent = (DependencyProvider.main() as AppComponent).appComponent4
                val entryProvider = PasskeyEntryProvider(
                    appComponent.contextProvider.get() as Context,
                    appComponent.createSettingsHelper()
                )
                // The response is attached only when entries were added; otherwise the caller gets
                // RESULT_OK with an intent holding no response.
                if (entryProvider.addCredentialEntries(request!!, builder)) {
                    PendingIntentHandler.setBeginGetCredentialResponse(
                        resultIntent,
                        builder.build()
                    )
                }
                setResult(RESULT_OK, resultIntent)
            }
        }

        // Every branch ends here, so the activity always closes after unlock.
        finish()
    }
}
