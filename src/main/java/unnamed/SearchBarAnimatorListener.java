/*
 * Animator callbacks for the search bar, where mode picks one of two behaviors. Mode 0 hides the
 * bar when the animation starts and sets a flag on searchBehavior to false when it ends. Any other
 * mode stops the bar's load animation at the start, then shows the bar and clears a different flag
 * at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

public final class SearchBarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;

    public SearchBarAnimatorListener(com.google.android.material.search.ufb39 ufb39 , SearchBar searchBar, int i) {
        this.mode = i;
        this.searchBehavior = ufb39;
        this.searchBar = searchBar;
    }

    public final com.google.android.material.search.ufb39  searchBehavior;
    public final SearchBar searchBar;

    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.searchBehavior.ᐪ = false;
                break;
            default:
                this.searchBar.setVisibility(0);
                this.searchBehavior.ᒽ = false;
                break;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // 4 is View.INVISIBLE, which hides the bar but keeps its layout space.
                this.searchBar.setVisibility(4);
                return;
            default:
                this.searchBar.stopOnLoadAnimation();
                return;
        }
    }
}
