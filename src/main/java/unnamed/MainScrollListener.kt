package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * The main list's scroll listener: when a scroll settles, the first visible row and its top offset
 * become the view model's paging state, so a reload of the list keeps the place.
 */
class MainScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MainScreenFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val offset = layoutManager.findViewByPosition(position)?.top ?: 0
        (fragment.viewModel as BaseSecureItemsViewModel<*>).pagingState = ScrollInfo(position, offset, 14)
    }
}
