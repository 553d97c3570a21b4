/*
 * Screen action whose execute finishes the activity tied to its owner. Each constructor passes a
 * fragment manager and a container id to FragmentScreenAction and records in kind which owner type
 * it stored, which execute later uses to cast owner.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.gui.ConnectCloudActivity;

public final class ScreenFinisher extends FragmentScreenAction {
    public final int kind;
    public final DialogProvider owner;

    public ScreenFinisher(ConnectCloudActivity activity, FragmentManager fragmentManager) {
        // Kind 0 stores the ConnectCloudActivity itself as owner.
        super(fragmentManager, 2131362336);
        kind = 0;
        owner = activity;
    }

    public ScreenFinisher(FragmentRootController fragmentRootController, FragmentManager fragmentManager) {
        // Kind 1 places its screens in R.id.fragment_container.
        super(fragmentManager, R.id.fragment_container);
        kind = 1;
        owner = fragmentRootController;
    }

    /** The wizard's sale step (SynchWizardFragment), whose screens go into the wizard frame. */
    public ScreenFinisher(SynchWizardFragment synchWizardFragment, FragmentManager fragmentManager) {
        super(fragmentManager, R.id.wizardFrame);
        kind = 2;
        owner = synchWizardFragment;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                // Kind 0 finishes the stored activity directly; kinds 1 and 2 finish the base
                // activity returned by their owner.
                ConnectCloudActivity connectCloudActivity = (ConnectCloudActivity) owner;
                connectCloudActivity.finish();
                return;
            case 2:
                ((SynchWizardFragment) owner).getBaseActivity().finish();
                return;
            // Any other kind casts owner to FragmentRootController, which only the second
            // constructor stores.
            default:
                FragmentRootController controller = (FragmentRootController) owner;
                controller.getBaseActivity().finish();
        }
    }
}
