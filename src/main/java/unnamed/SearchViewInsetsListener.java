/*
 * Adapter that implements both the androidx and the Material ViewUtils window-insets listener
 * interfaces for one SearchView. Each callback passes the held SearchView and its own arguments to
 * a static SearchView method and returns that method's result unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The two-argument androidx callback goes to SearchView.ᔇ.
        return SearchView.ᔇ(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The Material callback also passes the view's RelativePadding, and goes to SearchView.ᒽ.
        return SearchView.ᒽ(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
