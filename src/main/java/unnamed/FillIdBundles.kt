package unnamed

import android.os.Bundle
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.db.api.BaseEntityId

/**
 * Carries a fill item's ids (account and login) in a bundle, from the dataset built for the mediator
 * activity to that activity: whether the account is an app or a web account, and both ids as bytes.
 */
internal object FillIdBundles {
    private const val KEY_IS_APP = "fill_id_is_app"
    private const val KEY_ACCOUNT_ID = "fill_id_account"
    private const val KEY_LOGIN_ID = "fill_id_login"

    fun write(bundle: Bundle, pair: EntityIdPair) {
        bundle.putBoolean(KEY_IS_APP, pair is AppFillItem)
        bundle.putByteArray(KEY_ACCOUNT_ID, pair.getAccountEntityId().toByteArray())
        bundle.putByteArray(KEY_LOGIN_ID, pair.getLoginEntityId().toByteArray())
    }

    /**
     * The pair write stored, or null when the bundle holds no ids.
     */
    fun readEntityId(bundle: Bundle): EntityIdPair? {
        val accountId = bundle.getByteArray(KEY_ACCOUNT_ID) ?: return null
        val loginId = bundle.getByteArray(KEY_LOGIN_ID) ?: return null
        val account: BaseEntityId = Guid.fromByteArray(accountId)
        val login: BaseEntityId = Guid.fromByteArray(loginId)
        return if (bundle.getBoolean(KEY_IS_APP)) AppFillItem(account, login) else AccountLoginEntityPair(account, login)
    }
}
