package unnamed

import com.dorrarex.passwordmanager.db.api.BaseEntityId
import com.dorrarex.passwordmanager.db.api.EntityId

/**
 * An app account's id paired with the id of one of its logins. Equal ids make equal items, as the
 * recent fill items are keyed by them.
 */
internal data class AppFillItem(
    val appId: BaseEntityId,
    val credentialsId: BaseEntityId
) : EntityIdPair() {
    override fun getAccountEntityId(): EntityId = appId

    override fun getLoginEntityId(): EntityId = credentialsId
}
