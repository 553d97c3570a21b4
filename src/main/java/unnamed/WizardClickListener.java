/*
 * Click handler for the collision wizard step whose action code, fixed at construction, picks one
 * of three behaviors on the shared CollisionPresenter. Action 0 moves the wizard to the next
 * queued step and disposes the presenter's subscriptions. Action 1 either shows dialog 100 for a
 * local collision or sends the entered password through a UcpClient status pipeline on background
 * schedulers. Any other action builds a backend id from the context and the user id and hands it
 * to Tooltip.copy.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardFragment;
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.concurrent.TimeUnit;

public final class WizardClickListener implements View.OnClickListener {
    public final int action;
    public final CollisionPresenter presenter;

    public WizardClickListener(CollisionPresenter collisionPresenter, int i) {
        this.action = i;
        this.presenter = collisionPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CollisionPresenter collisionPresenter = this.presenter;
                WizardFragment fragment = collisionPresenter.getFragment();
                if (fragment != null) {
                    // A null fragment skips the step change, but the subscriptions are disposed
                    // either way.
                    fragment.showStep(fragment.wizardQueue.getNextStep(), null);
                }
                collisionPresenter.disposables.dispose();
                return;
            case 1:
                CollisionPresenter collisionPresenter2 = this.presenter;
                if (collisionPresenter2.collisionType == CollisionType.COLLISION_LOCAL) {
                    BaseAppCompatActivity activity = collisionPresenter2.getActivity();
                    if (activity != null) {
                        // A local collision never reads the password: it shows dialog id 100 and
                        // returns, and if there is no activity nothing happens.
                        activity.showDialog(100);
                        return;
                    }
                    return;
                }
                String password = collisionPresenter2.view.getPassword();
                // A null or empty password ignores the click before the button is switched to its
                // in-progress state.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                // Stored on the presenter before the request starts, so the value is in place by
                // the time the callbacks run.
                collisionPresenter2.password = password;
                collisionPresenter2.view.setContinueButtonInProgress();
                DisposableGroup disposables = collisionPresenter2.disposables;
                UcpClient ucpClient = collisionPresenter2.ucpClient;
                UcpStatusStream statusStream = ucpClient.statusObservable();
                UcpStatusFunctions connectFilter = new UcpStatusFunctions(7);
                // Keeps statuses that pass UcpStatusFunctions kind 7, maps them with
                // DispatchingListener kind 18 using the client and password, and then takes only
                // the first result.
                MappedStream mappedStream = new FilteringStream(statusStream, connectFilter, 0)
                        .map(new DispatchingListener(18, ucpClient, password));
                ResultSource result = new FirstItemResult(mappedStream);
                TimeUnit unit = TimeUnit.SECONDS;
                io.reactivex.internal.operators.single.u1d36 timedResult = result.timeout(15L);
                UcpStatusFunctions errorHandler = new UcpStatusFunctions(8);
                // Results are observed on WorkerSchedulers.newThreadScheduler, while the
                // subscription is made on the scheduler from SchedulerHolder.
                io.reactivex.internal.operators.single.u15ee scheduledResult = new ErrorReturnResult(timedResult, errorHandler, null)
                        .observeOn(WorkerSchedulers.newThreadScheduler)
                        .subscribeOn(SchedulerHolder.getScheduler());
                ResultSource wrappedResult = new io.reactivex.internal.operators.single.u96e3u7d93u672cu7fa9(scheduledResult);
                PasswordStatusCallback onSuccess = new PasswordStatusCallback(collisionPresenter2, 0);
                PasswordStatusCallback onError = new PasswordStatusCallback(collisionPresenter2, 1);
                // Success and error both go back to the same presenter, through
                // PasswordStatusCallback kinds 0 and 1.
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                wrappedResult.subscribe(observer);
                // Added to the presenter's disposables, so when action 0 disposes that group it
                // also cancels a check still in flight.
                disposables.add(observer);
                return;
            default:
                CollisionPresenter collisionPresenter3 = this.presenter;
                Tooltip.copy(collisionPresenter3.context, AppUtils.getBackendId(collisionPresenter3.context, collisionPresenter3.ucpClient.getUserIdOrEmpty()));
                return;
        }
    }
}
