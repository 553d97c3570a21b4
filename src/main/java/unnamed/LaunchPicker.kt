/*
 * Value holding one file metadata entity, which its equality and hash are based on.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta

data class LaunchPicker(val entity: BaseFileMeta)
