package unnamed

import android.content.IntentSender
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload

/**
 * The autofill component's authentication gate (ContextProviders.getFirstComponent): while the
 * vault is locked the use cases answer a request with the sender of the authentication screen for
 * that request type, carrying the request's client state.
 */
interface AutofillProgressHelper {
    fun isLocked(): Boolean

    fun getAuthIntentSender(type: AutofillPayload.Type, clientState: Bundle): IntentSender
}
