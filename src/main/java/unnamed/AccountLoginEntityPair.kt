/*
 * Pairs an account entity id with a login entity id and returns each one as an EntityId through
 * the EntityIdPair getters.
 */
package unnamed

import com.dorrarex.passwordmanager.db.api.BaseEntityId
import com.dorrarex.passwordmanager.db.api.EntityId

internal class AccountLoginEntityPair(
    val accountId: BaseEntityId,
    val loginId: BaseEntityId
) : EntityIdPair() {
    override fun getAccountEntityId(): EntityId {
        return this.accountId
    }

    override fun getLoginEntityId(): EntityId {
        return this.loginId
    }
}
