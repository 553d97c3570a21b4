package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionInfoStyle
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

/**
 * The permission rows of the rationale and denied dialogs, one PermissionViewHolder a permission;
 * the dialog's style picks the row layout (view type 1 for the denied dialog).
 */
class PermissionInfoAdapter(private val style: PermissionInfoStyle) :
    ListAdapter<PermissionData, PermissionViewHolder2>(object : DiffUtil.ItemCallback<PermissionData>() {
        override fun areItemsTheSame(oldItem: PermissionData, newItem: PermissionData) = oldItem.permission == newItem.permission

        override fun areContentsTheSame(oldItem: PermissionData, newItem: PermissionData) = oldItem == newItem
    }) {

    override fun getItemViewType(position: Int): Int = if (style == PermissionInfoStyle.DENIED_STYLE) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder2 = PermissionViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: PermissionViewHolder2, position: Int) = holder.bind(getItem(position))
}
