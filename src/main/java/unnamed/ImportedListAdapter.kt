package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of passwords read from the browser export: each row shows the account name and login
 * with a check box marking it for import. Checking a row reports its position to [listener];
 * [items] is replaced whole by the list screen, which then redraws every row.
 */
class ImportedListAdapter : RecyclerView.Adapter<ImportedListAdapter.ViewHolder>() {

    /** Told when the user checks or unchecks a row. */
    interface OnImportedItemSelectionListener {
        fun onItemSelectionChanged(position: Int, isChecked: Boolean)
    }

    var items: List<ImportedPassword> = emptyList()

    var listener: OnImportedItemSelectionListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.imported_password_checkbox)
        val name: TextView = view.findViewById(R.id.imported_password_name)
        val login: TextView = view.findViewById(R.id.imported_password_login)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_imported_password, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.login.text = item.login
        holder.checkBox.isChecked = item.checked
        holder.checkBox.setOnClickListener {
            listener?.onItemSelectionChanged(holder.bindingAdapterPosition, holder.checkBox.isChecked)
        }
    }
}
