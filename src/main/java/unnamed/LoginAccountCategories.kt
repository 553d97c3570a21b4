/*
 * Groups a login, an account and an untyped category list into one value.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.LoginEntity

class LoginAccountCategories(val loginEntity: LoginEntity, val accountEntity: AccountEntity, val categories: List<*>)
