/*
 * Base for one wizard step's screen: it holds the inflater, its context and the host fragment, and
 * subclasses supply the view while overriding whichever empty lifecycle and input hooks they need.
 * Advancing goes through the WizardFragment found under R.id.main_container in the host fragment's
 * manager, whose queue gives the next step index; when none is left the wizard is completed
 * instead. release drops the fragment and context, after which findWizardFragment returns null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;

public abstract class WizardStepPresenter implements DialogProvider {
    public Context context;
    public Fragment fragment;
    public final LayoutInflater inflater;

    public WizardStepPresenter(LayoutInflater layoutInflater, Fragment fragment) {
        this.inflater = layoutInflater;
        // The context comes from the inflater, so it is the one the inflater was created with.
        this.context = layoutInflater.getContext();
        this.fragment = fragment;
    }

    public final WizardFragment findWizardFragment() {
        FragmentManager fragmentManager = null;
        Fragment fragment = this.fragment;
        if (fragment != null) {
            fragmentManager = fragment.getFragmentManager();
        }
        if (fragmentManager != null) {
            // The cast assumes the container holds a WizardFragment; an empty container gives
            // null, and any other fragment type throws ClassCastException.
            return (WizardFragment) fragmentManager.findFragmentById(R.id.main_container);
        }
        return null;
    }

    /**
     * The step is done (its callers: the slides' start button, a resolved collision, the licence,
     * sync, downgrade and notification steps finishing): the queue moves on to its next step when
     * one exists. Otherwise the wizard is completed and false is returned.
     */
    public boolean handleBackPressed() {
        WizardFragment wizardFragment = findWizardFragment();
        if (wizardFragment == null) {
            return false;
        }
        // -1 means there is no further step.
        int previousStep = wizardFragment.queue.nextStepIndex(true);
        if (previousStep != -1) {
            wizardFragment.showStep(previousStep, null);
            return true;
        }
        // false comes back both here and when no WizardFragment is found, so the result alone does
        // not tell the two cases apart.
        wizardFragment.completeWizard();
        return false;
    }

    @Override
    public Dialog createDialog(int i) {
        return null;
    }

    public final BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) this.fragment.getActivity();
    }

    public abstract View createView(Bundle bundle);

    public void onDialogResult(BaseDialogFragment baseDialogFragment, Object obj) {
    }

    /**
     * Default hooks do nothing, and the boolean ones report the event as not handled.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public void onWindowFocusChanged(boolean z) {
    }

    public void onStop() {
    }

    public void onSaveState(Bundle bundle) {
    }

    public void release() {
        this.fragment = null;
        this.context = null;
    }
}
