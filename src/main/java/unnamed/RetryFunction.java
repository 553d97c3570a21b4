package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult;
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.SelectAutofillServiceFragment;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import io.reactivex.functions.Consumer;

/**
 * The notification-permission answer on the autofill selection step (kind 5, the fragment's
 * turn-on button, AutofillClickListener): as DispatchAdapter 9 does for the activity, CANCELLED
 * closes the screen, and any answer but DENIED_FOREVER prompts the autofill service selection.
 */
public final class RetryFunction implements Consumer<PermissionResult> {
    public final Object target;
    public final int kind;

    public RetryFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(PermissionResult result) {
        SelectAutofillServiceFragment fragment = (SelectAutofillServiceFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (result == PermissionResult.CANCELLED) {
            activity.finish();
        } else if (result != PermissionResult.DENIED_FOREVER && fragment.autofillSettings != null) {
            CommonUtils3.logEvents(FirebaseAppEvents.FRW_android_autofill_on);
            fragment.autofillSettings.promptSelection(activity, 900);
            AutofillState.paused = false;
            AutofillState.scheduler.schedule(new PeriodicPostTask(), 750L);
        }
    }
}
