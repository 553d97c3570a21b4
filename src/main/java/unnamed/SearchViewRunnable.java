/*
 * Runs one action on a SearchView, chosen by mode: 1 shows it, 0 and 2 pass it to the static
 * helpers ᐡ and ᐟ, and any other value requests focus and shows the keyboard if needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final SearchView view;
    public final int mode;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.mode = i;
        this.view = searchView;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                SearchView.ᐡ(this.view);
                return;
            case 1:
                this.view.show();
                return;
            case 2:
                SearchView.ᐟ(this.view);
                return;
            default:
                this.view.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
