/*
 * A function object whose kind picks its behaviour: kinds 0 and 1 return Unit, kind 2 keeps the
 * GuidHolders in an EntityListState whose guid2 equals entityId, and any other kind returns the
 * first entity whose guid equals entityId.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid

class EntityByIdLookup(val entityId: Guid, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The failure is ignored apart from building its message.
                @Suppress("UNUSED_VARIABLE")
                val message = "Failed to get entity by id $entityId"
                return Unit
            }
            1 -> {
                // The failure is ignored apart from building its message.
                @Suppress("UNUSED_VARIABLE")
                val message = "Failed to get entity by id $entityId"
                return Unit
            }
            2 -> {
                val state = value as EntityListState
                return state.entities.filter { it is GuidHolder && it.guid2 == entityId }
            }
            else -> {
                val wrapper = value as EntityListState
                // first throws NoSuchElementException when nothing matches, whereas kind 2 returns
                // an empty list in that case.
                return wrapper.entities.first { it.guid == entityId }
            }
        }
    }
}
