package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a permission row (PermissionViewHolder): its icon, title and description; variant
 * tells which of the two row layouts it was inflated from.
 */
class ItemPermissionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val description: TextView,
    @JvmField val title: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
