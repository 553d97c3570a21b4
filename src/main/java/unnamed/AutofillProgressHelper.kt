package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * The autofill component's authentication gate (ContextProviders.getFirstComponent): while the
 * vault is locked the use cases answer a request with the sender of the unlock screen for that
 * request type, carrying the request's client state (KpmEnterCodeActivity reads it back with
 * AutofillUi.parse).
 */
class AutofillProgressHelper(private val context: Context, private val database: Database) {
    /** Each sender takes a new value, as the other autofill screen launchers do. */
    private val requestCounter = AtomicInteger(0)

    fun isLocked(): Boolean = !database.isUnlocked

    fun getAuthIntentSender(type: AutofillPayload.Type, clientState: Bundle): IntentSender {
        val intent = Intent(context, KpmEnterCodeActivity::class.java)
        AutofillUi.putPayload(intent, type, clientState)
        authPending = true
        return intent.createActivityIntentSender(context, requestCounter.incrementAndGet())
    }

    companion object {
        /** Set while a request waits on the unlock screen; the screen's session clears it when it ends. */
        @Volatile
        @JvmStatic
        var authPending = false
            private set

        /** The unlock screen's autofill session has ended (answered, failed or dropped). */
        @JvmStatic
        fun hideProgress() {
            authPending = false
        }
    }
}
