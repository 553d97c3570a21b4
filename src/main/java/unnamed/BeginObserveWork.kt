/*
 * Wraps one UpdateInfo; as a data class it compares by that value.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

public data class BeginObserveWork(public val info: UpdateInfo)
