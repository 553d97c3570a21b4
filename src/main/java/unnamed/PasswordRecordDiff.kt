/*
 * Lets DiffUtil match records by full equality and then compare contents by their data field
 * alone.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.dorrarex.passwordmanager.bl.passwords.PasswordRecord

/**
 * Diff callback comparing [PasswordRecord] items.
 */
object PasswordRecordDiff : DiffUtil.ItemCallback<PasswordRecord>() {

    override fun areItemsTheSame(
        oldItem: PasswordRecord,
        newItem: PasswordRecord
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: PasswordRecord,
        newItem: PasswordRecord
    ): Boolean {
        // DiffUtil only asks this for pairs already judged the same item, so data alone decides
        // whether a rebind happens.
        return oldItem.data == newItem.data
    }

}
