/*
 * Switches an about screen between its expanded and collapsed looks as its app bar scrolls.
 * AppBarLayout reports a vertical offset from zero down to minus the total scroll range. At the
 * full range the header views hide, a shadow shows and the toolbar title appears; any other offset
 * restores the header.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.uikit2.components.about.AboutMainView;

public final class AboutMainViewOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AboutMainView view;

    public AboutMainViewOffsetListener(final AboutMainView aboutMainView) {
        view = aboutMainView;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // Collapsed only when the offset exactly cancels the range: range 300 with offset -300
        // gives 0, but -299 counts as expanded.
        if (Math.abs(appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
            view.shadowView.setVisibility(View.VISIBLE);

            view.logoView.setVisibility(View.INVISIBLE);
            view.appNameView.setVisibility(View.INVISIBLE);
            view.appVersionView.setVisibility(View.INVISIBLE);
            view.socialNetworksView.setVisibility(View.INVISIBLE);
            view.toolbar.setTitleVisible(true);
        } else {
            view.toolbar.setTitleVisible(false);
            view.logoView.setVisibility(View.VISIBLE);
            view.appNameView.setVisibility(View.VISIBLE);
            view.appVersionView.setVisibility(View.VISIBLE);
            view.socialNetworksView.setVisibility(View.VISIBLE);

            // GONE rather than INVISIBLE, so the shadow takes no layout space while the header is
            // shown.
            view.shadowView.setVisibility(View.GONE);
        }
    }
}
