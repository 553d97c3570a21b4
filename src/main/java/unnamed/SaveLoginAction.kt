/*
 * Maps a yes/no answer to a Single. On true it updates the login entity through the DAO on the IO
 * scheduler and turns any error into false; on false it yields false at once.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.domain.data.dao.AccountType
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl

class SaveLoginAction(
    val loginHolder: LoginAccountCategories,
    val repository: InsecureDataRepositoryImpl,
    val type: AccountType,
    val isChecked: Boolean
) : Function1<Boolean, Any?> {
    override fun invoke(status: Boolean): Any? {
        return if (status) {
            val loginEntity: LoginEntity = loginHolder.loginEntity
            // The flag is set on the held entity here, when invoke runs, not when the returned
            // Single is subscribed.
            loginEntity.setPasswordStored(isChecked)
            val entityDao = repository.dataDao as EntityDao
            val update = DeferredSingle(DaoCallable(entityDao, 2, type, loginEntity), 2)
            val errorHandler = ConsumerAdapter(IndexedFunction(3), 5)
            SingleCallbackOperator(update, errorHandler, 0).onErrorReturnItem(false).subscribeOn(entityDao.getIoScheduler())
        } else {
            RxSingle.just(false)
        }
    }
}
