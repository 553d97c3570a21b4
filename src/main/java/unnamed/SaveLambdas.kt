package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

/**
 * DataDaoImpl.saveEntities' subscribe step (kind 2): it only logged the group and its entities,
 * which the release build strips.
 */
class SaveLambdas(
    private val guid: Guid,
    private val entities: List<IEntity>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val tag = ErrorLogger.TAG
        return Unit
    }
}
