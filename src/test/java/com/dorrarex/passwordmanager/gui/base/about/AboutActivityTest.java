package com.dorrarex.passwordmanager.gui.base.about;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.uikit2.components.about.AboutMainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils2;
import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.MarketingAgreementManager;

/** J62: the About screen shows the app's version; the marketing consent screen turns the consent on and off. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutShowsTheVersion() {
        TestVault.startApp();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutMainView about = activity.findViewById(com.dorrarex.passwordmanager.R.id.about_view);
        assertTrue(about.appVersionView.getText().toString().contains(AppUtils2.getVersionName(activity)));
    }

    @Test
    public void marketingConsentIsTurnedOnAfterItsDialogAndOffAgain() {
        TestVault.open(); // a locked vault (an earlier test's) sends the screen to the code entry
        // The settings are process-wide (an earlier test may have accepted): start declined.
        ((MarketingAgreementManager) ((AppComponent) DependencyProvider.main()).marketing.get()).updateAccepted(false, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingAgreementActivity.class);
        MarketingAgreementActivity activity = Robolectric.buildActivity(MarketingAgreementActivity.class, intent).setup().get();

        activity.aboutView.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MarketingAgreementManager.isAccepted());

        activity.aboutView.declineButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MarketingAgreementManager.isAccepted());
    }
}
