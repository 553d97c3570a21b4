package com.dorrarex.passwordmanager.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its manifest and the launcher opens, at once (the wizard) and again once the
 * app has started; the licence check stays in force: this
 * build allows no free mode, so with the free licence the launcher hands over to the no-subscription
 * screen, which shows what the user can do there.
 */
@RunWith(RobolectricTestRunner.class)
public class KpmApplicationStartTest {
    @Test
    public void launcherOpensUnderTheLicenceCheck() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof KpmApplication);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(KpmEnterCodeActivity.class.getName(), application.getPackageManager().resolveActivity(launch, 0).activityInfo.targetActivity);

        // Android opens the launcher at once, while the Application's start task still runs (and builds the
        // native locator): on a fresh install it opens the set-up wizard.
        TestVault.startHost();
        KpmEnterCodeActivity first = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        assertEquals(WizardActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Opened again once the app has started.
        TestVault.await(() -> ((KpmApplication) application).isAppReady());
        KpmEnterCodeActivity activity = Robolectric.buildActivity(KpmEnterCodeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // With no store on this host (no Play services: web store billing) it tells so instead of a
        // buy button loading for ever.
        NoSubscriptionActivity screen = Robolectric.buildActivity(NoSubscriptionActivity.class, next).setup().get();
        TestVault.await(() -> screen.noSubscriptionView.statusText.isShown());
        assertEquals(screen.getString(R.string.sale_view_web_store_notice), screen.noSubscriptionView.statusText.getText().toString());
        assertFalse(screen.noSubscriptionView.buyButton.isShown());
    }
}
