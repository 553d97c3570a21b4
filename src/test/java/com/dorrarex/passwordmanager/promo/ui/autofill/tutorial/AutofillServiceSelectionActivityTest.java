package com.dorrarex.passwordmanager.promo.ui.autofill.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AutofillState;

/** The tutorial that makes this app the device's autofill service. */
@RunWith(RobolectricTestRunner.class)
public class AutofillServiceSelectionActivityTest {
    @Test
    public void turningItOnAsksTheSystemToSelectThisApp() {
        TestVault.open();
        AutofillServiceSelectionActivity activity = Robolectric.buildActivity(AutofillServiceSelectionActivity.class,
                AutofillServiceSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), false, true)).setup().get();
        // The tutorial's window says what it does.
        TextView message = activity.findViewById(R.id.message);
        TestVault.await(message::isShown);
        assertEquals("Turning on autofill…", message.getText().toString());

        // Its wizard goes on by itself once shown: the notifications the set-up asks for first: the user skips them on their rationale.
        DialogFragment[] rationale = new DialogFragment[1];
        TestVault.await(() -> (rationale[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionsRationaleFragment")) != null
                && rationale[0].getDialog() != null && rationale[0].getDialog().isShowing());
        rationale[0].getDialog().findViewById(R.id.wizard_notifications_skip).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestVault.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, started[0].intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started[0].intent.getDataString());
        assertEquals(900, started[0].requestCode);

        // The user comes back without choosing: the hint still waiting to show is called off.
        shadowOf(activity).receiveResult(started[0].intent, Activity.RESULT_CANCELED, null);
        assertTrue(AutofillState.paused);
    }
}
