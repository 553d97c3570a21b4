/*
 * Wraps an ItemId as a lazy item action whose type is always ActionType.Item.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

class ItemIdAction(val itemId: ItemId) : LazyItemAction(ActionType.Item)
