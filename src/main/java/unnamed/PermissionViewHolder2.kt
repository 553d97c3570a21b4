/*
 * Base RecyclerView holder for rows rooted in a ConstraintLayout, whose subclasses fill the row
 * from PermissionData in bind.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

abstract class PermissionViewHolder2(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
    abstract fun bind(permissionData: PermissionData)
}
