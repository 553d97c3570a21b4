/*
 * Bundles a view type with an optional table type list and an order list.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.database.SortContext

internal class SortRequest(
    val type: SortContext.ViewType,
    val tableType: List<*>?,
    val order: List<*>
)
