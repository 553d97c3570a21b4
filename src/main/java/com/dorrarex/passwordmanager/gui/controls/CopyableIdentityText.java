/*
 * Text view that copies a value to the clipboard when it is touched and held. onTouchEvent records
 * the down point, sets a pressed flag and posts a LongPressRunnable through a handler with a 500
 * ms delay. Moving beyond the touch slop, or any action other than down and move such as up or
 * cancel, clears the flag. The static accessors let that runnable read and set the flag and
 * trigger onLongPress. The copied value comes from the identity section when one is set, otherwise
 * from the visible text.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.shared.KPMApplication;

import o.ActionBarHelper;
import o.ClipboardUtils;
import o.LongPressRunnable;
import o.PasswordStore;
import o.StringUtils;

public class CopyableIdentityText extends TextView {
    private static final int LONG_CLICK_DELAY_MS = 500;
    /**
     * Its queue holds at most the one delayed long-press runnable this class posts, since each
     * down event removes earlier ones first.
     */
    private final Handler handler = new Handler();
    /**
     * Distance in pixels a finger may drift from the down point and still count as the same press.
     */
    private final int touchSlop = ActionBarHelper.getTouchSlop(this);
    private String entryValue;
    private IIdentitySection section;
    private boolean pressed;
    private int touchDownX;
    private int touchDownY;
    private String fieldName;

    // Accessors used by the long-press runnable
    public static void performLongPress(CopyableIdentityText text) {
        text.onLongPress();
    }

    public static boolean isTouchPressed(CopyableIdentityText text) {
        return text.pressed;
    }

    public static boolean setTouchPressed(CopyableIdentityText text, boolean value) {
        text.pressed = value;
        return value;
    }

    public CopyableIdentityText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClickable(true);
    }

    public void setCopyableEntry(IIdentitySection section, String entryValue, String fieldName) {
        this.section = section;
        this.entryValue = entryValue;
        this.fieldName = fieldName;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Every down event drops any pending runnable and posts a new delayed one; the
            // pressed flag says whether the touch is still held.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                pressed = true;

                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new LongPressRunnable(this), LONG_CLICK_DELAY_MS);
                break;
            }
            // The press survives only while the finger stays within the slop on both axes.
            // Otherwise the case falls through to default and clears pressed. Example: slop 8 and
            // down at (100,50); a move to (105,59) gives dy 9 > 8, so pressed becomes false.
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(touchDownX - (int) event.getX()) <= touchSlop
                        && Math.abs(touchDownY - (int) event.getY()) <= touchSlop) {
                    break;
                }
            }
            default:
                pressed = false;
        }

        // The event is still passed to super, so normal click handling keeps working on this
        // clickable view.
        return super.onTouchEvent(event);
    }

    private void onLongPress() {
       copyToClipboard();
    }

    /**
     * With no section, the displayed text is copied. With a section, the stored entry value is
     * resolved against the app's password store. An empty result copies nothing.
     */
    private void copyToClipboard() {
        KPMApplication app = KPMApplication.getInstance();

        String value;
        if (section == null) {
            value = getText().toString();
        } else {
            PasswordStore passwordStore = app.getPasswordStore();
            value = section.getValue(passwordStore, entryValue);
        }

        if (!StringUtils.isEmpty(value)) {
            ClipboardUtils.copy(fieldName, value);
        }
    }

    /**
     * Replaces the entry value and field name but keeps the current section.
     */
    public void setFieldName(String value, String fieldName) {
        entryValue = value;
        this.fieldName = fieldName;
    }
}
