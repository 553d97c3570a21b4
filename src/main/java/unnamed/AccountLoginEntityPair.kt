package unnamed

import com.dorrarex.passwordmanager.db.api.BaseEntityId
import com.dorrarex.passwordmanager.db.api.EntityId

/**
 * Returns the stored ids unchanged, typed as EntityId for EntityIdPair callers.
 */
internal class AccountLoginEntityPair(
    private val accountEntityId: BaseEntityId,
    private val loginEntityId: BaseEntityId
) : EntityIdPair() {
    override fun getAccountEntityId(): EntityId {
        return this.accountEntityId
    }

    override fun getLoginEntityId(): EntityId {
        return this.loginEntityId
    }
}
