package com.dorrarex.passwordmanager.gui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.base.about.GdprAgreementTextActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;
import com.dorrarex.uikit2.components.gdpr.GdprAgreementType;
import com.dorrarex.uikit2.components.gdpr.GdprTermsAndConditionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BackCommand;
import unnamed.Command;
import unnamed.EulaState;
import unnamed.FragmentRootController;
import unnamed.SynchWizardFragment;
import unnamed.MarketingAgreementManager;

/** The first-run wizard: agreements (their texts a tap away, required ones first), slides, the account step skipped, then the vault screen; the step is shown again after the app returns from the background. */
@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {
    @Test
    public void firstRunWizardStoresTheAgreementsAndEndsOnTheVaultScreen() {
        TestVault.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 1);
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        idle();

        // Step 0: the licence agreement and the privacy policy must be accepted before going on.
        GdprTermsAndConditionsView terms = (GdprTermsAndConditionsView) activity.detailsFragment.stepView;
        // "Read" beside the licence agreement opens its text.
        terms.checkViews.get(GdprAgreementType.LicenseAgreement).licenseDetailView.performClick();
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(GdprAgreementTextActivity.class.getName(), read.getComponent().getClassName());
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
        // Step 1: the slides; their start button goes on to the account step.
        activity.detailsFragment.stepView.findViewById(com.dorrarex.passwordmanager.R.id.btnNext).performClick();
        idle();
        assertEquals(2, activity.detailsFragment.stepIndex);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.dorrarex.passwordmanager.R.id.fragment_container) instanceof MykRootFragment);

        // The account step answers "skipped" the way its screen does; the wizard ends on the vault screen.
        Bundle result = new Bundle();
        result.putSerializable("KPM_MYK_RESULT", MykNavWizardResult.NotSignedInSkipped);
        activity.getSupportFragmentManager().setFragmentResult("KPM_MYK_RESULT", result);
        TestVault.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KpmEnterCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAgreementStepIsShownAgainWhenTheUserComesBackToTheWizard() {
        TestVault.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 1);
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class, intent).setup();
        idle();
        // The app goes to the background and comes back.
        controller.pause().stop().restart().start().resume();
        idle();
        MainScreenFragmentTestKt.assertDrawn(controller.get().detailsFragment.stepView);
    }

    @Test
    public void theAccountStepCarriesOutNavigationAfterTheAppComesBack() {
        TestVault.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 10);
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class, intent).setup();
        idle();
        controller.pause().stop().restart().start().resume();
        idle();
        // The account step's screen asks to leave it; the shown wizard carries that out.
        ((FragmentRootController) controller.get().detailsFragment.step).rootFragmentHolder.executeCommands(new Command[]{new BackCommand()});
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theSyncStepCarriesOutNavigationAfterTheAppComesBack() {
        TestVault.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class).putExtra("kpm_wizard_type", 7).putExtra("kpm_gui_wizard_stepnumber", 8);
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class, intent).setup();
        idle();
        controller.pause().stop().restart().start().resume();
        idle();
        // The sync step's screen asks to leave it; the shown wizard carries that out.
        ((SynchWizardFragment) controller.get().detailsFragment.step).commandBuffer.executeCommands(new Command[]{new BackCommand()});
        assertTrue(controller.get().isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
