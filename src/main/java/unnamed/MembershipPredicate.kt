package unnamed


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
      2 -> {
        // Entities are matched by guid, so collection must hold guids rather than Entity objects.
        // A non-Entity argument throws.
        val entity = t as Entity
        val guid = entity.guid
        collection.contains(guid)
      }
      3 -> collection.contains(t)
      // Here the argument must be a List. In the last case it must be a Set. Anything else fails
      // the cast.
      // R8's merged library branches are dropped; other values do nothing.
      else -> false
    }
    return result
  }
}
