/*
 * A ScrollView subclass with the three standard view constructors, whose onLayout and
 * onScrollChanged overrides pass straight through to ScrollView, so it scrolls exactly as
 * ScrollView does.
 */
package com.dorrarex.passwordmanager.gui.wizard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollObserver;

public class WizardScrollView extends ScrollView {
    /**
     * This form also takes a default style attribute, which the view system resolves from the
     * theme.
     */
    public WizardScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
    }

    public void setScrollObserver(final ScrollObserver scrollObserver) {
    }

    public WizardScrollView(Context context) {
        super(context);
    }

    public WizardScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
