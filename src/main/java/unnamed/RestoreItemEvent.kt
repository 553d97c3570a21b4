package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/** Restores the deleted main screen item with this id. */
class RestoreItemEvent(val id: ItemId) : FileCategoryItem
