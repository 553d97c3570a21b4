package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload

/** Tells the person what a fill or a save came to, in a short message over the other app. */
class AutofillUi @JvmOverloads constructor(
    private val context: Context,
    /** The dataset views of the show-all screen's binding (AppComponent.createShowAllBinding). */
    @JvmField val remoteViewsFactory: DatasetRemoteViewsFactory? = null,
) {
    fun showTitle(resId: Int) = showMessage(resId)

    fun showMessage(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /** A message already put together (e.g. a plural), shown the same way. */
    fun showMessage(text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val EXTRA_PAYLOAD_TYPE = "autofill_payload_type"
        private const val EXTRA_PAYLOAD = "autofill_payload"

        /**
         * The autofill request an intent carries to the unlock screens: its type and the client
         * state it came with, or null when the intent carries none.
         */
        @JvmStatic
        fun parse(intent: Intent): Pair<AutofillPayload.Type, Bundle>? {
            val type = intent.getStringExtra(EXTRA_PAYLOAD_TYPE) ?: return null
            val clientState = intent.getBundleExtra(EXTRA_PAYLOAD) ?: return null
            return AutofillPayload.Type.valueOf(type) to clientState
        }

        /** Puts an autofill request on an intent, as parse reads it back. */
        @JvmStatic
        fun putPayload(intent: Intent, type: AutofillPayload.Type, clientState: Bundle) {
            intent.putExtra(EXTRA_PAYLOAD_TYPE, type.name)
            intent.putExtra(EXTRA_PAYLOAD, clientState)
        }
    }
}
