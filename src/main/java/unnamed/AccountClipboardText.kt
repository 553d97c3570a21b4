package unnamed

import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity

/**
 * An account as clipboard text: its type and name on the first line, then the lines of each of
 * its logins (LoginEntity.getHint) except those whose guid is excluded.
 */
fun AccountEntity.toKpmStringDefaultByDefault(excluded: Set<Guid>): String {
    val text = StringBuilder()
    text.append(label).append(' ').append(name).append('\n')
    for (login in logins) {
        if (login is LoginEntity && login.guid !in excluded) {
            text.append(login.hint)
        }
    }
    return text.toString()
}
