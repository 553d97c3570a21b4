/*
 * Reacts to three kinds of event for a KpmEnterCodeActivity, with the branch fixed by the case
 * index given at construction. Case 0 reveals the content view and starts a 5000 ms timer on the
 * io scheduler, observed on SchedulerHolder's scheduler, whose completion shows a progress dialog.
 * Case 1, given a Database.DatabaseAvailability, and any other index, given a Throwable, both
 * clear the shared CompositeDisposable and dismiss the dialog. Because the timer's observer sits
 * in that group, a result arriving within 5000 ms disposes the timer, so the dialog never appears.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.concurrent.TimeUnit;

public final class EnterCodeConsumer implements ResultConsumer {

    public final KpmEnterCodeActivity activity;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Chooses the branch in accept: 0 starts the wait, 1 handles a DatabaseAvailability, and any
     * other value handles a Throwable, so the cast on the incoming object must match the index.
     */
    public final int caseIndex;

    public EnterCodeConsumer(KpmEnterCodeActivity activity, io.reactivex.disposables.CompositeDisposable disposableGroup, int i) {

        this.caseIndex = i;
        this.activity = activity;
        this.disposables = disposableGroup;
    }

    @Override
    public final void accept(Object object) {
        KpmEnterCodeActivity kpmEnterCodeActivity;
        io.reactivex.disposables.CompositeDisposable disposableGroup;
        switch (this.caseIndex) {
            case 0:
                this.activity.contentView.setVisibility(View.VISIBLE);
                kpmEnterCodeActivity = this.activity;
                disposableGroup = this.disposables;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                io.reactivex.Completable delayed =
                        io.reactivex.Completable.timer(5000L, unit, ExecutorSchedulers.ioScheduler)
                                .observeOn(SchedulerHolder.getScheduler());
                // Still waiting after 5 s: the progress dialog is shown (the open's progress text).
                final KpmEnterCodeActivity waitingActivity = kpmEnterCodeActivity;
                CallbackCompletableObserver completeObserver = new CallbackCompletableObserver(
                        () -> ProgressDialogFragment.show(waitingActivity, "", waitingActivity.getString(2132019137)));
                delayed.subscribe(completeObserver);
                // Registering the observer in the group lets a later clear() dispose the timer
                // before it fires.
                disposableGroup.add(completeObserver);
                break;

            case 1:
                Database.DatabaseAvailability databaseAvailability = (Database.DatabaseAvailability) object;
                kpmEnterCodeActivity = this.activity;
                disposableGroup = this.disposables;
                int mode = KpmEnterCodeActivity.MODE_NONE;
                // Clearing first cancels a pending timer so the dialog cannot pop up after the
                // result; clear() disposes everything in the group, not only this timer.
                // Dismissing then covers the case where the timer already fired.
                disposableGroup.clear();
                ProgressDialogFragment.dismissFromActivity(kpmEnterCodeActivity);
                break;

            default:
                Throwable throwable = (Throwable) object;
                kpmEnterCodeActivity = this.activity;
                disposableGroup = this.disposables;
                int initialMode = KpmEnterCodeActivity.MODE_NONE;
                String deviceModel = AppUtils2.deviceModel;
                disposableGroup.clear();
                ProgressDialogFragment.dismissFromActivity(kpmEnterCodeActivity);
                break;
        }
    }
}
