package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dorrarex.passwordmanager.bl.passwords.PasswordRecord

/**
 * Tells the generated-password history list which rows are unchanged, comparing the records with
 * their own equality.
 */
object PasswordRecordDiffCallback : DiffUtil.ItemCallback<PasswordRecord>() {
    override fun areItemsTheSame(oldItem: PasswordRecord, newItem: PasswordRecord): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PasswordRecord, newItem: PasswordRecord): Boolean = oldItem == newItem
}
