package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** Deletes the main screen item with this id. */
class DeleteItemEvent(val id: ItemId) : FileCategoryItem
