/*
 * Shows password records in a RecyclerView list, each row with its creation date, the password
 * text and an action button. Rows are diffed by PasswordRecordDiffCallback, and each bind fills
 * the row from the record at its position. Dates are formatted with the adapter's single GMT time
 * zone.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.bl.passwords.PasswordRecord
import java.util.TimeZone

class PasswordRecordAdapter(
    val context: Context,
) : ListAdapter<PasswordRecord, RecyclerView.ViewHolder>(PasswordRecordDiffCallback) {
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecordViewHolder(this, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recordHolder = holder as RecordViewHolder
        val record: PasswordRecord = getItem(position)
        val binding = recordHolder.binding
        val adapter = recordHolder.owner
        val dateView: TextView = binding.dateText
        val rowView: View = binding.rowView
        dateView.text = AppMatchUtils.formatDateTime(record.creationDate, adapter.timeZone)
        binding.valueText.text = record.password
        // The click dispatcher receives the adapter and this row's record, so the action targets
        // the record bound at this moment.
        binding.actionButton.setOnClickListener(ClickDispatcher3(22, adapter, record))
        // Alternate row backgrounds.
        if (recordHolder.bindingAdapterPosition % 2 == 1) {
            rowView.setBackgroundResource(2131100589)
            return
        }
        rowView.setBackgroundResource(2131100590)
    }
}
