package com.dorrarex.passwordmanager.gui.promo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.rateus.RateUsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J65: the rate-us promo asks for stars first; a low rating goes on to the feedback question, whose "Send feedback" writes a mail. */
@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {
    @Test
    public void aLowRatingLeadsToAFeedbackMail() {
        TestVault.startApp();
        // A mail app on the device.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RateUsFragment rateUs = (RateUsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.dorrarex.passwordmanager.gui.rateus.rateus.RateUsFragment.RATE_US_KEY);

        assertFalse(rateUs.submitButton.isEnabled());
        rateUs.ratingBar.setRating(3);
        assertTrue(rateUs.submitButton.isEnabled());
        rateUs.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // STATE_ALERT_DIALOG: the feedback question instead of the store.
        assertEquals(3, rateUs.state);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("3"));
    }
}
