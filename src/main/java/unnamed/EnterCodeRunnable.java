/*
 * Runs one of three UI steps on KpmEnterCodeActivity, chosen by switchingId: show a progress
 * dialog, push the ENTER_MP_IN_PROGRESS state to the enter-code screen, or dismiss the progress
 * dialog. This lets each step be posted as a plain Runnable.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

public final class EnterCodeRunnable implements Runnable {
  public final int switchingId;
  public final KpmEnterCodeActivity activity;

  public EnterCodeRunnable(KpmEnterCodeActivity activity, int switchingId) {
    this.switchingId = switchingId;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int switchingId = this.switchingId;
    KpmEnterCodeActivity activity = this.activity;
    switch (switchingId) {
      case 0:
        {
          int stableFlag = KpmEnterCodeActivity.MODE_NONE;
          // Shows the progress dialog with an empty string and the text of the activity's string
          // resource.
          ProgressDialogFragment.show(activity, "", activity.getString(2132019137));
          return;
        }
      case 1:
        {
          int stableFlag = KpmEnterCodeActivity.MODE_NONE;
          OpenDbViewModel.State state = OpenDbViewModel.State.ENTER_MP_IN_PROGRESS;
          // When no enter-code screen is found, the state update is skipped and nothing else
          // happens.
          EnterCodeScreen stateHolder = activity.findEnterCodeFragment();
          if (stateHolder != null) {
            stateHolder.onStateChanged(state);
          }
          return;
        }
      case 2:
        {
          int stableFlag = KpmEnterCodeActivity.MODE_NONE;
          ProgressDialogFragment.dismissFromActivity(activity);
          return;
        }
      // Any id other than 0 to 2 shows the same progress dialog as case 0.
      default:
        {
          int stableFlag = KpmEnterCodeActivity.MODE_NONE;
          ProgressDialogFragment.show(activity, "", activity.getString(2132019137));
          return;
        }
    }
  }
}
