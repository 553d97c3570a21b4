package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.base.about.GdprAgreementTextActivity;
import com.dorrarex.passwordmanager.gui.base.about.GdprTermsAndConditionsListActivity;
import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.uikit2.components.gdpr.GdprAgreementType;
import com.dorrarex.uikit2.components.gdpr.GdprCheckView;
import com.dorrarex.uikit2.components.gdpr.GdprTermsAndConditionsView;

/**
 * Step 0 of the first-run wizard: the terms screen (GdprTermsAndConditionsView) with the licence
 * agreement and the privacy policy to accept, and the marketing consent and the web portal
 * agreement to choose. Confirming starts the app core (ButtonClickHandler 0 shows the progress on
 * the confirm button); once it is ready (MultiActionCallback 17) the answers are stored and the
 * wizard goes on to its next step.
 */
public final class WizardIntroStep extends WizardStepPresenter {
    public final EulaState eulaState;
    public final MarketingAgreementManager marketing;
    public final AgreementSettings2 agreementSettings;

    /** The terms screen, whose confirm button shows the start-up progress. */
    public GdprTermsAndConditionsView button;

    /** Set while the app core is being started after the confirm button. */
    public boolean inProgress;

    public WizardIntroStep(LayoutInflater inflater, Fragment fragment, EulaState eulaState,
                           MarketingAgreementManager marketing, AgreementSettings2 agreementSettings) {
        super(inflater, fragment);
        this.eulaState = eulaState;
        this.marketing = marketing;
        this.agreementSettings = agreementSettings;
    }

    @Override
    public final View createView(Bundle bundle) {
        // Inflated with its layout's attributes, so the screen's title and confirm text are set.
        GdprTermsAndConditionsView view = (GdprTermsAndConditionsView) inflater.inflate(com.dorrarex.passwordmanager.R.layout.gdpr_fragment_dialog, null, false);
        view.setShowGdprCheckView(false, GdprAgreementType.values());
        view.setShowGdprCheckView(true, GdprAgreementType.LicenseAgreement, GdprAgreementType.PrivacyPolicy,
                GdprAgreementType.KsnMarketing, GdprAgreementType.WebPortal);
        view.setRequiredGdprCheckView(true, GdprAgreementType.LicenseAgreement, GdprAgreementType.PrivacyPolicy);
        view.setOnButtonClickListener(new ButtonClickHandler(this, 0));
        view.setOnShowConditionListener(this::showAgreementText);
        view.setButtonInProgress(inProgress);
        this.button = view;
        return view;
    }

    /**
     * The app core came up (true) or failed to (false). On success the answers are stored and the
     * next step of the wizard is shown, or the wizard ends when none is left.
     */
    public final void onAppReady(boolean ready) {
        inProgress = false;
        if (button != null) {
            button.setButtonInProgress(false);
        }
        if (!ready) {
            return;
        }
        eulaState.setEulaAccepted();
        marketing.updateAccepted(isChecked(GdprAgreementType.KsnMarketing), false);
        agreementSettings.setAgreementAccepted(isChecked(GdprAgreementType.WebPortal));
        WizardFragment wizardFragment = findWizardFragment();
        if (wizardFragment != null) {
            int next = wizardFragment.queue.nextStepIndex(true);
            // -1 means no step remains.
            if (next == -1) {
                wizardFragment.completeWizard();
            } else {
                wizardFragment.showStep(next, null);
            }
        }
    }

    /** "Read" beside an agreement opens its text, on the screens About's legal list opens (or that list). */
    private void showAgreementText(GdprAgreementType type) {
        Context context = fragment.requireContext();
        Intent intent;
        if (type == GdprAgreementType.KsnMarketing) {
            intent = new Intent(context, MarketingAgreementActivity.class);
        } else if (type == GdprAgreementType.PrivacyPolicy) {
            // No text of its own ships with the app: the list of legal texts.
            intent = new Intent(context, GdprTermsAndConditionsListActivity.class);
        } else if (type == GdprAgreementType.WebPortal) {
            intent = GdprAgreementTextActivity.createIntent(context).putExtra("title", R.string.str_gdpr_title)
                    .putExtra("html", R.string.str_gdpr_description);
        } else {
            intent = GdprAgreementTextActivity.createIntent(context).putExtra("title", 2132017337).putExtra("resource", 2131951623);
        }
        fragment.startActivity(intent);
    }

    private boolean isChecked(GdprAgreementType type) {
        GdprCheckView checkView = button == null ? null : button.checkViews.get(type);
        return checkView != null && checkView.checkBox.isChecked();
    }
}
