package unnamed

import android.graphics.Bitmap

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity

/**
 * entityIdPair is exhaustive over FillDataAppEntity and FillDataWebEntity.
 */
sealed class AccountListItem {

    abstract fun icon(appComponentProvider: AppComponentProvider): Bitmap?

    fun entityIdPair(): EntityIdPair = when (this) {
        is FillDataAppEntity -> {
            val fillDataAppEntity = this
            // Throws ClassCastException if a wrapped entity is not the expected type.
            val appId: Guid = (fillDataAppEntity.appEntity.entity as AppAccountEntity).id
            val loginId: Guid = (fillDataAppEntity.loginEntity.entity as LoginEntity).id
            AppFillItem(appId, loginId)
        }
        is FillDataWebEntity -> {
            val fillDataWebEntity = this
            // Same casting rule as the app branch, with WebAccountEntity.
            val webId: Guid = (fillDataWebEntity.webEntity.entity as WebAccountEntity).id
            val loginId: Guid = (fillDataWebEntity.loginEntity.entity as LoginEntity).id
            AccountLoginEntityPair(webId, loginId)
        }
    }

    abstract fun getDetails(): LoginEntityWrapper
    abstract fun isEditable(): Boolean
    abstract fun isDeletable(): Boolean
    abstract fun getItemInfo(): NamedEntity
    abstract fun refresh()

    /**
     * Created lazily on first access, separately for each item.
     */
    val lazyKey = lazy(FactoryFunction(7))
}
