/*
 * Holds a group's Guid with an optional list and an order list.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid

internal class GroupOrder internal constructor(val group: Guid, val list: List<*>?, val order: List<*>)
