/*
 * DiffUtil callback that uses equals for both checks, so an edited entity shows as removed and
 * reinserted, not as changed.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.dorrarex.passwordmanager.bl.model.Entity

class EntityDiffCallback : DiffUtil.ItemCallback<Entity>() {
    override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean {
        return oldItem == newItem
    }
}
