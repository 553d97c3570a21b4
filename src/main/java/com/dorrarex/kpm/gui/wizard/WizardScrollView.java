/*
 * Reports the vertical scroll offset to an optional ScrollObserver both when the view scrolls and
 * after each layout pass, so the observer also gets the offset when nothing has scrolled.
 */
package com.dorrarex.kpm.gui.wizard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollObserver;

public class WizardScrollView extends ScrollView {

    public WizardScrollView(final Context context) {
        super(context);
    }

    public WizardScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WizardScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is passed on; horizontal movement is not reported.
        if (scrollObserver != null) {
            scrollObserver.onScroll(t);
        }
    }

    private ScrollObserver scrollObserver;

    public void setScrollObserver(final ScrollObserver so) {
        scrollObserver = so;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Sends the current getScrollY() after every layout, even when it did not change.
        if (scrollObserver != null) {
            getScrollX();
            scrollObserver.onScroll(getScrollY());
        }
    }

}
