package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * Which listed entity DataDaoImpl.replaceEntity replaces (R8-merged predicates): kind 17 the one
 * with the guid of [target] (the entity itself); kind 18, for an OTP code change, the code it
 * replaces (its deleted code).
 */
class EntityTransform(private val target: Any, val kind: Int) : (IEntity) -> Boolean {

    override fun invoke(listed: IEntity): Boolean = when (kind) {
        18 -> listed.guid == (target as OtpCodeChange).deleted.guid
        else -> listed.guid == (target as IEntity).guid
    }
}
