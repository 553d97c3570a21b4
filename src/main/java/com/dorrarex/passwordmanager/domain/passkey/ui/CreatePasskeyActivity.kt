/*
 * Handles a create-passkey request passed to this credential provider. onCreate reads the request
 * from the launching intent and, if the database is unlocked, calls createPasskey at once;
 * otherwise it starts OpenActivity and openAccountLauncher resumes with the same intent after a
 * successful return. createPasskey checks the request JSON and the license, resolves the caller's
 * origin, rewrites base64url fields with Base64Codec for the native store, and adds the passkey.
 * The stored result becomes a WebAuthn registration response set on the result intent; each
 * failure ends through finishWithException instead.
 */
package com.dorrarex.passwordmanager.domain.passkey.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.provider.PendingIntentHandler
import androidx.credentials.provider.ProviderCreateCredentialRequest
import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.domain.passkey.fido.CallingInfoAppOriginHandler
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import unnamed.AppComponent
import unnamed.AppResourceProvider
import unnamed.Base64Codec
import unnamed.DispatchingRunnable
import unnamed.ComponentBase
import unnamed.FidoPublicKeyCredential
import unnamed.PasskeyItem
import unnamed.DependencyProvider

class CreatePasskeyActivity : FragmentActivity() {
    /**
     * Assigned only in onCreate on Android 14 and later; as a lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var passkeyDao: AppResourceProvider
    private lateinit var callingInfoAppOriginHandler: CallingInfoAppOriginHandler

    /**
     * The unlock screen returns only a result code, so the request is read again from this
     * activity's own launching intent.
     */
    private val openAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val request = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent)
                if (request != null) {
                    createPasskey(request)
                } else {
                    finishWithException(CreateCredentialNoCreateOptionException())
                }
            } else {
                finishWithException(CreateCredentialInterruptedException())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The provider flow runs only from Android 14 on; earlier releases return here with no
        // request read and both lateinit fields unassigned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return
        }
        // The settings helper from the component serves as passkeyDao, giving database and context
        // access for the rest of the activity.
        val kpmModule = (DependencyProvider.main() as AppComponent).appComponent4
        passkeyDao = kpmModule.createSettingsHelper()
        callingInfoAppOriginHandler = CallingInfoAppOriginHandler(kpmModule.contextProvider.get() as Context)

        val providerCreateRequest =
            PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent)
        if (providerCreateRequest == null) {
            finishWithException(CreateCredentialNoCreateOptionException())
            return
        }
        // A missing database or a null lock flag counts as locked and sends the user to the unlock
        // screen.
        if (getPasskeyDao().getDatabase()?.unlocked?.get() == true) {
            // user already logged in
            createPasskey(providerCreateRequest)
        } else {
            val openIntent =
                Intent(this, OpenActivity::class.java)
                    .putExtra("key_open", true)
                    .putExtra("key_create_account", true)
                    .setPackage(this.applicationContext.packageName)
            openAccountLauncher.launch(openIntent)
        }
    }

    fun getPasskeyDao() = passkeyDao

    /**
     * Needs an unlocked database; it is called directly from onCreate or from openAccountLauncher
     * after unlocking.
     */
    fun createPasskey(providerCreateRequest: ProviderCreateCredentialRequest) {
        val createPublicKeyCredentialRequest =
            providerCreateRequest.callingRequest as? CreatePublicKeyCredentialRequest
        if (createPublicKeyCredentialRequest == null) {
            finishWithException(CreateCredentialNoCreateOptionException())
            return
        }

        val requestJson = createPublicKeyCredentialRequest.requestJson
        val callingAppInfo = providerCreateRequest.callingAppInfo
        val clientDataHash = createPublicKeyCredentialRequest.clientDataHash
        val callerPackagename = callingAppInfo?.packageName

        // finish without setResult leaves the activity's default RESULT_CANCELED with no response
        // or exception attached.
        if (callingAppInfo == null) {
            finish()
            return
        }

        // Invalid JSON, or a missing "rp" or "rp.id", throws here, since JSONObject, getJSONObject
        // and getString are not guarded.
        val originalJSON = JSONObject(requestJson)

        val rp = originalJSON.getJSONObject("rp")
        val rpId = rp.getString("id")

        // Before the application reports ready there is no license manager, and the check below
        // treats null as creation not allowed.
        val licenseManager: LicenseManager? =
            if (BaseKpmApplication.from(getPasskeyDao().context).isAppReady()) {
                (DependencyProvider.main() as AppComponent).licenseManagerProvider.get() as LicenseManager
            } else {
                null
            }
        // The limit message goes to the main screen when unlocked and to the code entry screen
        // otherwise, carrying rpId.
        if (licenseManager?.isEntityCreationAllowed() != true) {
            val activityClass =
                if (getPasskeyDao().getDatabase()?.unlocked?.get() == true) {
                    MainActivity::class.java
                } else {
                    KpmEnterCodeActivity::class.java
                }
            runOnUiThread(
                DispatchingRunnable(this, activityClass, "KEY_SHOW_LIMITS_REACHED_ERROR", rpId, 2),
            )
            finishWithException(CreateCredentialInterruptedException())
            return
        }

        // resolveOrigin returns a value only when the caller matches the downloaded allowlist; it
        // may block on the first download when no list is saved yet.
        var origin: String? =
            callingInfoAppOriginHandler.resolveOrigin(callingAppInfo)

        // Apps not in that allowlist are identified by their first signing certificate: SHA-256
        // gives 32 bytes, which unpadded URL-safe Base64 turns into 43 characters after
        // "android:apk-key-hash:".
        if (origin == null) {
            val signerCert = callingAppInfo.signingInfo.apkContentsSigners[0].toByteArray()
            val certHash = MessageDigest.getInstance("SHA-256").digest(signerCert)
            origin = "android:apk-key-hash:" +
                Base64.encodeToString(certHash, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
        }


        // Rebuilt rather than edited in place: entries with a missing or empty id are dropped, so
        // three entries with one empty id become two, and an absent array becomes an empty one.
        val originalExclude = originalJSON.optJSONArray("excludeCredentials")
        val excludeCredentials = JSONArray()
        if (originalExclude != null) {
            for (i in 0 until originalExclude.length()) {
                val item = originalExclude.getJSONObject(i)
                val idStr = item.optString("id")
                if (idStr.isNotEmpty()) {
                    val idRaw = Base64Codec.urlSafeToStandard(idStr)
                    item.put("id", idRaw)
                    excludeCredentials.put(item)
                }
            }
        }
        originalJSON.put("excludeCredentials", excludeCredentials)

        // optString yields "" for a missing challenge, so only an absent user object produces a
        // null id; an empty user id passes this check.
        val challengeB64 = originalJSON.optString("challenge")
        val userObject = originalJSON.optJSONObject("user")
        val userIdB64 = userObject?.optString("id")
        if (challengeB64.isEmpty() || userObject == null || userIdB64 == null) {
            finishWithException(CreateCredentialNoCreateOptionException())
            return
        }

        // challengeB64 keeps the request's original form, because clientDataJSON below must echo
        // the challenge exactly as the caller sent it.
        originalJSON.put("challenge", Base64Codec.urlSafeToStandard(challengeB64))
        userObject.put("id", Base64Codec.urlSafeToStandard(userIdB64))
        originalJSON.put("user", userObject)

        // The native call puts the created credential JSON into slot 0 and its guid into slot 1
        val errorCode = arrayOfNulls<Any>(2)
        val dao = getPasskeyDao()
        val options = originalJSON.toString()
        // Null when there is no database or passkey store; a thrown exception is reported as
        // eFail.
        val addResult: BlConstants? =
            dao.getDatabase()?.passkeyStore?.let { storage ->
                try {
                    BlConstants.forValue(storage.database.nativeAddPasskey(origin, options, errorCode))
                } catch (e: Exception) {
                    BlConstants.eFail
                }
            }
        // A passkey item exists only for a success status with a Guid in slot 1; otherwise slot 1
        // is overwritten with the status so the duplicate check below can read it.
        val passkeyItem: PasskeyItem? =
            if (addResult?.isOk() == true && errorCode[1] is Guid) {
                dao.getDatabase()?.passkeyStore?.getPasskey(errorCode[1] as Guid)?.let { passkey ->
                    PasskeyItem(guid = passkey.guid, name = passkey.name, userName = passkey.userName, displayName = passkey.displayName)
                }
            } else {
                errorCode[1] = addResult
                null
            }

        val createdJson = errorCode[0]
        if (passkeyItem != null && createdJson is String) {
            // An app's origin names no site, so the icon is asked for the relying party's.
            ComponentBase.requestFavicon(if (origin.startsWith("android:")) "https://$rpId/" else origin, EntityMetaType.Passkey, passkeyItem.guid)

            // These fields go out URL-safe with '=' removed; the credential id keeps its padding
            // because it is decoded back to bytes below.
            val created = JSONObject(createdJson)
            val attestationObject =
                Base64Codec.standardToUrlSafe(created.getString("attestationObject")).replace("=", "")
            val authData = Base64Codec.standardToUrlSafe(created.getString("authData")).replace("=", "")
            val publicKey = Base64Codec.standardToUrlSafe(created.getString("publicKey")).replace("=", "")
            val credentialIdB64 = Base64Codec.standardToUrlSafe(created.getString("credentialId"))
            val publicKeyAlgorithm = created.getLong("publicKeyAlgorithm")

            val intent = Intent()

            val json =
                JSONObject().apply {
                    // Client data for a registration: the "webauthn.create" type, the untouched
                    // challenge, the resolved origin and, when known, the caller's package name.
                    put("type", "webauthn.create")
                    put("challenge", challengeB64)
                    put("origin", origin)

                    if (callerPackagename != null) {
                        put("androidPackageName", callerPackagename)
                    }
                }
            val credentialId = Base64Codec.decodeUrlSafe(credentialIdB64)
            val responseJson = json.toString().toByteArray(Charsets.UTF_8)

            val base64Flags = Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
            val response =
                JSONObject().apply {
                    // When the caller supplied clientDataHash it holds the client data itself, so
                    // clientDataJSON is sent only when no hash was given.
                    if (clientDataHash == null) {
                        put(
                            "clientDataJSON",
                            Base64.encodeToString(
                                responseJson,
                                base64Flags,
                            ),
                        )
                    }
                    put("attestationObject", attestationObject)
                    // The transports list is fixed rather than reported by the native store.
                    put(
                        "transports",
                        JSONArray(
                            setOf("internal", "hybrid"),
                        ),
                    )
                    put("authenticatorData", authData)
                    put("publicKeyAlgorithm", publicKeyAlgorithm)
                    put("publicKey", publicKey)
                }

            // Pairs the raw credential id bytes with the response JSON; its toJson output becomes
            // the registration response returned to the caller.
            val fidoPublicKeyCredentialCreationResponse =
                FidoPublicKeyCredential(credentialId, response.toString())

            val createPublicKeyCredentialResponse =
                CreatePublicKeyCredentialResponse(
                    fidoPublicKeyCredentialCreationResponse.toJson(),
                )

            PendingIntentHandler.setCreateCredentialResponse(
                intent,
                createPublicKeyCredentialResponse,
            )
            // The created credential travels in the result intent, set by PendingIntentHandler
            // above.
            setResult(RESULT_OK, intent)
            finish()
            return
        }
        // Slot 1 holds the status written in the failure branch, so this matches only when the
        // native add refused the passkey.
        if (errorCode[1] == BlConstants.ePasskeyNotAllowedError) {
            val isUserAuthenticated =
                getPasskeyDao().getDatabase()?.unlocked?.get() == true

            if (isUserAuthenticated) {
                val result =
                    DispatchingRunnable(
                        this,
                        MainActivity::class.java,
                        "KEY_SHOW_KEY_ALREADY_EXISTS_ERROR",
                        rpId,
                        2,
                    )
                runOnUiThread(result)
            } else {
                val runnable =
                    DispatchingRunnable(
                        this,
                        KpmEnterCodeActivity::class.java,
                        "KEY_SHOW_KEY_ALREADY_EXISTS_ERROR",
                        rpId,
                        2,
                    )
                runOnUiThread(runnable)
            }
        }
        // Every failure that reaches here, including the duplicate case, reports an interrupted
        // creation.
        finishWithException(CreateCredentialInterruptedException())
    }

    /**
     * The exception is carried inside the intent, so the result code stays RESULT_OK just as on
     * the success path.
     */
    fun finishWithException(exception: CreateCredentialException) {
        val intent = Intent()
        PendingIntentHandler.setCreateCredentialException(intent, exception)
        setResult(RESULT_OK, intent)
        finish()
    }
}
