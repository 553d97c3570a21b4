/*
 * Login set carrying no extra data, equal to another only when both are basic sets.
 */
package unnamed

import java.util.ArrayList

class LoginSetBasic(
    meta: AccountRef,
    logins: List<LoginData>
) : LoginSet(meta, logins, null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSetBasic) return false
        if (!super.equals(other)) return false
        return true
    }
}
