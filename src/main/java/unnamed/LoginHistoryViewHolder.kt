/*
 * Holds one row of the login password history list. The public constructor inflates the row
 * through the adapter's context and checks each required child view by hand before the private one
 * takes the binding. The companion's bindItem fills a row from a HistoryItem, choosing the reveal
 * icon and the password field's input type from the item's mask flag. attachTextWatcher is called
 * on the password view once, when the holder is created.
 */
package unnamed

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog

class LoginHistoryViewHolder private constructor(
    val listener: LoginPasswordHistoryDialog,
    val binding: LoginHistoryItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The binding is built before the ViewHolder superclass, which needs the row's root view.
     */
    constructor(adapter : LoginHistoryAdapter, parent: ViewGroup,  listener: LoginPasswordHistoryDialog) :
        this(listener, inflateBinding(adapter, parent))

    init {
        // Runs once per holder, not per bind, so a recycled row keeps the watcher it got here.
        binding.loginHistoryItemPass.attachTextWatcher()
    }

    /** Shows the reveal icon of the given mask state (the one bindItem shows for it). */
    fun toggleIcon(icon: ImageView, masked: Boolean) {
        // Only the image changes, and the password field's input type is left as it is.
        icon.setImageResource(if (masked) R.drawable.reveal_off else R.drawable.revealon)
    }

    companion object {
        /**
         * Looks up the six children in order, and id always holds the last one tried, so the
         * thrown message names the first missing view.
         */
        private fun inflateBinding(adapter: LoginHistoryAdapter, parent: ViewGroup): LoginHistoryItemBinding {
            // attachToRoot is false because RecyclerView adds the row itself, and parent only
            // supplies the layout params.
            val view = LayoutInflater.from(adapter.context).inflate(
                R.layout.login_history_item,
                parent,
                false
            )
            var id = R.id.login_history_item_container
            val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (container != null) {
                id = R.id.login_history_item_copy
                val copyIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (copyIcon != null) {
                    id = R.id.login_history_item_date
                    val dateText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (dateText != null) {
                        id = R.id.login_history_item_icon
                        val itemIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (itemIcon != null) {
                            id = R.id.login_history_item_pass
                            val passText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (passText != null) {
                                id = R.id.login_history_item_reveal
                                val revealIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (revealIcon != null) {
                                    // the trailing argument selects this layout's variant of the binding
                                    return LoginHistoryItemBinding(
                                        view as ConstraintLayout,
                                        container,
                                        copyIcon,
                                        dateText,
                                        itemIcon,
                                        passText,
                                        revealIcon,
                                        4
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null: for example, a missing date view reports
            // the resource name of login_history_item_date.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        @JvmStatic
        fun bindItem(binding: LoginHistoryItemBinding, historyItem: HistoryItem) {
            // Both branches set both the icon and the input type, so a recycled row never keeps
            // the previous item's mask state.
            if (historyItem.isMaskPassword) {
                binding.loginHistoryItemReveal.setImageResource(R.drawable.reveal_off)
                binding.loginHistoryItemPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            else {
                binding.loginHistoryItemReveal.setImageResource(R.drawable.revealon)
                binding.loginHistoryItemPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // A null inner historyItem sets null text, which TextView shows as empty.
            binding.loginHistoryItemPass.text  = historyItem.historyItem?.password
        }
    }
}
