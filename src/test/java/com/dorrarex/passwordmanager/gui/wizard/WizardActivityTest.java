package com.dorrarex.passwordmanager.gui.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.uikit2.components.gdpr.GdprAgreementType;
import com.dorrarex.uikit2.components.gdpr.GdprTermsAndConditionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EulaState;
import unnamed.MarketingAgreementManager;

/** J2: the first-run wizard: the agreements (the required ones first) are stored and the wizard goes on to its slides. */
@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {
    @Test
    public void firstRunWizardStoresTheAgreementsAndGoesOnToTheSlides() {
        TestVault.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 1);
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        idle();

        // Step 0: the licence agreement and the privacy policy must be accepted before going on.
        GdprTermsAndConditionsView terms = (GdprTermsAndConditionsView) activity.detailsFragment.stepView;
        assertFalse(terms.confirmButton.isEnabled());
        terms.checkViews.get(GdprAgreementType.LicenseAgreement).checkBox.setChecked(true);
        assertFalse(terms.confirmButton.isEnabled());
        terms.checkViews.get(GdprAgreementType.PrivacyPolicy).checkBox.setChecked(true);
        terms.checkViews.get(GdprAgreementType.KsnMarketing).checkBox.setChecked(true);
        assertTrue(terms.confirmButton.isEnabled());
        terms.confirmButton.performClick();
        TestVault.await(() -> activity.detailsFragment.stepIndex == 1);

        assertTrue(EulaState.isAccepted());
        assertTrue(MarketingAgreementManager.isAccepted());
        // Step 1: the slides, with their button on to the next step.
        assertTrue(activity.detailsFragment.stepView.findViewById(com.dorrarex.passwordmanager.R.id.btnNext).isShown());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
