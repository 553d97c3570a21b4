package com.dorrarex.passwordmanager.domain.passkey.fido

import android.content.Context
import androidx.core.content.edit
import androidx.credentials.provider.CallingAppInfo
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CallingInfoAppOriginHandler(private val context: Context) {
    private val lazyPrefs =
        lazy {
            context.kpmPreferences
        }

    // Find the app's origin from calling app info.
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun resolveOrigin(callingAppInfo: CallingAppInfo): String? {
        try {
            // Throws IllegalStateException when the caller supplies an origin this placeholder list does not cover
            callingAppInfo.getOrigin(PRIVILEGED_ALLOWLIST_WEBAUTHN)
            return null
        } catch (e: IllegalStateException) {
            val file = File(File(context.filesDir, "raw"), "gpm-apps.json")
            var getWebContents: String? = if (file.exists()) file.readText() else null
            // The downloaded allowlist is refreshed only once the cache period has passed. The
            // download runs off the calling (main) thread and saves the list for later calls; it is
            // waited for only while no list is saved yet, else this call answers from the saved one.
            if (lazyPrefs.value.getLong(LAST_UPDATED_TIME_KEY, 0L) + ALLOWLIST_CACHE_MILLIS <
                System.currentTimeMillis()
            ) {
                val allowlist =
                    CoroutineScope(Dispatchers.IO).async {
                        val downloaded =
                            try {
                                URL("https://www.gstatic.com/gpm-passkeys-privileged-apps/apps.json").readText()
                            } catch (e: Exception) {
                                null
                            }
                        if (downloaded != null && downloaded.isNotEmpty()) {
                            val deviceProtectedStorageContext = File(context.filesDir, "raw")
                            if (!deviceProtectedStorageContext.exists()) {
                                deviceProtectedStorageContext.mkdirs()
                            }
                            file.writeText(downloaded)
                            lazyPrefs.value.edit { putLong(LAST_UPDATED_TIME_KEY, System.currentTimeMillis()) }
                        }
                        downloaded
                    }
                if (getWebContents == null) {
                    getWebContents = runBlocking { allowlist.await() }
                }
            }
            if (getWebContents == null || getWebContents.isEmpty()) {
                return null
            }

            return try {
                callingAppInfo.getOrigin(getWebContents)
            } catch (e: Exception) {
                null
            }
        }
    }

    private companion object {
        const val LAST_UPDATED_TIME_KEY = "LAST_UPDATED_TIME_KEY"
        val ALLOWLIST_CACHE_MILLIS = TimeUnit.DAYS.toMillis(1)
        const val PRIVILEGED_ALLOWLIST_WEBAUTHN =
            "{\"apps\": [\n   {\n      \"type\": \"android\", \n      \"info\": {\n         \"package_name\": \"androidx.credentials.test\",\n         \"signatures\" : [\n         {\"build\": \"release\",\n             \"cert_fingerprint_sha256\": \"HELLO\"\n         },\n         {\"build\": \"ud\",\n         \"cert_fingerprint_sha256\": \"FAKE\"\n         }]\n      }\n    }\n]}\n\n"
    }
}
