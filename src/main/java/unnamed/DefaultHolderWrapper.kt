/*
 * Binds TypeHolder to MykHardwareIdUpdateService; the Int constructor discards its marker
 * argument.
 */
package unnamed

import com.dorrarex.platform.components.wrappers.myk.core.domain.MykHardwareIdUpdateService

internal class DefaultHolderWrapper() : TypeHolder<MykHardwareIdUpdateService>() {
    constructor(marker: Int) : this()
}
