package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/**
 * An ITEM_ID_FLAG main-screen action pairing an item id with a flag.
 */
class ItemIdFlagRequest(val itemId: ItemId, val flag: Boolean) : MainScreenItemAction(ActionType.ITEM_ID_FLAG)
