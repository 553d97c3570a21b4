/*
 * Filters touches that arrive while another window covers this one. Such an obscured event passes
 * only if it falls inside the part of this layout visible on screen and the standard filter also
 * accepts it; all other events go straight to the standard filter.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SecuredTouchFilterLinearLayout extends LinearLayout {

    public SecuredTouchFilterLinearLayout(Context context) {
        super(context);
    }

    public SecuredTouchFilterLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecuredTouchFilterLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onFilterTouchEventForSecurity(MotionEvent event) {
        Rect globalWindowRect = new Rect();
        Point globalPoint = new Point();

        // getGlobalVisibleRect is false when no part is visible, and then the standard filter
        // alone decides.
        if (getGlobalVisibleRect(globalWindowRect, globalPoint)) {
            if (null != event && (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) ==
                    MotionEvent.FLAG_WINDOW_IS_OBSCURED) {

                // an obscured touch outside the visible bounds of this view is dropped
                final int bottomDialogLimit = globalWindowRect.bottom - globalPoint.y;
                // Subtracting the view's global offset from the visible rect gives local bounds:
                // top 100, bottom 500 and offset y 100 allow y from 0 to 400, so y 450 is dropped.
                return !(bottomDialogLimit < event.getY()) &&
                        !(globalWindowRect.top - globalPoint.y > event.getY()) &&
                        !(globalWindowRect.right - globalPoint.x < event.getX()) &&
                        !(globalWindowRect.left - globalPoint.x > event.getX()) &&
                        super.onFilterTouchEventForSecurity(event);
            }
        }
        return super.onFilterTouchEventForSecurity(event);
    }
}
