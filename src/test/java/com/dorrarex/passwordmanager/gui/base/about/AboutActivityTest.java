package com.dorrarex.passwordmanager.gui.base.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The About screen shows the app's version and leads to the legal texts, the legal page online and the device identifiers; the marketing consent screen turns the consent on and off. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutShowsTheVersionAndItsMenuLeadsToTheLegalTexts() {
        TestVault.open(); // a locked vault sends the screens to the code entry
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutMainView about = activity.findViewById(com.dorrarex.passwordmanager.R.id.about_view);
        assertTrue(about.appVersionView.getText().toString().contains(AppUtils2.getVersionName(activity)));

        // About's menu: "Terms and conditions" opens the list of legal texts.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(activity.getWindow().getDecorView(), "Terms and conditions");
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GdprTermsAndConditionsListActivity.class.getName(), list.getComponent().getClassName());
        GdprTermsAndConditionsListActivity terms = Robolectric.buildActivity(GdprTermsAndConditionsListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // "Legal information online" opens the legal page in the browser.
        clickText(terms.getWindow().getDecorView(), "Legal information online");
        Intent page = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://redirect.vendor.example/?target=legal"));

        // "Device identifiers" shows the hardware and device ids.
        clickText(terms.getWindow().getDecorView(), "Device identifiers");
        TestVault.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hardware ID") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // "Third-party code" shows the legal notices.
        clickText(terms.getWindow().getDecorView(), "Third-party code");
        Intent text = shadowOf(terms).getNextStartedActivity();
        GdprAgreementTextActivity notices = Robolectric.buildActivity(GdprAgreementTextActivity.class, text).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TestVault.await(() -> findText(notices.getWindow().getDecorView(), "Kodein-DI") != null);
    }

    /** Clicks the row that shows the text (the text view or the row it sits in). */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
