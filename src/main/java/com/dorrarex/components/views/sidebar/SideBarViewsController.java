/*
 * Sets a sidebar view's layout width and passes its drawing to a SideBarRenderer. The pixel sizes
 * come from the display metrics on the first measure call and are then kept for later calls.
 * attach builds a renderer tied to the anchor view, draw forwards to that renderer, and detach
 * releases it and sets the reference to null. So draw and getRenderer need an earlier attach with
 * no detach after it.
 */
package com.dorrarex.components.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import internal.DisplayUtils;
import internal.SideBarController;
import internal.SideBarRenderer;

public class SideBarViewsController implements SideBarController {
    /**
     * -1 means the sizes have not been computed yet; initDimensions sets both fields together, so
     * it only needs to check this one.
     */
    private int sidebarWidth = -1;
    private int edgeOffset = -1;
    private SideBarRenderer renderer;
    private View anchorView;

    /**
     * Converts 280 dp for the sidebar and 50 dp for the edge margin to pixels once per controller,
     * using the density of the first view that is measured.
     */
    private void initDimensions(Context context) {
        if (this.sidebarWidth == -1) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            this.sidebarWidth = DisplayUtils.dpToPx(dm, 280.0f);
            this.edgeOffset = DisplayUtils.dpToPx(dm, 50.0f);
        }
    }

    @Override
    public void measureFull(View v, int widthMeasureSpec, int heightMeasureSpec, boolean isVertical) {
        initDimensions(v.getContext());
        // Writes the full available width straight into the layout params; the spec mode, the
        // height and isVertical are not used.
        v.getLayoutParams().width = View.MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    public void measureWithOffset(View v, int widthMeasureSpec, int heightMeasureSpec, boolean isVertical) {
        initDimensions(v.getContext());
        // Shrinks the sidebar so that edgeOffset pixels of the available width stay uncovered. For
        // example, with a sidebar of 560 and an offset of 100, an available width of 600 gives
        // 500, while 800 keeps 560.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int n = this.sidebarWidth;
        if (this.edgeOffset + n > size) {
            n = size - this.edgeOffset;
        }
        v.getLayoutParams().width = n;
    }

    @Override
    public void draw(Canvas canvas, int time) {
        drawContent(canvas, time);
    }

    private void drawContent(Canvas canvas, int time) {
        this.renderer.draw(canvas);
    }

    @Override
    public void attach(View anchor, View sidebarView, int width, int height, boolean isVertical) {
        this.anchorView = anchor;
        createRenderer(width, height);
    }

    /**
     * The renderer gets the width and height passed to attach and the anchor stored just before,
     * so anchorView has to be set before this call.
     */
    private void createRenderer(int width, int height) {
        this.renderer = new SideBarRenderer();
        this.renderer.setDimensions(width, height);
        this.renderer.setAnchor(this.anchorView);
    }

    @Override
    public void detach() {
        this.renderer.release();
        this.renderer = null;
    }

    @Override
    public SideBarRenderer getRenderer() {
        return this.renderer;
    }
}
