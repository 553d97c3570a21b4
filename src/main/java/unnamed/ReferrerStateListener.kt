package unnamed

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume

/**
 * Reads the install referrer once the referrer service is connected and resumes the waiting
 * token lookup (KpmMykAutoLoginChecker.getQrToken) with the QR install token it carries
 * (QrTokenParser, "qr_install_token="); without a connection or a token it resumes with "".
 * The connection is ended once the referrer is read. kind is the lookup's slot (1: the QR token).
 */
class ReferrerStateListener(
    val kind: Int,
    private val client: InstallReferrerClient,
    private val listener: TaskContinuationListener,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val token = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            QrTokenParser.parseInstallToken(client.installReferrer.installReferrer.orEmpty())
        } else {
            ""
        }
        client.endConnection()
        if (listener.continuation.isActive) listener.continuation.resume(token)
    }

    /** A lost connection leaves the lookup to its timeout. */
    override fun onInstallReferrerServiceDisconnected() = Unit
}
