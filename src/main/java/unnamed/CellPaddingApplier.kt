package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Work the banner row posts to its nested card list (R8 merged these runnables; [kind] tells
 * which). Kind 10: the rebuilt banner cards replace the cards shown.
 */
class CellPaddingApplier(
    private val kind: Int,
    private val recyclerView: RecyclerView,
    private val views: List<View>,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val adapter = recyclerView.adapter as CardsAdapter? ?: return
                adapter.items = views
                adapter.notifyDataSetChanged()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
