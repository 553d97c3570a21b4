/*
 * Tracks screen on and off broadcasts in a static flag and notifies the power helper each time the
 * screen turns off.
 */
package com.dorrarex.kpm.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PowerManagerHelper;

public class ScreenStateChangedReceiver extends BroadcastReceiver {

    private static volatile boolean screenOn;

    @Override
    public void onReceive(Context context, Intent intent) {
        updateScreenState(intent);

        if (!screenOn) {
            PowerManagerHelper.getInstance().onScreenOff();
        }
    }

    /**
     * Any action other than screen off, including screen on, marks the screen as on.
     */
    private static void updateScreenState(Intent intent) {

        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screenOn = false;
        } else {
            screenOn = true;
        }
    }
}
