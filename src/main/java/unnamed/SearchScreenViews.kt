package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.gui.KpmToolbarView

/**
 * The views of the search screen (SearchFragment): the toolbar (title), the search field (subtitle)
 * and its layout, the result list, the "no results" frame and the placeholder shown before a query.
 * As a list screen it hands the base list fragment what the main screen's views of the same ids
 * are there: the results' scroll view as the frame, the list, and the progress bar that stands in
 * while loading; the placeholder and the "no results" frame are the search screen's own (applyState).
 */
class SearchScreenViews(
    private val rootLayout: ConstraintLayout,
    val content: NestedScrollView,
    val emptyResults: FrameLayout,
    val title: KpmToolbarView,
    val horizontalProgress: ProgressBar,
    val subtitle: TextInputEditText,
    val searchInputLayout: TextInputLayout,
    val searchPlaceholder: ImageView,
    val detailsContainer: RecyclerView,
) : ListScreenViews {
    override fun getRoot(): ViewGroup = rootLayout

    override fun getFrameContainer(): FrameLayout = content

    override fun getRecyclerView(): RecyclerView = detailsContainer

    override fun getProgressBar(): ProgressBar = horizontalProgress

    override fun getPlaceholderView(): View = horizontalProgress

    override fun getContentView(): View = horizontalProgress

    override fun getToolbarView(): View = content
}
