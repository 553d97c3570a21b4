package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/** Marks an entry as favourite or takes the mark away. */
interface FavoriteToggleListener {
    fun toggleFavorite(entity: IEntity)
}
