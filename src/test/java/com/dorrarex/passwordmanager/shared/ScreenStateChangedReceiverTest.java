package com.dorrarex.passwordmanager.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.shared.scheduler.AlarmBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AlarmScheduler;

/** The screen going off with the vault open arms its auto-lock alarm. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateChangedReceiverTest {
    @Test
    public void screenOffArmsTheLockAlarmOfTheOpenVault() {
        Application app = RuntimeEnvironment.getApplication();
        TestVault.open();
        // The scheduler is process-wide: one an earlier test left holds that test's alarm service.
        AlarmScheduler.instance = null;

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
