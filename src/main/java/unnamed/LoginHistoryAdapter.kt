/*
 * A ListAdapter, diffed by LoginHistoryDiffCallback, that shows an account's past logins or
 * passwords as rows. Each bind fills the row from its HistoryItem, sets the reveal, icon and copy
 * taps, and hides the value when the item carries current text. Rows alternate between two
 * backgrounds by adapter position.
 */
package unnamed

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog

/**
 * Адаптер хранения истории значений логина или пароля для конкретной учетной записи
 */
class LoginHistoryAdapter(
    val context: Context,
    private val listener: LoginPasswordHistoryDialog
) : ListAdapter<HistoryItem, LoginHistoryViewHolder>(LoginHistoryDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginHistoryViewHolder {
        return LoginHistoryViewHolder(this, parent, listener)
    }

    override fun onBindViewHolder(holder: LoginHistoryViewHolder, position: Int) {
        val historyItem = getItem(position)
        val binding = holder.binding

        // With a null historyItem none of the date, listeners or icon visibility are set, so a
        // recycled row keeps what its previous bind left there.
        historyItem.historyItem?.let { loginItem ->
            binding.loginHistoryItemDate.text = AppMatchUtils.formatDateTime(loginItem.creationDateTime, null)
                LoginHistoryViewHolder.bindItem(binding, historyItem)

            // The mask flag is flipped last; the icon and input type use its new value, while the
            // listener sees its value from before this tap.
            binding.loginHistoryItemReveal.setClickListenerWrapped {
                holder.toggleIcon(binding.loginHistoryItemReveal, !historyItem.isMaskPassword);
                    // Worked case: with isMaskPassword false before the tap, the condition is
                    // true, so the password variation is applied and toggleIcon gets true; then
                    // the flag becomes true.
                    binding.loginHistoryItemPass.inputType = if (!historyItem.isMaskPassword) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                    listener.loadSuggestedPassword(binding, historyItem)
                    historyItem.isMaskPassword = historyItem.isMaskPassword.not()

            }

            // Only the row at adapter position 1 hides the icon; every other row shows it again,
            // which resets recycled holders.
            if (holder.bindingAdapterPosition == 1) {
                binding.loginHistoryItemIcon.visibility = View.GONE
            } else {
                binding.loginHistoryItemIcon.visibility = View.VISIBLE
            }

            binding.loginHistoryItemIcon.setClickListenerWrapped {
                // The icon and copy taps share one listener class and differ only by the selector,
                // 0 for the icon and 1 for copy.
                PasswordHistoryClickListener(holder, loginItem, 0).onClick(it)
            }

            binding.loginHistoryItemCopy.setClickListenerWrapped {
                PasswordHistoryClickListener(holder, loginItem, 1).onClick(it)
            }
        }

        // This runs after the date was set above, so a non-null current replaces that date text
        // and hides the value and its container.
        if (historyItem.current != null) {
            binding.loginHistoryItemDate.text = historyItem.current
            binding.loginHistoryItemPass.visibility = View.GONE
            binding.loginHistoryItemContainer.visibility = View.GONE
        } else {
            binding.loginHistoryItemPass.visibility = View.VISIBLE
            binding.loginHistoryItemContainer.visibility = View.VISIBLE
        }

        // Parity picks the background: position 3 gives 3 % 2 == 1 and background_item, while
        // position 0 or 2 gives secondary_background.
        if (holder.bindingAdapterPosition % 2 == 1) {
            binding.root.setBackgroundResource(R.color.background_item)
        } else {
            binding.root.setBackgroundResource(R.color.secondary_background)
        }
    }
}
