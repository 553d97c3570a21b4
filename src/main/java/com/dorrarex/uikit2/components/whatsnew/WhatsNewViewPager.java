/*
 * A ViewPager that remembers whether code has ever selected its last page through either
 * setCurrentItem overload. Nothing shown here resets the flag.
 */
package com.dorrarex.uikit2.components.whatsnew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WhatsNewViewPager extends ViewPager {

    // Set once the last page has been selected.
    public boolean reachedLastPage = false;

    public WhatsNewViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        // With 4 pages, only item 3 sets the flag. An empty adapter gives a count minus one of -1,
        // which matches no valid item. A missing adapter never sets it.
        if (getAdapter() != null && getAdapter().getCount() - 1 == item) {
            this.reachedLastPage = true;
        }
        super.setCurrentItem(item);
    }

    public WhatsNewViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Same last-page check as the one-argument overload, for smooth-scroll requests.
        if (getAdapter() != null && getAdapter().getCount() - 1 == item) {
            this.reachedLastPage = true;
        }
        super.setCurrentItem(item, smoothScroll);
    }
}
