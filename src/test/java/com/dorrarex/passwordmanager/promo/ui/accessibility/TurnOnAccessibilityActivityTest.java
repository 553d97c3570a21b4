package com.dorrarex.passwordmanager.promo.ui.accessibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J39: the tutorial that sets up filling browsers through accessibility. */
@RunWith(RobolectricTestRunner.class)
public class TurnOnAccessibilityActivityTest {
    @Test
    public void turningItOnOpensTheAccessibilitySettings() {
        TestVault.open();
        // The notifications the set-up asks for first were already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TurnOnAccessibilityActivity activity = Robolectric.buildActivity(TurnOnAccessibilityActivity.class).setup().get();

        activity.findViewById(R.id.primary).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestVault.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started[0].intent.getAction());
        assertEquals(1, started[0].requestCode);
    }
}
