/*
 * A ShareProgressState carrying an item's text, built with its ItemId.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

class ItemText(id: ItemId, val text: String) : ShareProgressState()
