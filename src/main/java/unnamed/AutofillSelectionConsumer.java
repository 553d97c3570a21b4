/*
 * Decides, on each Rx emission, whether to bring AutofillServiceSelectionActivity back to the
 * front. For a permission-state emission it restarts the activity at once when the
 * background-start permission is already held. Otherwise it subscribes a polling chain whose
 * granted result goes to a second consumer of this class built with kind 1. That chain is tied to
 * the activity's OnDestroy lifecycle event, so it is disposed together with the activity.
 */
package unnamed;

import com.dorrarex.passwordmanager.drawoverlays.impl.utils.DrawOverlaysPermissionWatcher$State;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

/**
 * Rx consumer whose behaviour depends on kind. Kind 0 handles a draw-overlays permission state emission (DrawOverlaysFacadeHolder.source) and any
 * other kind handles a Boolean emission. Both reopen AutofillServiceSelectionActivity, but only
 * while the presenter allows it.
 */
public final class AutofillSelectionConsumer implements ResultConsumer {
    /**
     * Fixed at construction and read on every accept call: 0 selects the permission-state branch,
     * and any other value selects the Boolean branch.
     */
    public final int kind;
    public final AutofillServiceSelectionActivity activity;
    public final ActivityRequestHandler presenter;

    public AutofillSelectionConsumer(AutofillServiceSelectionActivity autofillServiceSelectionActivity, ActivityRequestHandler activityRequestHandler, int i) {
        this.kind = i;
        this.activity = autofillServiceSelectionActivity;
        this.presenter = activityRequestHandler;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        int i = this.kind;
        ActivityRequestHandler activityRequestHandler = this.presenter;
        AutofillServiceSelectionActivity autofillServiceSelectionActivity = this.activity;
        switch (i) {
            case 0:
                DrawOverlaysPermissionWatcher$State holder = (DrawOverlaysPermissionWatcher$State) obj;
                int i2 = AutofillServiceSelectionActivity.DEFAULT_VALUE;
                // When isHandled() returns false the emission is dropped, and nothing is started
                // or subscribed.
                if (activityRequestHandler.isHandled()) {
                    if (!HelperUtils.hasStartInBackgroundPermission()) {
                        UiLifecycle.Activity event = UiLifecycle.Activity.OnDestroy;
                        SwitchCallable switchCallable = new SwitchCallable(1);
                        // RxJava's own operators (R8 had merged them): the check repeats 500 ms apart
                        // until the permission is granted, and only the granted result passes.
                        Observable observable = Observable.fromCallable(switchCallable).repeatWhen((Function) new FunctionalAdapter(13));
                        // The check runs on the io scheduler and results are observed on
                        // SchedulerHolder's scheduler, so the activity is started from there.
                        // Failures go to ErrorConsumer(20) and completion does nothing.
                        autofillServiceSelectionActivity.addLifecycleDisposable(event, observable.takeUntil(new FunctionalAdapter(14)).filter(new FunctionalAdapter(15)).subscribeOn(ExecutorSchedulers.ioScheduler).observeOn(SchedulerHolder.getScheduler()).subscribe(new AutofillSelectionConsumer(autofillServiceSelectionActivity, activityRequestHandler, 1), new ErrorConsumer(20), Functions.EMPTY_ACTION));
                    } else {
                        Intent intent = new Intent(autofillServiceSelectionActivity, AutofillServiceSelectionActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing instance of this
                        // activity in the task, finishing any activities above it, instead of
                        // stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        autofillServiceSelectionActivity.startActivity(intent);
                    }
                    return;
                }
                return;
            default:
                Boolean refresh = (Boolean) obj;
                int i3 = AutofillServiceSelectionActivity.DEFAULT_VALUE;
                // The emitted Boolean does not choose the outcome; only isHandled() decides
                // whether the activity is restarted.
                if (activityRequestHandler.isHandled()) {
                    Intent intent2 = new Intent(autofillServiceSelectionActivity, AutofillServiceSelectionActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    autofillServiceSelectionActivity.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
