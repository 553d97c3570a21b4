package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Одноразовый OnScrollListener, который выполняет [action] и снимается с RecyclerView
 * при переходе списка в состояние SCROLL_STATE_IDLE.
 */
class RunOnScrollIdleListener(
    val action: DeferredRunnable,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The listener is removed before action runs, so it fires at most once even if action
            // scrolls again.
            recyclerView.removeOnScrollListener(this)
            action.run()
        }
    }
}
