package com.dorrarex.passwordmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J59: the no-subscription screen loads the prices; with no store here it offers nothing to buy and no licence arrives. */
@RunWith(RobolectricTestRunner.class)
public class NoSubscriptionActivityTest {
    @Test
    public void withoutAStoreNothingCanBeBought() {
        TestVault.open();
        NoSubscriptionActivity activity = Robolectric.buildActivity(NoSubscriptionActivity.class,
                NoSubscriptionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PurchaseInteractor.State.StateBillingNexway, activity.subscriptionManager.stateRelay.getValue());
        assertEquals(View.VISIBLE, activity.noSubscriptionView.getVisibility());
        assertEquals(View.GONE, activity.licenseCongratulationView.getVisibility());
        assertFalse(activity.findViewById(R.id.buy_button).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.another_account_button).isEnabled());
    }
}
