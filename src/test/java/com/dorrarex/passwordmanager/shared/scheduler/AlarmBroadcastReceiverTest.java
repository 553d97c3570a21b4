package com.dorrarex.passwordmanager.shared.scheduler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppSettings2;

/** J6: leaving the app arms the auto-lock; when its alarm rings, the vault is locked. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {
    @Test
    public void theLockPeriodAlarmLocksTheVaultAfterTheLastScreenPaused() {
        Application app = RuntimeEnvironment.getApplication();
        Database vault = TestVault.open();
        AppSettings2.setInt(4, 0); // lock period: immediately
        Robolectric.buildActivity(AboutActivity.class).setup().pause();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(vault.isUnlocked());

        alarms.fireAlarm(alarm);
        TestVault.await(() -> !vault.isUnlocked());
    }
}
