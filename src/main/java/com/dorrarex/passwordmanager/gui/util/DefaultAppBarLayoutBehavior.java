/*
 * App bar behavior that records the type of the nested scroll in progress so that stop calls pair
 * with start calls. If a new scroll starts while an earlier one is still recorded, it stops the
 * old one itself and then swallows the next incoming stop once. A stop that arrives with nothing
 * recorded is ignored. Every stop that reaches the superclass is passed as TYPE_TOUCH, whatever
 * type was reported.
 */
package com.dorrarex.passwordmanager.gui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class DefaultAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * -1 means no nested scroll is recorded; any other value is the type passed to the last
     * onStartNestedScroll.
     */
    public int lastScrollType = -1;
    /**
     * Set just after a forced stop, so that the next onStopNestedScroll clears it and returns
     * without doing anything.
     */
    public boolean skipNextStop;

    public DefaultAppBarLayoutBehavior() {
    }

    public DefaultAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout parent, @NonNull final AppBarLayout child, @NonNull final View directTargetChild, @NonNull final View target, final int nestedScrollAxes, final int type) {
        if (lastScrollType != -1) {
            onStopNestedScroll(parent, child, target, lastScrollType);
            skipNextStop = true;
        }

        lastScrollType = type;

        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final void onStopNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarLayout abl, @NonNull final View target, final int type) {
        if (skipNextStop) {
            skipNextStop = false;
            return;
        }

        // A stop with no recorded start returns here, so the superclass sees at most one stop for
        // each recorded start.
        if (lastScrollType == -1) {
            return;
        }

        lastScrollType = -1;

        super.onStopNestedScroll(coordinatorLayout, abl, target, ViewCompat.TYPE_TOUCH);
    }
}
