/*
 * Adds a hold to the paired start and stop handling: when the scrolling content fits in the parent
 * below the app bar, nested scrolls are refused and flings are declined. Each layout pass finds
 * the first sibling that has an AppBarLayout.ScrollingViewBehavior, stores it in scrollingChild,
 * moves the global-layout listener onto it and sets a new drag callback. onNestedPreFling measures
 * the stored scrollingChild, so it depends on layoutChild having run. onStartNestedScroll measures
 * the direct target child it is handed instead.
 */
package com.dorrarex.passwordmanager.gui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import unnamed.AppBarDragCallback;
import unnamed.HoldBehaviorLayoutListener;

@NotObfuscated
public class HoldAppBarLayoutBehavior extends DefaultAppBarLayoutBehavior {

    /**
     * Sibling found by layoutChild. It is null before the first layout and after any layout where
     * no sibling has a ScrollingViewBehavior.
     */
    public View scrollingChild;
    public boolean holdEnabled;
    /**
     * Kept so that the next layoutChild can remove this listener from the old view's observer
     * before it registers a new one.
     */
    public HoldBehaviorLayoutListener layoutListener;

    public HoldAppBarLayoutBehavior() {
        super();
    }

    public HoldAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    // True when the scrolling content fits into the space left below the app bar.
    public static boolean isContentWithinSpace(final int parentViewHeight, final View scrollView, final int appBarHeight) {
        // Example: parent 1000 px, app bar 200 px, content 800 px gives 800 <= 800, which is true.
        // Content of 801 px gives false.
        final int contentHeight = getContentHeight(scrollView);
        return contentHeight <= parentViewHeight - appBarHeight;
    }

    /**
     * A NestedScrollView is measured by its first child and a RecyclerView by its full scroll
     * range. Any other view uses its own height. Null counts as 0, which fits whenever the app bar
     * is no taller than the parent.
     */
    private static int getContentHeight(final View scrollView) {
        if (scrollView instanceof NestedScrollView) {
            return ((NestedScrollView) scrollView).getChildAt(0).getHeight();
        } else if (scrollView instanceof RecyclerView) {
            return ((RecyclerView) scrollView).computeVerticalScrollRange();
        }

        return (scrollView == null) ? 0 : scrollView.getHeight();
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull final CoordinatorLayout parent, @NonNull final AppBarLayout child, @NonNull final View directTargetChild, @NonNull final View target, final int nestedScrollAxes, final int type) {
        // Short-circuits: when the content fits, super is never called, so lastScrollType stays
        // unchanged and no start is recorded for a later stop.
        return !isContentWithinSpace(parent.getHeight(), directTargetChild, child.getHeight()) && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final boolean onNestedPreFling(@NonNull final CoordinatorLayout parent, @NonNull final AppBarLayout abl, @NonNull final View target, final float velocityX, final float velocityY) {
        // Uses the stored scrollingChild rather than target. Before the first layout that field is
        // null, which measures as 0.
        if (isContentWithinSpace(parent.getHeight(), scrollingChild, abl.getHeight())) {
            return false;
        }
        return (super.onNestedPreFling(parent, abl, target, velocityX, velocityY));
    }

    @Override
    public final void onNestedPreScroll(@NonNull final CoordinatorLayout parent, @NonNull final AppBarLayout abl, @NonNull final View target, final int dx, final int dy, final int[] consumed, final int type) {
        // Forwards the call unchanged; because the method is final, subclasses cannot alter
        // pre-scroll handling.
        super.onNestedPreScroll(parent, abl, target, dx, dy, consumed, type);
    }

    @Override
    public final void layoutChild(final CoordinatorLayout parent, final AppBarLayout abl, final int layoutDirection) {
        final AppBarLayout layout = abl;

        super.layoutChild(parent, layout, layoutDirection);

        // Removes the previous listener first so repeated layouts do not stack listeners. If the
        // observer is no longer alive, the old reference is kept until it is replaced below.
        if (scrollingChild != null) {
            final ViewTreeObserver observer = scrollingChild.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        }

        // Walks the children in order and keeps the first whose CoordinatorLayout params carry a
        // ScrollingViewBehavior; children with other params types are skipped.
        int count = parent.getChildCount();
        View scrollingChild = null;
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
                if (lp.getBehavior() instanceof AppBarLayout.ScrollingViewBehavior) {
                    scrollingChild = child;
                    break;
                }
            }
        }

        // Overwritten on every layout, including with null. When no sibling is found, no new
        // listener is registered.
        this.scrollingChild = scrollingChild;
        if (scrollingChild != null) {
            layoutListener = new HoldBehaviorLayoutListener(this, scrollingChild, parent, layout, 1);
            scrollingChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // A fresh AppBarDragCallback bound to this behavior is set on every layout pass.
        setDragCallback(new AppBarDragCallback(this));
    }
}
