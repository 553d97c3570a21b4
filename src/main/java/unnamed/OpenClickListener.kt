package unnamed

import android.view.View

/**
 * The click listener of a loaded file row's open button (ItemViewHolder9): kind 0 hands the
 * clicked view to the row's action (ItemActionListener kind 2, which reports the item's focus).
 */
class OpenClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as (View) -> Unit).invoke(view)
        }
    }
}
