package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** Loads the main screen document with this id (its preview download; MainScreenAction kind 6). */
class ItemIdRequest(val itemId: ItemId) : FileCategoryItem
