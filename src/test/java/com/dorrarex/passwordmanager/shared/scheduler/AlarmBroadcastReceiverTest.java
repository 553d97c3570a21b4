package com.dorrarex.passwordmanager.shared.scheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppSettings2;

/** Leaving the app arms the auto-lock; when its alarm rings, the vault is locked, with no error of a read of the locked vault. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {
    @Test
    public void theLockPeriodAlarmLocksTheVaultAfterTheMainScreenPaused() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Database vault = TestVault.open();
        AppSettings2.setInt(4, 0); // lock period: immediately
        Robolectric.buildActivity(MainActivity.class).setup().pause();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The alarm is armed once the pause has been handled, which may finish after pause() returns.
        TestVault.await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(vault.isUnlocked());

        // What the app prints while it locks (a check of the locked vault would print its error).
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            alarms.fireAlarm(alarm);
            TestVault.await(() -> !vault.isUnlocked());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(500);
        } finally {
            System.setErr(stderr);
        }
        assertFalse(printed.toString(), printed.toString().contains("DbErrorException"));
    }
}
