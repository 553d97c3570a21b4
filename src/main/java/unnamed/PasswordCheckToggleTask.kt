package unnamed

import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import java.util.concurrent.Callable

/**
 * The password-check switch of the login details screen: stores the login's check flag
 * ([enabled]) through its account's own store. The result tells whether the login was saved;
 * false makes the screen flip the switch back (MultiActionFunction2 kind 27).
 */
class PasswordCheckToggleTask(
    @JvmField val loginAccountCategories: LoginAccountCategories,
    @JvmField val repository: InsecureDataRepositoryImpl,
    @JvmField val enabled: Boolean,
) : Callable<Boolean> {
    override fun call(): Boolean {
        val loginEntity = loginAccountCategories.loginEntity
        loginEntity.setPasswordStored(enabled)
        return loginAccountCategories.accountEntity.secret.updateLogin(loginEntity)
    }
}
