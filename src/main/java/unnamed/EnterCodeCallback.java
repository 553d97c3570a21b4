/*
 * Routes RxJava callbacks for the enter-code screen to one KpmEnterCodeActivity, and the
 * callbackType fixed at construction picks the reaction. The one-argument accept handles results,
 * errors and subscription notices that arrive as a Disposable. The two-argument accept handles a
 * value paired with a Throwable. Most branches either pass the value to an activity method such as
 * onCheckCodeResult, onUnlockResult or onOpenDbResult, or post an EnterCodeRunnable to the UI
 * thread. Each branch casts its argument to a fixed type, so an instance must only be subscribed
 * where that type arrives, or a ClassCastException follows.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.db.DbInteractor$OpenDbResult;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity;
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl;
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

/**
 * Implements both RxJava consumer shapes and Consumer3, so one instance can be handed to whichever
 * subscribe call needs it.
 */
public final class EnterCodeCallback implements io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer, Consumer3 {
    /**
     * Selects the branch in both accept methods; values with no case of their own fall to each
     * switch's default branch.
     */
    public final int callbackType;
    public final KpmEnterCodeActivity activity;

    public EnterCodeCallback(KpmEnterCodeActivity activity, int type) {
        this.callbackType = type;
        this.activity = activity;
    }

    /**
     * Type 3 posts a DispatchRunnable4 carrying both the error and the enrolment flag, while every
     * other type posts EnterCodeRunnable type 2. Neither value is inspected here, so a null result
     * or error causes no failure in this method.
     */
    @Override
    public void accept(Object obj1, Object obj2) {
        int type = this.callbackType;
        KpmEnterCodeActivity activity = this.activity;
        switch (type) {
            case 3:
                Boolean isEnrolled = (Boolean) obj1;
                Throwable e = (Throwable) obj2;
                int i = KpmEnterCodeActivity.MODE_NONE;
                activity.runOnUiThread(new DispatchRunnable4(activity, 9, e, isEnrolled));
                break;
            default:
                BlConstants result = (BlConstants) obj1;
                Throwable e2 = (Throwable) obj2;
                int i2 = KpmEnterCodeActivity.MODE_NONE;
                activity.runOnUiThread(new EnterCodeRunnable(activity, 2));
                break;
        }
    }

    /**
     * Branches 0, 9 and 14 act only on one particular value. Branches 1, 5, 10, 13 and 19 receive
     * errors and fall back to a failure path. Branches 2, 6, 17 and the default react to a
     * subscription by changing what the screen shows.
     */
    @Override
    public void accept(Object result) {
        boolean z = false;
        KpmEnterCodeActivity activity = this.activity;
        // The starting value 2 matters only to case 12, where i holds the target mode: on the path
        // that locks the database it stays 2, so the mode then switches to 2.
        int i = 2;
        switch (this.callbackType) {
            case 0:
                UcpConnectionStatus status = (UcpConnectionStatus) result;
                int i2 = KpmEnterCodeActivity.MODE_NONE;
                // Only the Unregistered status logs the event and goes the service-removed way
                // (wizard after a disconnect); other statuses are ignored.
                if (status == UcpConnectionStatus.Unregistered) {
                    Analytics.logEvents(FirebaseAppEvents.kpc_reg_droppped_got_unreg);
                    activity.getUcpClient().handleServiceRemoved(activity);
                    return;
                }
                return;
            case 1:
                Throwable e = (Throwable) result;
                int i3 = KpmEnterCodeActivity.MODE_NONE;
                MultiTypeHolder ev = Log2.logger;
                // An error here simply closes the activity; the Throwable is not shown to the
                // user.
                activity.finish();
                return;
            case 2:
                io.reactivex.disposables.Disposable disposableBtnCheck = (io.reactivex.disposables.Disposable) result;
                int i4 = KpmEnterCodeActivity.MODE_NONE;
                // runOnUiThread keeps the screen change on the main thread, whichever thread the
                // subscription happened on.
                activity.runOnUiThread(new EnterCodeRunnable(activity, 0));
                return;
            case 4:
                Boolean unlockSuccessful = (Boolean) result;
                int i5 = KpmEnterCodeActivity.MODE_NONE;
                activity.onUnlockResult(unlockSuccessful);
                return;
            case 5:
                Throwable e2 = (Throwable) result;
                int i6 = KpmEnterCodeActivity.MODE_NONE;
                // An unlock error is reported as an unsuccessful unlock, so onUnlockResult handles
                // both outcomes through one path.
                activity.onUnlockResult(Boolean.FALSE);
                return;
            case 6:
                io.reactivex.disposables.Disposable disposableBtnOpen = (io.reactivex.disposables.Disposable) result;
                int i7 = KpmEnterCodeActivity.MODE_NONE;
                activity.runOnUiThread(new EnterCodeRunnable(activity, 3));
                return;
            case 8:
                BlConstants checkResult = (BlConstants) result;
                int i8 = KpmEnterCodeActivity.MODE_NONE;
                activity.onCheckCodeResult(checkResult);
                return;
            case 9:
                Boolean enrolled = (Boolean) result;
                int i9 = KpmEnterCodeActivity.MODE_NONE;
                // Unboxing throws on a null value; true runs the service-removed handling and
                // false does nothing.
                if (enrolled.booleanValue()) {
                    activity.getUcpClient().handleServiceRemoved(activity);
                    return;
                }
                return;
            case 10:
                Throwable error = (Throwable) result;
                int i10 = KpmEnterCodeActivity.MODE_NONE;
                // The error is only printed, and the activity then receives it as an ordinary
                // eFail check result.
                error.printStackTrace();
                activity.onCheckCodeResult(BlConstants.eFail);
                return;
            case 11:
                LicenseInfo licInfo = (LicenseInfo) result;
                // In free mode the activity is replaced by the no-subscription screen unless the
                // build allows free mode (the same freeModeEnabled check guards this subscription).
                if (!activity.subscriptionState.freeModeEnabled && licInfo.isFreeMode()) {
                    activity.startActivity(NoSubscriptionActivity.createIntent(activity));
                    activity.finish();
                    return;
                }
                return;
            case 12:
                Database.DatabaseAvailability databaseAvailability = (Database.DatabaseAvailability) result;
                if (databaseAvailability == Database.DatabaseAvailability.CloudDatabaseExists) {
                    // Setting 52 is set to true when a cloud database exists; nothing in this
                    // branch ever resets it.
                    AppSettings2.setBoolean(52, true);
                }
                if (databaseAvailability == Database.DatabaseAvailability.Unknown) {
                    // Unknown availability shows a non-cancelable error dialog whose button is
                    // handled by EnterCodeClickListener2 type 1; the mode logic below is skipped
                    // and the content view is left visible.
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.kasp_database_error_msg)).setMessage(activity.getString(R.string.ucaa_unpack_failed_msg)).setCancelable(false).setPositiveButton(R.string.mp_continue, new EnterCodeClickListener2(activity, 1)).create().show();
                } else {
                    // Worked cases: with no database file, NoneDatabasesExists, and either an
                    // empty legacy path or setting 32 false, mode 2 gives i = 1 and mode 0 gives i
                    // = 0. Mode 1 with a database present runs lockDatabase and keeps i = 2. Any
                    // other case sets i to 0.
                    if (!activity.database2.databaseFileExists() && databaseAvailability == Database.DatabaseAvailability.NoneDatabasesExists && (TextUtils.isEmpty(activity.database2.getLegacyDatabasePath()) || !AppSettings2.getBoolean(32))) {
                        i = activity.viewModel.mode == 2 ? 1 : 0;
                    } else if (activity.viewModel.mode == 1) {
                        activity.lockDatabase();
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        OpenDbViewModel openDbViewModel = activity.viewModel;
                        // The screen for the mode is shown again only when the mode actually
                        // changes.
                        if (i != openDbViewModel.mode) {
                            openDbViewModel.mode = i;
                            activity.navigateToScreen();
                        }
                    }
                    // Every outcome except Unknown hides the content view, including when the mode
                    // did not change.
                    activity.contentView.setVisibility(View.GONE);
                }
                return;
            case 13:
                Throwable e3 = (Throwable) result;
                int i11 = KpmEnterCodeActivity.MODE_NONE;
                activity.findViewById(android.R.id.content);
                // A failed new-database creation shows a short toast and reports the same message
                // string to the tracker registered for create_new_db.
                Toast.makeText(activity, R.string.kasp_new_database_failed, Toast.LENGTH_SHORT).show();
                BigQueryEvent.Event event = BigQueryEvent.Event.create_new_db;
                String message = activity.getString(R.string.kasp_new_database_failed);
                BigQueryEvent.Source source = BigQueryEvent.Source.KPC_Infra;
                AnalyticsEvent3 tracker = BigQueryEventRegistry.find(event);
                // find returns null when no tracker is registered for the event, and then only the
                // toast is shown.
                if (tracker != null) {
                    tracker.fail(R.string.kasp_new_database_failed, message, source);
                }
                return;
            case 14:
                Boolean enrolled2 = (Boolean) result;
                int i12 = KpmEnterCodeActivity.MODE_NONE;
                if (enrolled2.booleanValue()) {
                    // Same shape as case 9, but a true flag runs the account-deleted handling
                    // instead.
                    activity.getUcpClient().handleAccountDeleted(activity);
                    return;
                }
                return;
            case 15:
                Boolean isUiEnterCodeStateNeeded = (Boolean) result;
                int i13 = KpmEnterCodeActivity.MODE_NONE;
                EnterCodeScreen enterCodeFragment = activity.findEnterCodeFragment();
                OpenDbViewModel openDbViewModel2 = activity.viewModel;
                // The enhanced-security layout is shown only in mode 2, in the ENTER_MP state,
                // with a true value; every other combination hides it.
                if (openDbViewModel2.mode == 2 && openDbViewModel2.enterMpState == OpenDbViewModel.State.ENTER_MP && isUiEnterCodeStateNeeded.booleanValue()) {
                    z = true;
                }
                if (enterCodeFragment instanceof EnterCodeFragment) {
                    EnterCodeFragment enterCodeFragment2 = (EnterCodeFragment) enterCodeFragment;
                    EnterCodeControl control = enterCodeFragment2.enterCodeControl;
                    // Until the fragment has its control, the flag is only stored in
                    // securityEnhancedVisible, and no click listener is set here.
                    if (control == null) {
                        enterCodeFragment2.securityEnhancedVisible = z;
                        return;
                    }
                    control.setSecurityEnhancedLayoutVisible(z);
                    if (z) {
                        // The more-info listener is attached only when the layout becomes visible.
                        enterCodeFragment2.enterCodeControl.setSecurityEnhancedMoreInfoClickListener(new EnterCodeClickListener(enterCodeFragment2, 2));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                Boolean reqSuccessful = (Boolean) result;
                int i14 = KpmEnterCodeActivity.MODE_NONE;
                // The activity finishes whatever the request result was.
                activity.finish();
                return;
            case 17:
                io.reactivex.disposables.Disposable disposableBtnCreate = (io.reactivex.disposables.Disposable) result;
                int i15 = KpmEnterCodeActivity.MODE_NONE;
                activity.runOnUiThread(new EnterCodeRunnable(activity, 1));
                return;
            case 18:
                DbInteractor$OpenDbResult dbInteractor$OpenDbResult = (DbInteractor$OpenDbResult) result;
                int i16 = KpmEnterCodeActivity.MODE_NONE;
                activity.onOpenDbResult(dbInteractor$OpenDbResult);
                return;
            case 19:
                Throwable error2 = (Throwable) result;
                int i17 = KpmEnterCodeActivity.MODE_NONE;
                String model = AppUtils2.deviceModel;
                // An open error becomes the UNKNOWN result, so onOpenDbResult handles success and
                // failure alike.
                activity.onOpenDbResult(DbInteractor$OpenDbResult.UNKNOWN);
                return;
            default:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) result;
                int i18 = KpmEnterCodeActivity.MODE_NONE;
                // Types without their own case, such as 3 and 7, treat the value as a subscription
                // notice and set the password layout as the content view.
                activity.setContentView(R.layout.kasp_password_layout);
                return;
        }
    }
}
