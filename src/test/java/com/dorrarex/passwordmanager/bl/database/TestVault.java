package com.dorrarex.passwordmanager.bl.database;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import java.util.function.BooleanSupplier;

import unnamed.AlarmScheduler;
import unnamed.AppState;

import org.robolectric.RuntimeEnvironment;

/**
 * The started app with an open vault, for the tests of what the app does with it. Each test gets a
 * new application (and files folder) from Robolectric, but the process-wide singletons of the last
 * one stay: the vault object, the alarm scheduler (bound to the last app's AlarmManager) and the
 * screen count are dropped, so that the app builds them anew.
 */
public final class TestVault {
    public static final String MASTER_PASSWORD = "Master-Pass-2026";

    private TestVault() {
    }

    /** Waits until the app has started, then creates the vault with the master password. */
    public static Database open() {
        await(() -> BaseKpmApplication.from(RuntimeEnvironment.getApplication()).isAppReady());
        synchronized (Database.class) {
            Database.instance = null;
        }
        AlarmScheduler.instance = null;
        AppState.instance.resumeCount = 0;
        AppState.instance.keepOpen = false;
        Database database = Database.getInstance();
        if (!database.unlockWithPassword(MASTER_PASSWORD).isNoErrors()) {
            throw new AssertionError("the vault was not created");
        }
        shadowOf(Looper.getMainLooper()).idle();
        return database;
    }

    /** Runs the main looper until the condition holds (work on background threads included), at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
