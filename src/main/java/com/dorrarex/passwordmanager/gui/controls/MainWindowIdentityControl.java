/*
 * Row that places a CardSlideControl beside a group of extra action views. The actions are shown
 * outside the card when the width allows and inside the slide control otherwise. The starting
 * state is read from the inflated layout in onFinishInflate. Each onMeasure then decides again and
 * remeasures the slide control when the choice flips. When the card view has a background, the row
 * height is capped at the card height.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R;

public class MainWindowIdentityControl extends LinearLayout {

    /**
     * Includes this view's vertical padding; it stays 0 when the card has no background, so height
     * is not capped.
     */
    private int cardHeight;
    private int cardWidth;
    private CardSlideControl slideControl;
    private ViewGroup additionalActions;
    private boolean additionalActionsVisible;

    public MainWindowIdentityControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        slideControl = (CardSlideControl) findViewById(R.id.slideControl);
        slideControl.setActionsViewId(R.layout.main_window_identity_slide_element);
        additionalActions = (ViewGroup) findViewById(R.id.additionalActions);
        // The starting state comes from the XML visibility, and internal and external actions are
        // always set as opposites.
        additionalActionsVisible = additionalActions.getVisibility() == VISIBLE;
        slideControl.setInternalActionsShown(!additionalActionsVisible);
        slideControl.setExternalActionsShown(additionalActionsVisible);
        setClickable(true);

        if (slideControl.getCardView().getBackground() != null) {
            Resources resources = getResources();
            cardWidth = (int) resources.getDimension(R.dimen.card_width);
            // Example: a card_height of 100px with 8px top and bottom padding gives 116.
            cardHeight = (int) resources.getDimension(R.dimen.card_height) + getPaddingTop() + getPaddingBottom();
            slideControl.setBounds(cardWidth, cardHeight, cardHeight, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor, leaving only the base measure.
        if(!isInEditMode()) {
            slideControl.measure(widthMeasureSpec, heightMeasureSpec);
            // Measured without limits to get the natural width of the actions.
            additionalActions.measure(
                    MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED)
            );

            // Resize available width according to size of external views
            int requiredWidth;
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            requiredWidth = slideControl.getMeasuredWidth() + (additionalActions == null ? 0 : additionalActions.getMeasuredWidth());

            boolean newVisibility = additionalActionsVisible;
            // Example: with maxWidth 400 and a slide control of 300, actions 120 wide need 420 and
            // are hidden. Actions 80 wide need 380 and are shown, leaving 320 for the card.
            if (slideControl.hasActions()) {
                if (requiredWidth > 0) {
                    if (requiredWidth > maxWidth) {
                        newVisibility = false;
                    } else {
                        newVisibility = true;
                        maxWidth -= additionalActions.getMeasuredWidth();
                    }
                }
            } else {
                // Without slide actions, the external group is always hidden.
                newVisibility = false;
            }

            if(newVisibility != additionalActionsVisible) {
                setAdditionalActionsShown(newVisibility);
                // Remeasures only when visibility flips; when hiding, maxWidth is still the full
                // inner width.
                slideControl.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
            }
        }
        // Limit the height to the card height
        super.onMeasure(widthMeasureSpec, cardHeight > 0 ? MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    /**
     * Keeps the group's visibility, both slide-control modes and the cached flag in step.
     */
    private void setAdditionalActionsShown(boolean shown) {
        additionalActions.setVisibility(shown ? VISIBLE : GONE);
        slideControl.setInternalActionsShown(!shown);
        slideControl.setExternalActionsShown(shown);
        additionalActionsVisible = shown;
    }
}
