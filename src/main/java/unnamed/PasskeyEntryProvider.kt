/*
 * Answers a credential-manager get request by adding one PublicKeyCredentialEntry for each passkey
 * found under each public-key option's rpId. Each entry carries a PendingIntent to
 * GetPasskeyActivity with a Bundle holding the option's request JSON and the passkey guid as
 * unpadded URL-safe Base64. createPendingIntent serves both the get path and a create path, chosen
 * by its flag, and takes a new request code from an atomic counter for every intent. The result
 * tells whether any option was parsed.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.Base64

import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.PublicKeyCredentialEntry

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.passkey.ui.CreatePasskeyActivity
import com.dorrarex.passwordmanager.domain.passkey.ui.GetPasskeyActivity

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PasskeyEntryProvider(applicationContext: Context, val passkeyDao: AppResourceProvider) {

    val context: Context = applicationContext
    val requestCodeCounter = AtomicInteger()
    val icon: Icon

    init {
        icon = Icon.createWithResource(applicationContext, R.drawable.ic_launcher_foreground)
    }

    fun addCredentialEntries(request: BeginGetCredentialRequest, responseBuilder: BeginGetCredentialResponse.Builder): Boolean {
        val callingApp = request.callingAppInfo
        // Without a calling app or its package name, nothing is added and false is returned.
        if (callingApp == null || callingApp.packageName == null) return false

        var hasEntries = false
        for (option in request.beginGetCredentialOptions) {
            // Options of other types, such as password options, are skipped.
            if (option !is BeginGetPublicKeyCredentialOption) continue

            try {
                val requestJsonStr = option.requestJson
                val originalJson = JSONObject(requestJsonStr)
                // A missing challenge throws JSONException here, which skips the whole option.
                val challengeB64u = originalJson.getString("challenge")

                // The decoded challenge and credential ids change only this parsed copy, which is
                // later read just for rpId; each entry's Bundle carries the unmodified
                // option.requestJson.
                originalJson.remove("challenge")
                val binaryChallenge = Base64Codec.decodeUrlSafe(challengeB64u)
                originalJson.put("challenge", binaryChallenge)

                var allowCredentials = originalJson.optJSONArray("allowCredentials")
                if (allowCredentials != null) {
                    for (i in 0 until allowCredentials.length()) {
                        val cred = allowCredentials.getJSONObject(i)
                        val credId = cred.getString("id")
                        cred.put("id", Base64Codec.decodeUrlSafe(credId))
                        allowCredentials.put(i, cred)
                    }
                } else {
                    allowCredentials = JSONArray()
                }
                originalJson.put("allowCredentials", allowCredentials)
                Base64Codec.decodeUrlSafe(challengeB64u)

                // A missing rpId falls back to an empty string, which is still passed to
                // findPasskeysByUrl.
                val expectedRpId = originalJson.optString("rpId", "")
                originalJson.optLong("timeout", 0L)
                originalJson.optString("userVerification", "preferred")

                val items = passkeyDao.findPasskeysByUrl(expectedRpId) as ArrayList<*>
                for (entry in items) {
                    val data = Bundle()
                    data.putString("requestJson", option.requestJson)
                    // For example, a guid "ab" becomes the bytes 0x61 0x62 and is stored as credId
                    // "YWI", with no padding and no line breaks.
                    val credBytes = (entry as PasskeyItem).guid.toByteArray()
                    val encodedCredId = Base64.encodeToString(
                        credBytes,
                        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                    )
                    data.putString("credId", encodedCredId)

                    val pendingIntent = createPendingIntent(false, data)
                    // Entry id is the passkey's name, falling back to display name, then user name, then an
                    // empty string.
                    val entryId = entry.name ?: entry.displayName ?: entry.userName ?: ""

                    responseBuilder.addCredentialEntry(
                        PublicKeyCredentialEntry.Builder(context, entryId, pendingIntent, option)
                            .setDisplayName(entry.userName)
                            .setIcon(icon)
                            .build()
                    )
                }
                // Set as soon as an option parses, even when no passkey matched its rpId.
                hasEntries = true
            } catch (e: IOException) {
                AppUtils2.deviceModel
            } catch (e: JSONException) {
                continue
            } catch (e: IllegalArgumentException) {
                continue
            }
        }

        return hasEntries
    }

    fun createPendingIntent(createMode: Boolean, data: Bundle?): PendingIntent {
        val activityClass = if (createMode) CreatePasskeyActivity::class.java else GetPasskeyActivity::class.java
        val intent = Intent(context, activityClass)
        data?.keySet()?.joinToString(separator = ", ", transform = { key -> "$key: ${data.get(key)}" })
        // A null Bundle leaves the intent without the key_account_data extra.
        data?.let { intent.putExtra("key_account_data", it) }
        // The counter starts at 0, so the first intent gets request code 1; distinct codes keep
        // FLAG_UPDATE_CURRENT from overwriting an earlier entry's extras.
        val requestCode = requestCodeCounter.incrementAndGet()
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
}
