package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.FinalStepView;

/**
 * Step 6 of the collision wizards (types 4 and 5, after the collision step): the final screen
 * (FinalStepView) with the texts of the collision just resolved, whose type the collision step
 * hands over in the step parameters. Continue goes on to the next step, or ends the wizard when
 * none is left.
 */
public final class WizardLicenseStep extends WizardStepPresenter {

    public WizardLicenseStep(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }

    @Override
    public final View createView(Bundle bundle) {
        FinalStepView view = new FinalStepView(fragment.requireContext());
        Bundle params = ((WizardDetailsFragment) fragment).stepParams;
        view.setCollisionType(params == null ? null : CollisionType.getFromBundle(params));
        view.setOnContinueClickListener(v -> {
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
        });
        return view;
    }
}
