/*
 * A TextView that copies a value to the clipboard on a long press. onTouchEvent records the down
 * point, sets longPressPending and posts a LongPressRunnable for 500 ms later. Moving beyond the
 * touch slop, or any action other than down or move, clears the flag. The static helpers read and
 * clear the flag and call onLongPress from outside the instance. The copied value is the field
 * from identitySection when one was set, otherwise the shown text.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.shared.KPMApplication;

import unnamed.ActionBarUtils;
import unnamed.ClipboardHelper;
import unnamed.LongPressRunnable;
import unnamed.StringUtils;

public class CopyableIdentityText extends TextView {
    private String clipLabel;
    private String fieldName;
    private IIdentitySection identitySection;
    private final Handler handler = new Handler();
    /**
     * The pixel distance a finger may drift before a press stops counting as a long press.
     */
    private final int touchSlop = ActionBarUtils.getTouchSlop(this);
    private int downX;
    private int downY;
    private boolean longPressPending;

    public static boolean isLongPressPending(CopyableIdentityText text) {
        return text.longPressPending;
    }

    public static boolean clearLongPress(CopyableIdentityText text, boolean resetState) {
        text.longPressPending = false;
        // Always returns false and only clears the pending flag.
        return false;
    }

    public static void triggerLongPress(CopyableIdentityText text) {
        text.onLongPress();
    }

    public CopyableIdentityText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setFieldName(String fieldName, String string) {
        this.fieldName = fieldName;
        this.clipLabel = string;
    }

    public void setCopyableEntry(IIdentitySection targetSection, String fieldName, String string) {
        this.identitySection = targetSection;
        this.fieldName = fieldName;
        this.clipLabel = string;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                longPressPending = true;
                // Drops earlier posted callbacks so that only one long-press timer is pending per
                // press.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new LongPressRunnable(this), 500);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Example: with slop 8 and a down at (100, 50), a move to (110, 50) is 10 px away,
                // which exceeds 8 and cancels the long press.
                if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop)
                    longPressPending = false;
                break;
            default:
                longPressPending = false;
                break;
        }
        // The base TextView still handles every event, so clicks keep working.
        return super.onTouchEvent(event);
    }

    private void onLongPress() {
        copyValue();
    }

    private void copyValue() {
        KPMApplication app = KPMApplication.getInstance();
        String value;
        // Without a section the shown text is copied; with one, the value comes from the section
        // through the settings DAO.
        if (identitySection == null) {
            value = getText().toString();
        } else {
            value = identitySection.getFieldValue(app.getSettingsDao(), fieldName);
        }
        // Empty values are never copied.
        if (!StringUtils.isEmpty(value)) {
            ClipboardHelper.copy(clipLabel, value);
        }
    }

}
