/*
 * Gesture listener that classifies a fling by the angle of the line from its first touch point to
 * its last. For upward or downward flings it shows or hides the settings of bottomSheet, which
 * must be set beforehand to a PassGenBottomSheet for those casts to succeed. onDown returns true,
 * so every gesture is claimed from its first touch.
 */
package com.dorrarex.passwordmanager.gui.controls.bottomsheet;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenView;

public final class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
    public PassGenView bottomSheet;

    @Override
    public final boolean onFling(MotionEvent firstMotionEvent, MotionEvent secondMotionEvent, float velocityX, float velocityY) {
        PassGenView passGenView = this.bottomSheet;
        float x = firstMotionEvent.getX();
        float y = firstMotionEvent.getY();
        float x1 = secondMotionEvent.getX();
        // Screen y grows downwards, so the y difference is inverted to get a mathematical angle
        double angle = Math.toDegrees(Math.atan2(y - secondMotionEvent.getY(), x1 - x));
        SwipeGestureListener$Direction detect;
        // Moving 100 px straight up gives atan2(100, 0) = 90°, so TOP. Earlier branches win on
        // shared edges, so 135° is TOP. Exactly -45° and exactly 180° (a purely leftward fling)
        // match no range and return false.
        if (angle > 45.0 && angle <= 135.0) {
            detect = SwipeGestureListener$Direction.TOP;
        } else if (angle >= 135.0 && angle < 180.0 || angle < -135.0 && angle > -180.0) {
            detect = SwipeGestureListener$Direction.LEFT;
        } else if (angle < -45.0 && angle >= -135.0) {
            detect = SwipeGestureListener$Direction.DOWN;
        } else if (angle > -45.0 && angle <= 45.0) {
            detect = SwipeGestureListener$Direction.RIGHT;
        } else {
            detect = null;
        }
        if (detect == null) {
            return false;
        }
        // LEFT and RIGHT are consumed without any change.
        switch (detect) {
            case TOP:
                ((PassGenBottomSheet) passGenView).setSettingsVisible(true);
                return true;
            case LEFT:
            case RIGHT:
                break;
            case DOWN:
                ((PassGenBottomSheet) passGenView).setSettingsVisible(false);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }
}
