package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a list screen: root, frame container, list and progress bar.
 */
public interface ListScreenViews {
    ViewGroup getRoot();

    FrameLayout getFrameContainer();

    RecyclerView getRecyclerView();

    ProgressBar getProgressBar();
}
