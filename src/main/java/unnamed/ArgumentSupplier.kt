/*
 * Returns a value picked by kind on each invocation: Unit for the no-op kinds, a new Compose state
 * holder, one of two fixed lookup maps, or a 16 dp size in pixels. The state and map branches
 * build a fresh object per call, so separate invocations never share a holder or map.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * Kind selects the value, and results range from Unit to state holders and maps, so callers must
 * cast. Any unlisted kind, including negatives and values above 28, falls to the last branch.
 * R8's merged copies of library lambdas (Compose, Guava's type captures, the serialization
 * plugin's serializers) are dropped, and so are kinds 8 and 9, whose targets (the component
 * strings of a variant, Statics.unitSubject) are declared nowhere.
 */
class ArgumentSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 18, 19 and 5 all yield Unit, so a caller cannot tell them apart by the result.
            18 -> {
                Unit
            }
            19 -> {
                Unit
            }
            5 -> Unit
            7 -> mutableStateOf(false) as Any
            6 -> {
                mutableStateOf(null) as Any
            }
            // mutableIntStateOf holds a primitive Int starting at 0, avoiding the boxing a
            // MutableState<Int> would need.
            4 -> {
                mutableIntStateOf(0) as Any
            }
            13 -> {
                // One set instance is shared by every key of the map below, so all listed events
                // point to the same object.
                val viewSessions = setOf(FirebaseAppEvents.engagement_rate)
                // Each listed analytics event maps to the single-element set holding
                // engagement_rate; an event not listed has no key, so a lookup for it returns
                // null.
                mapOf(
                        FirebaseAppEvents.new_entry to viewSessions,
                        FirebaseAppEvents.website_login_copy to viewSessions,
                        FirebaseAppEvents.website_pass_copy to viewSessions,
                        FirebaseAppEvents.app_login_copy to viewSessions,
                        FirebaseAppEvents.app_pass_copy to viewSessions,
                        FirebaseAppEvents.bankcard_number_copy to viewSessions,
                        FirebaseAppEvents.bankcard_pin_show to viewSessions,
                        FirebaseAppEvents.open_in_browser to viewSessions,
                        FirebaseAppEvents.generator_use_password to viewSessions,
                        FirebaseAppEvents.password_generator_copy to viewSessions,
                        FirebaseAppEvents.edit_entry to viewSessions,
                        FirebaseAppEvents.share_entry to viewSessions,
                        FirebaseAppEvents.doc_download to viewSessions,
                        FirebaseAppEvents.doc_open to viewSessions,
                        FirebaseAppEvents.note_open to viewSessions,
                        FirebaseAppEvents.address_open to viewSessions,
                        FirebaseAppEvents.address_copy to viewSessions,
                        FirebaseAppEvents.full_copy_entry to viewSessions,
                        FirebaseAppEvents.passcheck_change_on_site_tap to viewSessions,
                        FirebaseAppEvents.passcheck_change_tap to viewSessions,
                        FirebaseAppEvents.passcheck_reasons_tap to viewSessions,
                        FirebaseAppEvents.autofill_success to viewSessions,
                    )
            }
            12 -> {
                // Maps entity types to lowercase category names; both one-time-password types
                // share authenticators, so ten keys give nine distinct names and the map cannot be
                // inverted without losing one of them.
                mapOf(
                        EntityMetaType.Address to "addresses",
                        EntityMetaType.WebAccount to "websites",
                        EntityMetaType.AppAccount to "apps",
                        EntityMetaType.SimpleAccount to "others",
                        EntityMetaType.BankCard to "bankcards",
                        EntityMetaType.Document to "documents",
                        EntityMetaType.SecureMemo to "notes",
                        EntityMetaType.TimeBasedOneTimePassword to "authenticators",
                        EntityMetaType.HmacBasedOneTimePassword to "authenticators",
                        EntityMetaType.Passkey to "passkeys",
                    )
            }
            else -> {
                // Returns DisplayUtils.dpToPx(16) truncated toward zero by toInt, so a fractional
                // 42.7 becomes 42 rather than rounding up to 43.
                DisplayUtils.dpToPx(16).toInt()
            }
        }
    }
}
