/*
 * Looks up auto-login arguments in the background and publishes them on a state flow. A QR token
 * from the install referrer or from stored preferences takes priority. Failing that, registration
 * data from a linked-app service is tried for up to ten seconds. requestAutoLoginArgs starts no
 * second lookup while one runs or after one has finished, until reset clears the job, the done
 * flag and the published value. A null value means either that no lookup has finished or that
 * nothing was found.
 */
package com.dorrarex.passwordmanager.platform.myk.autologin

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import com.dorrarex.remote.linkedapp.RegistrationData
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppUtils2
import unnamed.PreferencesProvider
import unnamed.ReferrerStateListener
import unnamed.RssManager
import unnamed.TaskContinuationListener

class KpmMykAutoLoginChecker(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val rssManager: RssManager
) {

    private var autoLoginRequested: Boolean = false
    private var autoLoginJob: Job? = null

    val autoLoginArgsFlow: MutableStateFlow<AutoLoginArgs?> = MutableStateFlow(null)

    private suspend fun getAutoLoginArgs(): AutoLoginArgs? {
        val qrToken = getQrToken()
        if (qrToken.isNotBlank()) return AutoLoginArgs.Qr(qrToken)

        // A timeout, a null linked-app service, a failed cast and any thrown error all end as null
        // here.
        val registrationData = withTimeoutOrNull(10.seconds) {
            runCatching {
                rssManager.linkedAppService()?.run {
                    checkServiceVersion()
                    awaitValue(
                        RegistrationData::class.java,
                        "com.dorrarex.remote.linkedapp.impl.ACTION_GET_REGISTRATION_DATA"
                    ) as RegistrationData
                }
            }.getOrNull()
        }

        // Both fields must be non-blank, and one blank field discards the whole result.
        if (registrationData == null ||
            registrationData.email.isBlank() ||
            registrationData.registrationExchangeData.isBlank()
        ) return null
        return AutoLoginArgs.Rss(registrationData.email, registrationData.registrationExchangeData)
    }

    /**
     * Forgets an earlier lookup and its result, so the next request looks again (the MyK root
     * calls it when it starts without auto-login args).
     */
    fun reset() {
        autoLoginJob?.cancel()
        autoLoginJob = null
        autoLoginRequested = false
        autoLoginArgsFlow.value = null
    }

    fun requestAutoLoginArgs() {
        // A job cancelled before it finished leaves autoLoginRequested false, so a later call
        // launches a new lookup.
        if (autoLoginJob?.isActive == true || autoLoginRequested) return
        autoLoginJob = appScope.launch(Dispatchers.IO) {
            val args = getAutoLoginArgs()
            // The flag is set only after the lookup returns, so it marks a completed lookup rather
            // than a started one.
            autoLoginRequested = true
            autoLoginArgsFlow.value = args
        }
    }

    private suspend fun getQrToken(): String {
        // Wizard preference key 10 holds the "logged out" flag, key 9 the stored referrer token
        val qrToken = suspendCancellableCoroutine<String> { continuation ->
            try {
                val settings = PreferencesProvider.getInstance()
                // If the stored value is not a Boolean, this cast throws, and the catch below
                // reports the error and resumes with an empty token.
                val myKALoggedOut = settings.get(10) as Boolean
                settings.close()

                if (myKALoggedOut) {
                    continuation.resume("")
                } else {
                    // In this branch the continuation is not resumed here. It is passed to the
                    // listener wired to the referrer client's connection, cast to accept Any? to
                    // fit that listener's type.
                    val referrerListener = TaskContinuationListener(continuation as CancellableContinuation<Any?>, 0)
                    val installReferrerClient = InstallReferrerClient.newBuilder(context).build().also {
                        it.startConnection(ReferrerStateListener(1, it, referrerListener))
                    }

                    // Cancelling the suspended lookup, for example when reset cancels the job,
                    // ends the referrer connection.
                    continuation.invokeOnCancellation { installReferrerClient.endConnection() }
                }
            } catch (ex: Throwable) {
                AppUtils2.reportError(ex)
                // An empty token sends control to the stored-token fallback below.
                continuation.resume("")
            }
        }

        // A fresh non-blank token is saved and the logged-out flag is cleared. Save errors are
        // swallowed, and the fresh token is returned anyway.
        if (qrToken.isNotBlank()) {
            runCatching {
                val settings = PreferencesProvider.getInstance()
                settings.put(9, qrToken)
                settings.put(10, false)
                settings.commit()
            }
        } else {
            // With no fresh token, the stored token is reused unless the logged-out flag is set.
            // Any read or cast error yields an empty string, which leaves the linked-app path to
            // getAutoLoginArgs.
            return runCatching {
                val settings = PreferencesProvider.getInstance()
                val loggedOut = settings.get(10) as Boolean
                val loggedInMyK = !loggedOut
                val token = if (loggedInMyK) {
                    settings.get(9) as String
                } else {
                    ""
                }
                settings.close()
                token
            }.getOrDefault("")
        }
        return qrToken
    }
}
