package unnamed

import com.dorrarex.passwordmanager.gui.permissions.base.BasePermissionFlowAskedFirstTimeProvider
import com.dorrarex.passwordmanager.gui.permissions.base.BasePermissionFlowDeniedForeverPrefsProvider

/**
 * The base of a permission request: its host, the holder of the host that shows the rationale
 * dialog (bindings.target), and the preferences of asked and denied-forever permissions.
 */
abstract class PermissionRationaleHolder(
    val host: HostWrapper,
    val bindings: TaggedHolder
) {

    /**
     * Deferred so the host's context is read on first use, not at construction.
     */
    val askedFirstPrefs = lazy(BasePermissionFlowAskedFirstTimeProvider(this))

    val deniedForeverPrefs = lazy(BasePermissionFlowDeniedForeverPrefsProvider(this))
}
