/*
 * A list of agreements shown beneath an inflated header row, with the URL and agreement data
 * passed on to its adapter. setExpandedState records which row holds the agreement web view and
 * starts or ends a swipe in the animated base list. While that row's AgreementWebView still
 * reports canUseHardwareDraw, each animated offset request is stored instead of run. The request
 * is then replayed from dispatchDraw, and onVisibleRangeChanged hands the web view row and the
 * expanded flag to the base class's item state.
 */
package com.dorrarex.kpm.gui.wizard.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.controls.AbsAnimListView;

import java.util.ArrayList;

import unnamed.Agreement;
import unnamed.AgreementsAdapter;
import unnamed.AnimItemState;

public final class AgreementsListView extends AbsAnimListView {

    private final AgreementsAdapter adapter;
    private int savedPosition;
    private final int sdkVersion;
    /**
     * -1 means no deferred offset animation; any other value is the position replayed from
     * dispatchDraw together with pendingSelected.
     */
    private int pendingPosition = -1;
    private boolean pendingSelected;
    private boolean expandedMode;
    /**
     * Set by setExpandedState and cleared by onSlide, so sliding is permitted again only after the
     * next setExpandedState call.
     */
    private boolean agreementsReady;
    /**
     * Adapter row index of the web view, which includes the header row in its count.
     */
    private int webViewPosition;

    public AgreementsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDivider(null);
        setDividerHeight(0);
        setSelector(R.drawable.transparent_selector);
        setItemsCanFocus(true);

        adapter = new AgreementsAdapter(context, this);
        sdkVersion = Build.VERSION.SDK_INT;

        String inflater = context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(inflater);

        // Added before setAdapter, as older ListView versions require; the header occupies row 0.
        View headerView = li.inflate(R.layout.agreement_header, null);
        addHeaderView(headerView);

        setAdapter(adapter);
    }

    public final void setUrl(String url) {
        adapter.setUrl(url);
    }

    public final void setAgreements(ArrayList<Agreement> agreements) {
        adapter.setAgreements(agreements);
    }

    @Override
    protected final boolean canSlide(int firstVisibleItem) {
        boolean canSlide = false;
        // Sliding is allowed only when row 1 or 2 is the first visible row and the expanded state
        // has been set since the last slide.
        switch (firstVisibleItem) {
            case 1 :
            case 2 :
                canSlide = agreementsReady;
                break;
            default :
                canSlide = false;
                break;
        }
        return canSlide;
    }

    @Override
    protected final void onSlide(int firstVisibleItem) {
        agreementsReady = false;
    }

    public final void setExpandedState(boolean expanded, int agreementPosition) {
        // Example: agreementPosition 3 gives 5; the second 1 accounts for the header view, and the
        // first places it one row past the agreement's index.
        webViewPosition = agreementPosition + 1 + /* header view */1;
        savedPosition = webViewPosition;
        expandedMode = expanded;
        agreementsReady = true;
        if (expanded) {
            onSwipeStart();
        } else {
            onSwipeEnd();
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Canvas.isHardwareAccelerated exists only from API 11, hence the version check before
        // calling it.
        if (sdkVersion >= 11) {
            if (canvas.isHardwareAccelerated() && isAnimating() && expandedMode) {
                // getChildAt takes an index relative to the first visible row, so it gives null
                // when the web view row is off screen. The cast needs that row to be an AgreementWebView.
                View webView = getChildAt(webViewPosition - getFirstVisiblePosition());
                if (webView instanceof AgreementWebView && ((AgreementWebView) webView).canUseHardwareDraw()) {
                    // Calls drawSuper while an animation runs in expanded mode and the web view is
                    // still suppressing its own drawing.
                    drawSuper(canvas);
                }
            }
            // Replays the stored request; setOffsetAnimated decides again whether to defer it.
            if (pendingPosition != -1) {
                setOffsetAnimated(pendingPosition, pendingSelected);
            }
        }
    }

    @Override
    public final void setOffsetAnimated(int position, boolean selected) {
        boolean skipAndDeferAnim = false;

        // Defers while the expanded web view row is on screen and still in its gated draw window,
        // and invalidate() forces a dispatchDraw that retries. If the row is off screen or past
        // the window, any stored request is dropped and the base animation runs now.
        if (sdkVersion >= 11 && expandedMode) {
            View webView = getChildAt(webViewPosition - getFirstVisiblePosition());
            if (webView instanceof AgreementWebView && ((AgreementWebView) webView).canUseHardwareDraw()) {
                pendingPosition = position;
                pendingSelected = selected;
                skipAndDeferAnim = true;
                invalidate();
            } else {
                pendingPosition = -1;
            }
        }

        if (!skipAndDeferAnim) {
            super.setOffsetAnimated(position, selected);
        }
    }

    @Override
    protected final void onVisibleRangeChanged(AnimItemState state) {
        // Reports the web view row as the first position, not the first visible row.
        state.firstPosition = webViewPosition;
        state.savedPosition = savedPosition;
        state.expanded = expandedMode;
    }

}
