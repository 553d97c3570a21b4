package com.dorrarex.passwordmanager.promo.ui.accessibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ClickDispatcher4;

/** The tutorial that sets up filling browsers through accessibility. */
@RunWith(RobolectricTestRunner.class)
public class TurnOnAccessibilityActivityTest {
    @Test
    public void turningItOnAsksForNotificationsThenOpensTheAccessibilitySettings() {
        TestVault.open();
        TurnOnAccessibilityActivity activity = Robolectric.buildActivity(TurnOnAccessibilityActivity.class).setup().get();

        activity.findViewById(R.id.primary).performClick();

        // Notifications are not allowed yet: the rationale tells why they are asked for.
        DialogFragment rationale = awaitDialog(activity, "PermissionsRationaleFragment");
        RecyclerView rows = rationale.getDialog().findViewById(R.id.permissions_list);
        TestVault.await(() -> rows.getChildCount() == 1);
        assertEquals("Notifications", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        rationale.getDialog().findViewById(R.id.wizard_notifications_next).performClick();

        // The system asks; the user refuses for good, and the denied dialog offers the settings or skip.
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        TestVault.await(() -> (request[0] = shadowOf(activity).getLastRequestedPermission()) != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request[0].requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission screen
        activity.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        awaitDialog(activity, "PermissionDeniedCompletelyFragment").getDialog()
                .findViewById(R.id.wizard_notifications_skip).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestVault.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started[0].intent.getAction());
        assertEquals(1, started[0].requestCode);
    }

    static DialogFragment awaitDialog(TurnOnAccessibilityActivity activity, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        TestVault.await(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()
                && ClickDispatcher4.canClick); // a tap comes some time after the last one
        return dialog[0];
    }
}
