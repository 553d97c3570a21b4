package com.dorrarex.components.views.sidebar;

import android.graphics.Canvas;
import android.view.View;

import unnamed.ShrinkParams;

/**
 * Style of moving the sliding view.
 */
public enum SideBarSlidingViewStyle {
    /**
     * Sliding view moves over the main view
     */
    Hover(0) {
        // Hover leaves the main view canvas untransformed, so the sliding view is drawn over an
        // unmoved main view.
        @Override
        public final void transformMainViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, ShrinkParams shrinkParams) {
        }

        @Override
        public final void layoutMainView(View mainView, int width, int height, int slidingViewAlignedOffset, SideBarSlidingViewPosition position) {
            // The main view always fills the full bounds here, whatever the offset or position.
            mainView.layout(0, 0, width, height);
        }
    },

    /**
     * Sliding view pushes the main view
     */
    Push(1) {
        @Override
        public final void transformMainViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, ShrinkParams shrinkParams) {
            // Push, Shrink and Semislide delegate to the position, which holds the per-edge
            // geometry for each style.
            position.transformMainViewCanvasPushed(canvas, slidingViewAlignedOffset);
        }

        @Override
        public final void layoutMainView(View mainView, int width, int height, int slidingViewAlignedOffset, SideBarSlidingViewPosition position) {
            position.layoutMainViewPushed(mainView, width, height, slidingViewAlignedOffset);
        }
    },

    /**
     * Sliding view pushes the main view and shrinks it.
     */
    Shrink(2) {
        @Override
        public final void transformMainViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, ShrinkParams shrinkParams) {
            // Only Shrink uses shrinkParams; the other styles ignore them.
            position.transformMainViewCanvasShrunk(canvas, slidingViewAlignedOffset, shrinkParams);
        }

        @Override
        public final void layoutMainView(View mainView, int width, int height, int slidingViewAlignedOffset, SideBarSlidingViewPosition position) {
            position.layoutMainViewShrunk(mainView, width, height, slidingViewAlignedOffset);
        }
    },

    /**
     * Semislide transformation of both the main view and the sliding view
     */
    Semislide(3) {
        @Override
        public final void transformMainViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, ShrinkParams shrinkParams) {
            position.transformMainViewCanvasSemislide(canvas, slidingViewAlignedOffset);
        }

        @Override
        public final void layoutMainView(View mainView, int width, int height, int slidingViewAlignedOffset, SideBarSlidingViewPosition position) {
            position.layoutMainViewSemislide(mainView, width, height, slidingViewAlignedOffset);
        }

        // Semislide is the only style that overrides the sliding view transform; the others use
        // the default below.
        @Override
        public final void transformSlidingViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, View mainView) {
            position.transformSlidingViewCanvasSemislide(canvas, slidingViewAlignedOffset, mainView);
        }
    };

    /**
     * Stable numeric id used by getById, independent of ordinal(), so constants may be reordered
     * as long as these values stay.
     */
    private final int mId;

    SideBarSlidingViewStyle(int sideBarSlidingViewModeIdId) {
        mId = sideBarSlidingViewModeIdId;
    }

    /**
     * Transforms the canvas of the main view.
     * @param canvas Canvas to transform.
     * @param slidingViewAlignedOffset Offset of sliding view mask layer
     * @param position Position of the sliding view
     * @param shrinkParams Parameters used by the shrink style
     */
    public abstract void transformMainViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, ShrinkParams shrinkParams);
    /**
     * Transforms the canvas of the sliding view.
     * @param canvas Canvas to transform.
     * @param slidingViewAlignedOffset Offset of sliding view mask layer
     * @param position Position of the sliding view
     * @param mainView View passed on to the position
     */
    public void transformSlidingViewCanvas(Canvas canvas, int slidingViewAlignedOffset, SideBarSlidingViewPosition position, View mainView) {
        // Default for Hover, Push and Shrink: the position applies its plain sliding view
        // transform.
        position.transformSlidingViewCanvas(canvas, slidingViewAlignedOffset, mainView);
    }

    /**
     * Arranges mainView.
     * @param mainView Main view of the sliding panel
     * @param width Main view width
     * @param height Main view height
     * @param slidingViewAlignedOffset Offset of sliding view mask layer
     * @param position Position of the sliding view
     */
    public abstract void layoutMainView(View mainView, int width, int height, int slidingViewAlignedOffset, SideBarSlidingViewPosition position);

    /**
     * Get item by id.
     * @param sideBarSlidingViewModeId Unique value.
     * @return Sliding view move type.
     */
    public static SideBarSlidingViewStyle getById(int sideBarSlidingViewModeId) {
        // Linear scan over the constants; the first matching id wins, so ids must stay unique.
        for (SideBarSlidingViewStyle type : values())
            if (type.mId == sideBarSlidingViewModeId)
                return type;
        // Unknown ids, e.g. 4 or -1, throw instead of falling back to a default style.
        throw new IllegalArgumentException("Id " + sideBarSlidingViewModeId + " is not supported");
    }
}
