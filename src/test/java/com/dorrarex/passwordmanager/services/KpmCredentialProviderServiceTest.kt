package com.dorrarex.passwordmanager.services

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.service.credentials.CredentialProviderService
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.PendingIntentHandler
import androidx.credentials.provider.PublicKeyCredentialEntry
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.domain.passkey.ui.CreatePasskeyActivity
import com.dorrarex.passwordmanager.domain.passkey.ui.GetPasskeyActivity
import com.dorrarex.passwordmanager.domain.passkey.ui.OpenActivity
import org.json.JSONObject
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The host (the Credential Manager) asks the provider service for passkey entries, then
 * starts the activity of the entry picked with the request, and reads the activity's result.
 */
@RunWith(RobolectricTestRunner::class)
class KpmCredentialProviderServiceTest {
    private val service by lazy { Robolectric.setupService(KpmCredentialProviderService::class.java) }

    @Test
    fun aPasskeyIsCreatedForTheCallingApp() {
        val vault = TestVault.open()
        val requestJson = JSONObject()
            .put("rp", JSONObject().put("id", RP_ID).put("name", "Shop"))
            .put("user", JSONObject().put("id", "dXNlci0x").put("name", "alice").put("displayName", "Alice"))
            .put("challenge", "Y2hhbGxlbmdlLTE")
            .put("pubKeyCredParams", org.json.JSONArray().put(JSONObject().put("type", "public-key").put("alg", -7)))
            .toString()

        var entries: List<androidx.credentials.provider.CreateEntry>? = null
        service.onBeginCreateCredentialRequest(
            BeginCreatePublicKeyCredentialRequest(requestJson, CallingAppInfo(SHOP, signingInfo()), Bundle()),
            CancellationSignal(),
            receiver { entries = it.createEntries })
        val picked = launchIntent(entries!!.single().pendingIntent)
        val request = CreatePublicKeyCredentialRequest(requestJson)
        picked.putExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST,
            android.service.credentials.CreateCredentialRequest(
                android.service.credentials.CallingAppInfo(SHOP, signingInfo()), request.type, request.credentialData))

        val result = finish(Robolectric.buildActivity(CreatePasskeyActivity::class.java, picked).setup().get())

        val response = PendingIntentHandler.retrieveCreateCredentialResponse(request.type, result)
        val registration = JSONObject((response as CreatePublicKeyCredentialResponse).registrationResponseJson)
        assertEquals("public-key", registration.getString("type"))
        val passkey = vault.passkeyStore.allPasskeys.single()
        assertEquals(RP_ID to "alice", passkey.rpId to passkey.userName)
    }

    @Test
    fun aPasskeyCreatedForAnAppIsBoundToTheAppsSigningKey() {
        TestVault.open()
        val requestJson = JSONObject()
            .put("rp", JSONObject().put("id", RP_ID).put("name", "Shop"))
            .put("user", JSONObject().put("id", "dXNlci0x").put("name", "alice"))
            .put("challenge", "Y2hhbGxlbmdlLTE")
            .toString()
        val request = CreatePublicKeyCredentialRequest(requestJson)
        val picked = Intent(RuntimeEnvironment.getApplication(), CreatePasskeyActivity::class.java)
            .putExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST, android.service.credentials.CreateCredentialRequest(
                android.service.credentials.CallingAppInfo(SHOP, signingInfo()), request.type, request.credentialData))

        val result = finish(Robolectric.buildActivity(CreatePasskeyActivity::class.java, picked).setup().get())

        val response = PendingIntentHandler.retrieveCreateCredentialResponse(request.type, result)
        val registration = JSONObject((response as CreatePublicKeyCredentialResponse).registrationResponseJson)
        val clientData = JSONObject(String(android.util.Base64.decode(
            registration.getJSONObject("response").getString("clientDataJSON"), android.util.Base64.URL_SAFE)))
        val certificateHash = MessageDigest.getInstance("SHA-256").digest(signingInfo().apkContentsSigners[0].toByteArray())
        assertEquals("android:apk-key-hash:" + android.util.Base64.encodeToString(certificateHash,
            android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP),
            clientData.getString("origin"))
    }

    @Test
    fun theCallingAppSignsInWithASavedPasskey() {
        val vault = TestVault.open()
        val created = arrayOfNulls<Any>(2)
        vault.nativeAddPasskey(JSONObject()
            .put("rp", JSONObject().put("id", RP_ID))
            .put("user", JSONObject().put("id", "dXNlci0x").put("name", "alice").put("displayName", "Alice"))
            .toString(), "https://$RP_ID/", created)
        val requestJson = JSONObject().put("rpId", RP_ID).put("challenge", "Y2hhbGxlbmdlLTI").toString()

        var entries: List<androidx.credentials.provider.CredentialEntry>? = null
        service.onBeginGetCredentialRequest(
            BeginGetCredentialRequest(listOf(BeginGetPublicKeyCredentialOption(Bundle(), "passkey", requestJson)),
                CallingAppInfo(SHOP, signingInfo())),
            CancellationSignal(),
            receiver { entries = it.credentialEntries })
        val entry = entries!!.single() as PublicKeyCredentialEntry
        assertEquals("alice", entry.displayName.toString())
        val picked = launchIntent(entry.pendingIntent)
        val option = GetPublicKeyCredentialOption(requestJson)
        picked.putExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST,
            android.service.credentials.GetCredentialRequest(
                android.service.credentials.CallingAppInfo(SHOP, signingInfo()),
                listOf(android.credentials.CredentialOption.Builder(option.type, option.requestData, option.candidateQueryData).build())))

        val result = finish(Robolectric.buildActivity(GetPasskeyActivity::class.java, picked).setup().get())

        val credential = PendingIntentHandler.retrieveGetCredentialResponse(result)!!.credential as PublicKeyCredential
        val assertion = JSONObject(credential.authenticationResponseJson).getJSONObject("response")
        val clientData = JSONObject(String(android.util.Base64.decode(assertion.getString("clientDataJSON"), android.util.Base64.URL_SAFE)))
        // The site's challenge, exactly as the site sent it.
        assertEquals("Y2hhbGxlbmdlLTI", clientData.getString("challenge"))
        // Signed for the calling app, named by its signing certificate's hash.
        val certificateHash = MessageDigest.getInstance("SHA-256").digest(signingInfo().apkContentsSigners[0].toByteArray())
        assertEquals("android:apk-key-hash:" + android.util.Base64.encodeToString(certificateHash,
            android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP),
            clientData.getString("origin"))
        assertEquals("dXNlci0x", assertion.getString("userHandle"))
    }

    @Test
    fun whileTheVaultIsLockedOnlyTheUnlockIsOffered() {
        TestVault.open().lockDatabase()
        val requestJson = JSONObject().put("rpId", RP_ID).put("challenge", "Y2hhbGxlbmdlLTM").toString()

        var response: androidx.credentials.provider.BeginGetCredentialResponse? = null
        service.onBeginGetCredentialRequest(
            BeginGetCredentialRequest(listOf(BeginGetPublicKeyCredentialOption(Bundle(), "passkey", requestJson)),
                CallingAppInfo(SHOP, signingInfo())),
            CancellationSignal(),
            receiver { response = it })

        assertEquals(emptyList<Any>(), response!!.credentialEntries)
        val unlock = response!!.authenticationActions.single()
        assertEquals("Unlock your vault", unlock.title.toString())
        assertEquals(OpenActivity::class.java.name, shadowOf(unlock.pendingIntent).savedIntent.component!!.className)
    }

    /** What the host starts for a picked entry: the entry's pending intent. */
    private fun launchIntent(pendingIntent: PendingIntent): Intent = Intent(shadowOf(pendingIntent).savedIntent)

    /** The result the activity hands back to the host once it has finished. */
    private fun finish(activity: Activity): Intent {
        TestVault.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    /** The calling app's signing certificate, as the host reads it from the package manager. */
    private fun signingInfo() = SigningInfo().also {
        Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(ByteArray(32) { i -> i.toByte() })))
    }

    private fun <T, E : Throwable> receiver(onResult: (T) -> Unit) = object : OutcomeReceiver<T, E> {
        override fun onResult(result: T) = onResult(result)
        override fun onError(error: E) = throw AssertionError(error)
    }

    private companion object {
        const val SHOP = "com.example.shop"
        const val RP_ID = "shop.example"
    }
}
