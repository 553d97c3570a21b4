/*
 * Creates an install-state store starting empty, plus a listener bound to it.
 */
package unnamed

import ru.rustore.sdk.appupdate.model.InstallState

class InstallStateHolder {
    val state = InstallStateStore(InstallState.empty())
    val listener = EntitySelectionListener(state)
}
