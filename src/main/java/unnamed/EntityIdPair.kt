package unnamed

import com.dorrarex.passwordmanager.db.api.EntityId

/**
 * An account id paired with the id of one of its logins; each kind of fill item (app or web
 * account) is a subclass, so a [when] over the kinds needs no else branch.
 */
sealed class EntityIdPair {
    abstract fun getAccountEntityId(): EntityId

    abstract fun getLoginEntityId(): EntityId
}
