/*
 * Adds a clear icon to a Material text field that empties the text when tapped. The class
 * registers itself as its own touch listener during construction; onTouch hit-tests the right-hand
 * compound drawable and otherwise forwards the event to any listener the caller set.
 * setClearIconVisible shows or hides the icon, and the caller decides when to call it.
 */
package com.dorrarex.uikit2.widget.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrarex.uikit2.R;

public class ClearableEditText extends TextInputEditText implements View.OnTouchListener {

    /**
     * Holds the listener passed to the overridden setOnTouchListener. onTouch forwards every touch
     * outside the clear zone to it.
     */
    public OnTouchListener touchListener;
    public Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        initialize();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private Drawable getDisplayedDrawable() {
        // Index 2 of the array from getCompoundDrawables is the right drawable. A null here means
        // the icon is hidden.
        return getCompoundDrawables()[2];
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The clear zone is only tested while the icon is displayed. When it is hidden, the whole
        // width behaves as a normal text field.
        if (getDisplayedDrawable() != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The hit box runs from the icon's left edge to the view's right edge, so it includes
            // the right padding. For example, with a width of 300, right padding of 16 and a 24px
            // icon, x must fall between 260 and 300, and y anywhere within the view's height.
            int left = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            int right = getWidth();
            boolean tappedX = x >= left && x <= right && y >= 0 && y <= (getBottom() - getTop());

            if (tappedX) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }

                // Every event in the zone is consumed, not only ACTION_UP. This keeps the down and
                // move events of the tap away from the caller's listener and the text view's own
                // touch handling.
                return true;
            }
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        } else {
            return false;
        }
    }

    /**
     * <p>Shows or hides {@link #clearIcon}.</p>
     * <p>If clear icon is invisible, {@link #clearIcon} will be shown only if text in view is not empty.</p>
     *
     * @param visibleIfNeeded whether clearing icon is visible
     */
    public void setClearIconVisible(boolean visibleIfNeeded) {
        boolean wasVisible = getDisplayedDrawable() != null;
        // The method does nothing when the requested state matches the current one. Asking to show
        // the icon while the text is empty still writes null, so the icon stays hidden.
        if (visibleIfNeeded != wasVisible) {
            Drawable[] compoundDrawables = getCompoundDrawables();

            Drawable clearIconToDisplay = null;
            if (visibleIfNeeded && !TextUtils.isEmpty(getText())) {
                clearIconToDisplay = clearIcon;
            }

            // The left, top and bottom drawables are passed back unchanged, so only the right slot
            // is replaced.
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], clearIconToDisplay, compoundDrawables[3]);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    public final void initialize() {
        // This calls the superclass method directly, because the override below would only store
        // this view as the delegate instead of registering it.
        super.setOnTouchListener(this);

        clearIcon = getResources().getDrawable(R.drawable.ic_clear);
        // Drawables given to setCompoundDrawables need explicit bounds. Without them, the icon
        // would be drawn with empty bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The view is raised to fit the icon inside its vertical padding. For example, top and
        // bottom padding of 8 each with a 24px icon gives a minimum height of 40.
        int minHeight = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
        }
    }
}
