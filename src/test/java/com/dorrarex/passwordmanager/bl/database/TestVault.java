package com.dorrarex.passwordmanager.bl.database;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.platform.components.appupdate.impl.presentation.provider.AppUpdateInitProvider;

import java.util.function.BooleanSupplier;

import unnamed.AlarmScheduler;
import unnamed.SettingsGroup;
import unnamed.AppState;
import unnamed.ClickDispatcher4;
import unnamed.PreferencesProvider;
import unnamed.TypedHelper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The started app with an open vault, for the tests of what the app does with it. Each test gets a
 * new application (and files folder) from Robolectric, but the process-wide singletons of the last
 * one stay: the vault object, the alarm scheduler (bound to the last app's AlarmManager), the
 * screen count and the mark of an open wizard are dropped, so that the app builds them anew.
 */
public final class TestVault {
    public static final String MASTER_PASSWORD = "Master-Pass-2026";

    private TestVault() {
    }

    /**
     * The host's part of the start: Android creates the manifest's start-up providers (Firebase's and
     * WorkManager's initializers) before the Application runs, then keeps the main thread running until the
     * Application's start task is done.
     */
    public static void startApp() {
        startHost();
        await(() -> BaseKpmApplication.from(RuntimeEnvironment.getApplication()).isAppReady());
    }

    /** The host's part alone: the screens opened next open while the start task still runs, as Android opens the launcher. */
    public static void startHost() {
        // The settings groups are process-wide, loaded once: each test's app reads its own new settings file.
        for (SettingsGroup group : new SettingsGroup[] {PreferencesProvider.getAppSettings(), PreferencesProvider.getEditor(), PreferencesProvider.getInstance()}) {
            group.load(TypedHelper.factory);
            group.release();
        }
        // The installer's part: the package's first install time (Robolectric leaves it at 0).
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
        // The app's process is named after its package, as Android names it (Robolectric leaves it empty):
        // WorkManager's scheduler runs the app's work only in that process.
        app.getApplicationInfo().processName = app.getPackageName();
        ClickDispatcher4.canClick = true; // a click of the last test may have ended it before the 400 ms guard lifted
        // The last test's WorkManager is bound to its application, and the start-up library keeps it as done:
        // both dropped under WorkManager's lock, the app's start (already running) waits for this app's.
        synchronized (ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sLock")) {
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            WorkManagerImpl.setDelegate(null);
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(AppUpdateInitProvider.class);
    }

    /** Waits until the app has started, then creates the vault with the master password. */
    public static Database open() {
        // The last test's vault is dropped before this app starts, so the app's own components and the test
        // share the one this app makes (dropped after the start, the app could keep the last test's).
        synchronized (Database.class) {
            Database.instance = null;
        }
        startApp();
        AlarmScheduler.instance = null;
        AppState.instance.resumeCount = 0;
        AppState.instance.keepOpen = false;
        AppState.instance.activeWizardType = 0;
        Database database = Database.getInstance();
        if (!database.unlockWithPassword(MASTER_PASSWORD).isNoErrors()) {
            throw new AssertionError("the vault was not created");
        }
        shadowOf(Looper.getMainLooper()).idle();
        return database;
    }

    /** Runs the main looper until the condition holds (work on background threads included), at most 30 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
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

    /** What the app prints to its log (standard error) while [action] runs and in the second after it. */
    public static String printedWhile(org.junit.function.ThrowingRunnable action) throws Throwable {
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        java.io.PrintStream stderr = System.err;
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            action.run();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(500);
        } finally {
            System.setErr(stderr);
        }
        return printed.toString();
    }

    /** The next screen the activity starts, passing over the wizard: the main screen may first open its autofill tutorial. */
    public static ShadowActivity.IntentForResult awaitStartedScreen(Activity activity) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && (next.intent.getComponent() == null || !WizardActivity.class.getName().equals(next.intent.getComponent().getClassName()))) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }
}
