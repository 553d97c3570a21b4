package com.dorrarex.passwordmanager.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J1: the app starts from its manifest and the launcher opens; the licence check stays in force: this
 * build allows no free mode, so with the free licence the launcher hands over to the no-subscription
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class KpmApplicationStartTest {
    @Test
    public void launcherOpensUnderTheLicenceCheck() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof KpmApplication);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(KpmEnterCodeActivity.class.getName(), application.getPackageManager().resolveActivity(launch, 0).activityInfo.targetActivity);

        TestVault.startApp();
        assertTrue(((KpmApplication) application).isAppReady());
        shadowOf(Looper.getMainLooper()).idle();
        KpmEnterCodeActivity activity = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
}
