package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;

/**
 * Wizard step 5 (wizard type 6), written from what WizardDetailsFragment gives it: the background
 * executor, the view model factory and the SynchViewModel it keeps for the step's request, scoped
 * to the step's owner. ProgressDialogController shows and hides the wizard's progress dialog for
 * it. The step's own screen and the request it runs have no body or trace anywhere: its view is
 * empty.
 */
public final class LoginPresenter extends WizardStepPresenter {
    public Executor executor;
    public ViewModelProvider.Factory viewModelFactory;
    public SynchViewModel viewModel;

    public LoginPresenter(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }

    /** The fragment the step belongs to: its view model lives as long as that fragment. */
    public final ViewModelStoreOwner getOwner() {
        return this.fragment;
    }

    @Override
    public View createView(Bundle bundle) {
        return new FrameLayout(this.inflater.getContext());
    }
}
