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
 * As a list screen it hands the base list fragment the frame, list, progress bar and placeholder.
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

    override fun getFrameContainer(): FrameLayout = emptyResults

    override fun getRecyclerView(): RecyclerView = detailsContainer

    override fun getProgressBar(): ProgressBar = horizontalProgress

    override fun getPlaceholderView(): View = searchPlaceholder

    override fun getContentView(): View = content

    override fun getToolbarView(): View = title
}
