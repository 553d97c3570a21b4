package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** A selected item is to be shown on the main screen list. */
class ShowItemEvent(val itemId: ItemId)
