/*
 * Serves both buttons of the autofill-service selection screen, with the mode picking the branch.
 * Mode 0 either re-subscribes a hosting AutofillServiceSelectionActivity to its permission flow
 * or, in any other activity, logs an event, opens the selection prompt and schedules a
 * PeriodicPostTask. Other modes report the cancel to the fragment's view model when one is set,
 * log it, and finish the activity.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity;
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.SelectAutofillServiceFragment;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

import io.reactivex.internal.subscribers.LambdaSubscriber;

public final class AutofillClickListener implements View.OnClickListener {

    /**
     * 0 runs the select branch; every other value runs the cancel branch.
     */
    public final int mode;
    public final SelectAutofillServiceFragment fragment;

    public AutofillClickListener(SelectAutofillServiceFragment selectAutofillServiceFragment, int i) {
        this.mode = i;
        this.fragment = selectAutofillServiceFragment;
    }

    @Override
    public final void onClick(View view) {
        SelectAutofillServiceFragment selectAutofillServiceFragment = this.fragment;
        int i = this.mode;
        switch (i) {
            case 0:
                FragmentActivity activity = selectAutofillServiceFragment.getActivity();
                // In this activity the click only re-subscribes and returns, so the event, prompt
                // and scheduled task below are skipped.
                if (activity instanceof AutofillServiceSelectionActivity) {
                    AutofillServiceSelectionActivity selectionActivity = (AutofillServiceSelectionActivity) activity;
                    RetryFunction retryFunction = new RetryFunction(selectAutofillServiceFragment, 5);
                    // Replace any earlier subscription before subscribing again
                    Disposable previous = selectionActivity.subscription;
                    if (previous != null) {
                        previous.dispose();
                    }
                    Disposable subscription = selectionActivity.lifecycleProvider.permissionFlow().subscribe(retryFunction);
                    // The activity stores the handle as a LambdaSubscriber, hence the cast; the
                    // dispose check above releases it on the next click.
                    selectionActivity.subscription = (LambdaSubscriber) subscription;
                    // The same handle is also handed to the activity's lifecycle under OnDestroy.
                    selectionActivity.addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, subscription);
                    return;
                }
                FragmentActivity activity2 = selectAutofillServiceFragment.getActivity();
                // A missing activity or autofillSettings makes the click a no-op, and no event is
                // logged.
                if (activity2 != null && selectAutofillServiceFragment.autofillSettings != null) {
                    CommonUtils3.logEvents(FirebaseAppEvents.FRW_android_autofill_on);
                    selectAutofillServiceFragment.autofillSettings.promptSelection(activity2, 900);
                    // paused is cleared before PeriodicPostTask is scheduled, 750 units later.
                    AutofillState.paused = false;
                    AutofillState.scheduler.schedule(new PeriodicPostTask(), 750L);
                    return;
                }
                return;
            default:
                Activity activity3 = selectAutofillServiceFragment.getActivity();
                if (activity3 != null) {
                    PromoViewModel promoViewModel = selectAutofillServiceFragment.autofillViewModel;
                    if (promoViewModel != null) {
                        promoViewModel.onCancel((BaseAppCompatActivity) activity3);
                        CommonUtils3.logEvents(FirebaseAppEvents.FRW_android_autofill_cancel);
                    }
                    // Finishes even with no view model; only onCancel and the cancel event depend
                    // on it.
                    activity3.finish();
                    return;
                }
                return;
        }
    }
}
