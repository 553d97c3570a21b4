/*
 * Adapter observer that makes a TabLayoutMediator rebuild its tabs on any change to the pager
 * adapter's data. Every callback, whether a full change or a ranged insert, remove, move or
 * change, ignores its positions and counts and calls populateTabsFromPagerAdapter. As a result,
 * the tabs are always rebuilt in full rather than patched.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

public final class TabMediatorObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;

    public TabMediatorObserver(TabLayoutMediator tabLayoutMediator) {
        this.mediator = tabLayoutMediator;
    }

    @Override
    public final void onChanged() {
        this.mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        this.mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        this.mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        this.mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        this.mediator.populateTabsFromPagerAdapter();
    }

    /**
     * The payload is ignored too, so a payload-only change still rebuilds every tab.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        this.mediator.populateTabsFromPagerAdapter();
    }
}
