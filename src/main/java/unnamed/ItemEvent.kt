package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** Stops the preview loading still running for the main screen item with this id (MainScreenAction kind 6). */
class ItemEvent(val itemId: ItemId) : FileCategoryItem
