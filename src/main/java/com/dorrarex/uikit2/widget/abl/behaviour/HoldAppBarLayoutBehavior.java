/*
 * Keeps the app bar from collapsing when the scrolling content already fits below it. On each
 * layout, layoutChild finds the coordinator child that uses ScrollingViewBehavior and stores it in
 * scrollingView. It moves a global layout listener onto that view and installs a drag callback.
 * The nested-scroll and fling hooks then call contentFits and decline the gesture when the content
 * fits, so the app bar stays where it is. Before the first layoutChild, scrollingView is null,
 * which contentFits treats as height 0.
 */
package com.dorrarex.uikit2.widget.abl.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.HoldBehaviorDragCallback;
import unnamed.HoldBehaviorLayoutListener;

public class HoldAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public boolean dragLocked;

    /**
     * Kept so the listener can be removed from the old scrolling view's observer on the next
     * layout.
     */
    public HoldBehaviorLayoutListener layoutListener;

    /**
     * The sibling found by the last layoutChild. It is null before the first layout, or when no
     * child uses ScrollingViewBehavior.
     */
    public View scrollingView;

    public HoldAppBarLayoutBehavior() {
    }

    public HoldAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // True when the scrolling content fits into the space left below the app bar.
    public static boolean contentFits(int containerHeight, View view, int appBarHeight) {
        // For example, a 1000 px container with a 200 px app bar leaves 800 px, and content of 800
        // px or less counts as fitting.
        int availableHeight = containerHeight - appBarHeight;
        if (view instanceof NestedScrollView) {
            // A NestedScrollView is measured by its first child, which must exist.
            return ((ViewGroup) view).getChildAt(0).getHeight() <= availableHeight;
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView's scroll range covers the height of all its content, not just its
            // visible height.
            return ((ScrollingView) view).computeVerticalScrollRange() <= availableHeight;
        }
        // A null view counts as height 0, so it fits whenever the app bar is no taller than the
        // container.
        if ((view == null ? 0 : view.getHeight()) <= availableHeight) {
            return true;
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int layoutDirection) {
        // The superclass positions the app bar first; the lookup below only finds the scrolling
        // sibling.
        super.layoutChild(coordinatorLayout, appBarLayout, layoutDirection);
        View scrollingChild = this.scrollingView;
        if (scrollingChild != null) {
            ViewTreeObserver viewTreeObserver = scrollingChild.getViewTreeObserver();
            // The old listener is removed before a new search, so repeated layouts do not stack
            // listeners. If the observer is no longer alive, the field keeps its old value until
            // it is overwritten below.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
                this.layoutListener = null;
            }
        }
        int childCount = coordinatorLayout.getChildCount();
        int childIndex = 0;
        // The first child whose behavior is ScrollingViewBehavior wins. If the loop ends without a
        // match, scrollingView becomes null and no listener is added.
        while (true) {
            if (childIndex >= childCount) {
                scrollingChild = null;
                break;
            }
            View childAt = coordinatorLayout.getChildAt(childIndex);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            if ((layoutParams instanceof CoordinatorLayout.LayoutParams) && (((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof AppBarLayout.ScrollingViewBehavior)) {
                scrollingChild = childAt;
                break;
            }
            childIndex++;
        }
        this.scrollingView = scrollingChild;
        if (scrollingChild != null) {
            this.layoutListener = new HoldBehaviorLayoutListener(this, scrollingChild, coordinatorLayout, appBarLayout, 0);
            scrollingChild.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
        // A new drag callback is set on every layout pass.
        setDragCallback(new HoldBehaviorDragCallback(this));
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY) {
        // This checks the stored scrolling sibling, not the fling target. Returning false leaves
        // the fling unconsumed by the app bar.
        if (contentFits(coordinatorLayout.getHeight(), this.scrollingView, appBarLayout.getHeight())) {
            return false;
        }
        return super.onNestedPreFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed) {
        // Passes straight through; pre-scroll is not gated here, only the start of nested
        // scrolling is.
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View directTargetChild, View target, int nestedScrollAxes) {
        // Declining here means this behavior gets none of the nested scroll events that follow, so
        // the app bar cannot collapse. Without this check, a short page would still collapse the
        // bar.
        if (contentFits(coordinatorLayout.getHeight(), directTargetChild, appBarLayout.getHeight())) {
            return false;
        }
        if (!super.onStartNestedScroll(coordinatorLayout, appBarLayout, directTargetChild, target, nestedScrollAxes)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Typed overload with the same fit check, used by callers that pass a touch or non-touch
        // type.
        if (contentFits(coordinatorLayout.getHeight(), directTargetChild, appBarLayout.getHeight())) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, appBarLayout, directTargetChild, target, nestedScrollAxes, type);
    }
}
