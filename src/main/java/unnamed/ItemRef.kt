package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/**
 * name is accepted but not stored; only id and value (the size) become properties.
 */
class ItemRef(id: ItemId, name: String, value: Long) : ShareProgressState() {
    @JvmField val itemId: ItemId = id
    val size: Long = value
}
