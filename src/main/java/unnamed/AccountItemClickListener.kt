/*
 * Forwards a click to the owner's onItemClick callback, wrapped by kind.
 */
package unnamed

import android.view.View

class AccountItemClickListener(
    val owner: AccountItemViewHolder,
    val item: LoginSet,
    val login: LoginData,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any nonzero kind casts item to LoginSetWithUrl, throwing if it is not one.
        when (kind) {
            // Does nothing when owner.onItemClick is null.
            0 -> owner.onItemClick?.invoke(CredentialItem(item, login))
            else -> owner.onItemClick?.invoke(LoginOpenEvent(item as LoginSetWithUrl, login))
        }
    }
}
