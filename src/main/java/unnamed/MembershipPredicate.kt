package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.dorrarex.passwordmanager.bl.model.Entity

/**
 * id chooses the membership test applied to the argument. The result is always a Boolean, returned
 * as Any?.
 */
class MembershipPredicate(
  private val collection: Collection<Any?>,
  private val id: Int
) : (Any?) -> Any? {
  override fun invoke(t: Any?): Any? {
    val result: Boolean = when (id) {
      0 -> AbstractPersistentList.難經本義(collection, t)
      1 -> AbstractPersistentList.`יִ`(collection, t)
      2 -> {
        // Entities are matched by guid, so collection must hold guids rather than Entity objects.
        // A non-Entity argument throws.
        val entity = t as Entity
        val guid = entity.guid
        collection.contains(guid)
      }
      3 -> collection.contains(t)
      4 -> PersistentVectorBuilder.難經本義(collection, t)
      // Here the argument must be a List. In the last case it must be a Set. Anything else fails
      // the cast.
      5 -> SnapshotStateList.ᐡ(collection, t as List<*>)
      else -> SnapshotStateSet.`יִ`(collection, t as Set<*>)
    }
    return result
  }
}
