/*
 * Main-screen action of type ITEM_ID that carries an item id and whether it is selected.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

class ItemIdAction(val itemId: ItemId, val isSelected: Boolean) : MainScreenItemAction(ActionType.ITEM_ID) {
}
