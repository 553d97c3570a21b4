/*
 * Shows share-account logins as text rows in a RecyclerView list that is diffed by
 * LoginDiffCallback. Tapping a row passes that row's login item to the click dispatcher.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.share.ShareAccountData

internal class LoginListAdapter(
    private val defaultLoginName: String,
    internal val clickListener: ActionDispatcher
) : ListAdapter<ShareAccountData.Login, RecyclerView.ViewHolder>(
    LoginDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TextViewHolder
        val loginItem = getItem(position)

        // The label falls back from login to name to the default. For example, a row at position 2
        // with blank login and name reads "defaultLoginName (2)", and position 0 gets no suffix.
        holder.binding.textView.text = loginItem.login.ifBlank {
            loginItem.name.ifBlank {
                var name = defaultLoginName
                if (position > 0) {
                    name += " ($position)"
                }
                name
            }
        }

        ViewAccessibility.setClickListenerWrapped(holder.itemView) {
            clickListener.invoke(loginItem)
        }
    }
}
