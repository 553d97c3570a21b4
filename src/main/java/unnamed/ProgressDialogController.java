/*
 * Shows or hides a progress dialog in the child fragment manager of the presenter's wizard
 * fragment, depending on which constructor was used. Both branches find the dialog by the same
 * tag, and both do nothing when findWizardFragment returns null. Showing dismisses any dialog
 * already under that tag and then adds a new one. Hiding dismisses the dialog. If it is not found,
 * hiding starts a 200 delay timer whose completion runs a FragmentManagerAction on the same
 * manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrarex.passwordmanager.ui.common.ExtendedProgressDialogFragment;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.concurrent.TimeUnit;

public final class ProgressDialogController implements Runnable {
    // 0 shows the progress dialog, 1 hides it.
    public final int switching_field;
    public final LoginPresenter owner;

    public ProgressDialogController(LoginPresenter loginPresenter, Boolean result, Throwable error) {
        this.switching_field = 1;
        this.owner = loginPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        WizardStepPresenter wizardStepPresenter = this.owner;
        switch (i) {
            case 0:
                Fragment findWizardFragment = wizardStepPresenter.findWizardFragment();
                if (findWizardFragment != null) {
                    FragmentManager childFragmentManager = findWizardFragment.getChildFragmentManager();
                    String progressDialogMessage = findWizardFragment.getString(2132019308);
                    int i2 = ExtendedProgressDialogFragment.DEFAULT_PROGRESS;
                    // Any earlier dialog under the tag is dismissed first so that the new one does
                    // not stack on top of it.
                    ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) childFragmentManager.findFragmentByTag("com.dorrarex.passwordmanager.ui.common.ExtendedProgressDialogFragment");
                    if (progressDialogFragment != null) {
                        progressDialogFragment.dismissAllowingStateLoss();
                    }
                    Fragment newInstance = ProgressDialogFragment.newInstance("", progressDialogMessage, false);
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    beginTransaction.add(newInstance, "com.dorrarex.passwordmanager.ui.common.ExtendedProgressDialogFragment");
                    // commitAllowingStateLoss lets the add go through after the fragment state has
                    // been saved, but the dialog may then be lost on restore.
                    beginTransaction.commitAllowingStateLoss();
                    return;
                }
                return;
            default:
                Fragment wizardFragment = wizardStepPresenter.findWizardFragment();
                if (wizardFragment != null) {
                    FragmentManager fragmentManager = wizardFragment.getChildFragmentManager();
                    int i3 = ExtendedProgressDialogFragment.DEFAULT_PROGRESS;
                    ProgressDialogFragment shownDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag("com.dorrarex.passwordmanager.ui.common.ExtendedProgressDialogFragment");
                    if (shownDialog != null) {
                        shownDialog.dismissAllowingStateLoss();
                    } else {
                        // The dialog may not be added yet, so retry after a short delay.
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The timer runs on the scheduler from SchedulerHolder.get(). Completion
                        // goes to FragmentManagerAction with this fragment manager, and errors go
                        // to IndexedConsumer.
                        CompletableTask timer = CompletableTask.timer(200L, SchedulerHolder.get());
                        FragmentManagerAction onComplete = new FragmentManagerAction(fragmentManager, 10);
                        IndexedConsumer onError = new IndexedConsumer(20);
                        timer.subscribe(new CallbackCompletableObserver(onError, onComplete));
                    }
                }
                return;
        }
    }

    /**
     * Selects the show branch.
     */
    public ProgressDialogController(LoginPresenter loginPresenter) {
        this.switching_field = 0;
        this.owner = loginPresenter;
    }
}
