/*
 * Answers a Credential Manager passkey sign-in request on Android 14 and newer by producing a
 * signed WebAuthn assertion for one stored passkey. onCreate reads the chosen credential id from
 * the intent extras and loads that passkey from the database. It then rewrites the relying party's
 * request JSON, resolves the caller's origin and hands both to the native store for signing. The
 * signed JSON gets base64url fields and is returned as a PublicKeyCredential through
 * PendingIntentHandler, while the checked failure paths end in finishWithException.
 */
package com.dorrarex.passwordmanager.domain.passkey.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.activity.enableEdgeToEdge
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.PendingIntentHandler
import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.passkey.fido.CallingInfoAppOriginHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest
import unnamed.AppResourceProvider
import unnamed.AppUtils2
import unnamed.Base64Codec
import unnamed.FidoPublicKeyCredential
import unnamed.PasskeyItem
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.encodeBase64Url

class GetPasskeyActivity : FragmentActivity() {

    /**
     * Supplies the database that holds the passkey store; it is assigned in onCreate before any
     * lookup or signing.
     */
    lateinit var passkeyDao: AppResourceProvider
    lateinit var callingInfoAppOriginHandler: CallingInfoAppOriginHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        // The whole flow runs only on API 34 (UPSIDE_DOWN_CAKE) and newer, and both lateinit
        // fields are assigned only inside this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            val appComponent = (DependencyProvider.main() as AppComponent).appComponent4
            passkeyDao = appComponent.createSettingsHelper()
            callingInfoAppOriginHandler = CallingInfoAppOriginHandler(appComponent.contextProvider.get() as Context)

            if (intent != null && intent.extras != null) {
                val text = intent.extras!!.keySet().map { key ->
                    "$key: ${intent.extras?.get(key).toString()}"
                }.joinToString { it }
            }
            // The account bundle carries the selected credential id and the provider request
            // carries the caller's options; without either, the request is answered with a
            // configuration error.
            val bundleExtra = intent.getBundleExtra("key_account_data")
            val providerRequest =
                PendingIntentHandler.retrieveProviderGetCredentialRequest(intent)
            if (bundleExtra == null || providerRequest == null) {
                finishWithException(GetCredentialProviderConfigurationException())
                return
            }

            providerRequest.credentialOptions.forEach { opt ->
                val o = opt
            }
            val credentialIdStr = bundleExtra.getString("credId")!!
            // credId is base64url text, and its decoded bytes form the Guid used as the passkey
            // store key.
            val cid = Guid.fromByteArray(Base64Codec.decodeUrlSafe(credentialIdStr))
            val passkeyDatabase = passkeyDao.getDatabase()
            val passkey = passkeyDatabase?.passkeyStore?.getPasskey(cid)
            val passkeyItem = passkey?.let { PasskeyItem(it.guid, it.name, it.userName, it.displayName) }

            // A missing database and an unknown id both leave passkeyItem null, which ends the
            // request with NoCredentialException.
            if (passkeyItem == null) {
                finishWithException(NoCredentialException())
                return
            }
            // Only the first credential option is read, and the cast requires it to be a public
            // key option.
            val option = providerRequest.credentialOptions[0] as GetPublicKeyCredentialOption
            val clientDataSHA256 = option.clientDataHash


            val jsonStr = option.requestJson
            val requestJson = JSONObject(jsonStr)
            // The original challenge string is kept in challenge while the JSON field is replaced
            // by its encodeBase64Url form.
            val challenge = requestJson.getString("challenge")!!
            requestJson.remove("challenge")
            requestJson.put("challenge", challenge.encodeBase64Url())

            // A missing allowCredentials array becomes an empty one, so the request sent for
            // signing always contains the key; each listed id is rewritten with encodeBase64Url in
            // place.
            val allowCredentials =
                requestJson.optJSONArray("allowCredentials") ?: JSONArray()
            if (allowCredentials.length() > 0) {
                for (i in 0 until allowCredentials.length()) {
                    val cred = allowCredentials.getJSONObject(i)
                    val id = cred.getString("id")!!
                    cred.put("id", id.encodeBase64Url())
                    allowCredentials.put(i, cred)
                }
            }
            requestJson.put("allowCredentials", allowCredentials)

            // The client data hash is added as standard Base64 without line breaks, and only when
            // the option supplied one.
            clientDataSHA256?.let {
                requestJson.put("clientDataHash", Base64.encodeToString(it, Base64.NO_WRAP))
            }

            val challengeBytes = Base64Codec.decodeUrlSafe(challenge)
            val timeout = requestJson.optLong("timeout", 0L)
            val rpId = requestJson.optString("rpId", "")
            val userVerification =
                requestJson.optString("userVerification", "preferred")

            var origin: String? = null
            // The handler's resolved origin comes first and the signing-certificate hash is the
            // fallback; if both are null the activity finishes with an unknown error, and onCreate
            // returns from inside run.
            val originString = callingInfoAppOriginHandler.resolveOrigin(providerRequest.callingAppInfo)
            // Create the origin String for authentication
            origin = originString ?: appOriginFromSigningInfo(providerRequest.callingAppInfo) ?: run {
                finishWithException(GetCredentialUnknownException())
                return
            }


            // The native store writes the signed assertion JSON into the first slot of the output array
            val noredataRes = passkeyDao.getDatabase()?.passkeyStore?.run {
                try {
                    val out = arrayOfNulls<Any>(1)
                    // The passkey id is passed as its two Guid halves. The call counts as
                    // successful only when its code equals BlConstants.sOk.mId and the slot holds
                    // a String, and a DbErrorException also yields null.
                    val res = database.nativeSignAuthenticationData(
                        origin, requestJson.toString(), passkeyItem.guid.hiPart,
                        passkeyItem.guid.lowPart, out
                    )
                    val signed = out[0]
                    if (res == BlConstants.sOk.mId && signed is String)
                        signed
                    else {
                        null
                    }

                } catch (e: DbErrorException) {
                    AppUtils2.deviceModel
                    null
                }
            }
            // Output that is not valid JSON becomes null and falls through to the unknown error
            // below.
            val authResult = noredataRes?.let {
                try {
                    JSONObject(it)
                } catch (e: JSONException) {
                    AppUtils2.deviceModel
                    null
                }
            }
            if (authResult != null) {
                // Base64url without '=' padding, e.g. "QQ==" becomes "QQ".
                val fixForUrl = { str: String ->
                    Base64Codec.standardToUrlSafe(str).replace("=", "")
                }
                // authenticatorData, signature and userHandle are each converted from standard
                // Base64 to unpadded base64url, and getString throws if any of them is absent.
                val userIdForUrl = fixForUrl(authResult.getString("authenticatorData")!!)
                authResult.put("authenticatorData", userIdForUrl)

                var signature = authResult.getString("signature")!!
                authResult.remove("signature")
                authResult.put("signature",  fixForUrl(signature))

                var userHandle = authResult.getString("userHandle")!!
                authResult.remove("userHandle")
                authResult.put("userHandle",  fixForUrl(userHandle))
                var credid = authResult.getString("id")!!
                // The id text has its backslashes stripped and is converted to the URL-safe
                // alphabet before decoding, which gives the raw credential id bytes paired with
                // the full rewritten assertion JSON.
                val credBytes = Base64Codec.decodeUrlSafe(Base64Codec.standardToUrlSafe(credid.replace("\\", "")))
                val credBytesStr = authResult.toString()
                val passkeyResponse = FidoPublicKeyCredential(credBytes, credBytesStr)

                val intent = Intent()
                val credential = PublicKeyCredential(passkeyResponse.toJson())
                val getCredentialResponse = GetCredentialResponse(credential)
                PendingIntentHandler.setGetCredentialResponse(
                    intent,
                    getCredentialResponse
                )


                // RESULT_OK together with the response intent hands the credential back to the
                // caller.
                setResult(RESULT_OK, intent)
                finish()
                return
            }

            // Reached when signing failed, returned no String or returned JSON that could not be
            // parsed.
            finishWithException(GetCredentialUnknownException())
            finish()
        }

    }


    /**
     * Builds an origin of the form android:apk-key-hash: followed by the unpadded base64url
     * SHA-256 of the caller's first signing certificate, so the 32-byte digest gives 43
     * characters; it returns null when no signer is listed.
     */
    private fun appOriginFromSigningInfo(callingAppInfo: CallingAppInfo): String? {
        val cert = callingAppInfo.signingInfo.apkContentsSigners?.firstOrNull() ?: return null
        val digest = MessageDigest.getInstance("SHA-256").digest(cert.toByteArray())
        return "android:apk-key-hash:" +
            Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Success and failure both use RESULT_OK, because the error travels inside the intent set by
     * PendingIntentHandler; the activity finishes right after.
     */
    fun finishWithException(exception: GetCredentialException) {
        var resultIntent = Intent()
        PendingIntentHandler.setGetCredentialException(resultIntent, exception)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
