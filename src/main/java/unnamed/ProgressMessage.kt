package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

/**
 * An app update message shown while the update is in progress; each carries the update it is about.
 */
interface ProgressMessage {
    val info: UpdateInfo
}
