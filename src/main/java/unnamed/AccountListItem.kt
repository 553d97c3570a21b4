/*
 * Models one account row in a list as a sealed type whose subtypes supply login details, edit and
 * delete flags, display info, an icon and a refresh hook. entityIdPair turns a row into a pair of
 * account and login Guids by casting the wrapped values.
 */
package unnamed

import android.graphics.Bitmap

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity

/**
 * entityIdPair is exhaustive over AccountLoginItem and WebAccountItem.
 */
sealed class AccountListItem {

    abstract fun getIcon(appComponentProvider: AppComponentProvider): Bitmap?

    fun entityIdPair(): EntityIdPair = when (this) {
        is AccountLoginItem -> {
            val fillDataAppEntity = this
            // The casts fail with an exception if a wrapped value is null or of another entity
            // type. App rows yield AppFillItem and web rows yield AccountLoginEntityPair.
            val appId: Guid = (fillDataAppEntity.accountEntity.value as AppAccountEntity).guid
            val loginId: Guid = (fillDataAppEntity.loginEntity.value as LoginEntity).guid
            AppFillItem(appId, loginId)
        }
        is WebAccountItem -> {
            val fillDataWebEntity = this
            val webId: Guid = (fillDataWebEntity.accountEntity.value as WebAccountEntity).guid
            val loginId: Guid = (fillDataWebEntity.loginEntity.value as LoginEntity).guid
            AccountLoginEntityPair(webId, loginId)
        }
    }

    abstract val details: LoginEntityWrapper
    abstract val isEditable: Boolean
    abstract val isDeletable: Boolean
    abstract val itemInfo: NamedEntity
    abstract fun refresh()

    /**
     * Built once per item, on the first read of its value.
     */
    val lazyKey = lazy(FactoryFunction(7))
}
