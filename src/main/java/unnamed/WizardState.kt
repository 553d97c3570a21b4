package unnamed

import android.content.SharedPreferences

/** The wizard's own preferences ("wizard_prefs"), such as the app removal dialog's shown flag. */
interface WizardState {
    val prefs: SharedPreferences
}
