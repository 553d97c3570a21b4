package unnamed

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel

/**
 * A fragment of the unlock screen (master password entry, password reset) that follows the
 * unlock state; KpmEnterCodeActivity finds the newest one and hands it each state change.
 */
interface EnterCodeScreen {
    fun onStateChanged(state: OpenDbViewModel.State)
}
