package com.dorrarex.passwordmanager.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the app starts from its manifest; on a fresh install the launcher opens the wizard. */
@RunWith(RobolectricTestRunner.class)
public class KpmApplicationStartTest {
    @Test
    public void launcherOpensTheWizardOnAFreshInstall() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof KpmApplication);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(KpmEnterCodeActivity.class.getName(), launch.getComponent().getClassName());

        // Android keeps running the main thread while the Application's start finishes in the
        // background, before it launches the first activity.
        for (int i = 0; i < 100 && !((KpmApplication) application).isAppReady(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        KpmEnterCodeActivity activity = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());
    }
}
