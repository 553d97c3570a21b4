package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.mainscreen.view.MainHeaderView

/**
 * The views of the main screen (MainScreenFragment): the empty-view container, the header, the
 * entry list and the transfer progress bar. As a list screen it hands the base list fragment the
 * container, the list and the progress bar, which stands in place of the list while loading.
 */
class MainScreenBinding(
    private val rootLayout: LinearLayout,
    val mainScreenContainer: FrameLayout,
    val mainHeaderView: MainHeaderView,
    val mainScreenRecycler: RecyclerView,
    val transferProgress: ProgressBar,
) : ListScreenViews {
    /** The same views, as the list screen the base fragment keeps. */
    constructor(binding: MainScreenBinding) : this(
        binding.rootLayout,
        binding.mainScreenContainer,
        binding.mainHeaderView,
        binding.mainScreenRecycler,
        binding.transferProgress,
    )

    override fun getRoot(): ViewGroup = rootLayout

    override fun getFrameContainer(): FrameLayout = mainScreenContainer

    override fun getRecyclerView(): RecyclerView = mainScreenRecycler

    override fun getProgressBar(): ProgressBar = transferProgress

    override fun getPlaceholderView(): View = transferProgress

    override fun getContentView(): View = transferProgress

    override fun getToolbarView(): View = mainScreenContainer
}
