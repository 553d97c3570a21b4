/*
 * Runs its task once, on the first onScrolled call, and removes itself first so later scrolls
 * never rerun it.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class OneShotScrollListener(val task: DeferredRunnable) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    recyclerView.removeOnScrollListener(this)
    task.run()
  }
}
