package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a list screen: root, frame container, list and progress bar; the search screen's
 * content and toolbar (VisibilityTransitionListener swaps them).
 */
public interface ListScreenViews {
    ViewGroup getRoot();

    FrameLayout getFrameContainer();

    RecyclerView getRecyclerView();

    ProgressBar getProgressBar();

    /** The empty-list placeholder, shown in place of the list (setContentVisibility). */
    View getPlaceholderView();

    View getContentView();

    View getToolbarView();
}
