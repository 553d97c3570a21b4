/*
 * Reacts to a swipe-to-refresh on the categories fragment by asking the hosting
 * CheckSecurityActivity to show the categories list again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrarex.passwordmanager.security.CheckSecurityActivity;
import com.dorrarex.passwordmanager.security.fragments.CategoriesListFragment;

public final class CategoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener, PasswordLeakListener, CategoryClickListener {
    public final CategoriesListFragment fragment;

    public CategoriesRefreshListener(CategoriesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        CategoriesListFragment categoriesListFragment = this.fragment;
        // Acts only while the fragment is at least STARTED, so a refresh that arrives after it
        // stopped leaves the activity alone; requireActivity and the cast expect an attached
        // CheckSecurityActivity host.
        if (categoriesListFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            ((CheckSecurityActivity) categoriesListFragment.requireActivity()).showCategoriesList(true);
        }
    }
}
