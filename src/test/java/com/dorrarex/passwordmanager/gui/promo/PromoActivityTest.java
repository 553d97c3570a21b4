package com.dorrarex.passwordmanager.gui.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.rateus.RateUsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J65: the rate-us promo asks for stars first; a low rating goes on to the feedback question, not the store. */
@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {
    @Test
    public void rateUsNeedsStarsAndSendsALowRatingToFeedback() {
        TestVault.startApp();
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
    }
}
