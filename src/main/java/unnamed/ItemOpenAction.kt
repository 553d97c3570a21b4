/*
 * Main-screen action of type OPEN targeting the item with the given id.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

class ItemOpenAction(
    val itemId: ItemId,
) : MainScreenItemAction(ActionType.OPEN)
