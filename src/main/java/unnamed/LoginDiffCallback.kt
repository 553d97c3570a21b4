/*
 * Tells DiffUtil how to match and compare shared logins in a list.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorrarex.passwordmanager.share.ShareAccountData

object LoginDiffCallback : DiffUtil.ItemCallback<ShareAccountData.Login>() {
    /**
     * Two logins are the same row when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(oldItem: ShareAccountData.Login, newItem: ShareAccountData.Login): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShareAccountData.Login, newItem: ShareAccountData.Login): Boolean =
        oldItem == newItem
}
