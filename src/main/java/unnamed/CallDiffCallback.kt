package unnamed

import androidx.recyclerview.widget.DiffUtil

import kotlin.jvm.internal.Intrinsics

/**
 * Any non-null item throws ClassCastException, so this callback only works with lists made
 * entirely of nulls.
 */
class CallDiffCallback :
    DiffUtil.ItemCallback<Any>()
{

    // The call item type is never instantiated, so only null items get past the casts.
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        if (oldItem != null) {
            throw ClassCastException()
        }
        if (newItem != null) {
            throw ClassCastException()
        }
        return true
    }

    /**
     * Same rule as areItemsTheSame: two nulls count as equal contents, and anything else throws.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        if (oldItem != null) {
            throw ClassCastException()
        }
        if (newItem != null) {
            throw ClassCastException()
        }
        return true
    }
}
