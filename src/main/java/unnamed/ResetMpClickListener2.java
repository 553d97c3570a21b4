/*
 * Click handler shared by ResetMpFragment buttons; action selects the behaviour. The choices are
 * handing a reset to a KpmEnterCodeActivity host, starting the create-new-database flow, advancing
 * the current MP step, or popping the navigation back stack. The step action reads the view
 * model's enterMpState and the host activity's type to decide the outcome. That outcome is storing
 * the entered password, moving to the next state, changing the password, showing the info dialog,
 * or locking and continuing. Analytics events are logged before the matching state change.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class ResetMpClickListener2 implements View.OnClickListener {
    public final int action;
    public final ResetMpFragment fragment;

    public ResetMpClickListener2(ResetMpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View unused) {
        final ResetMpFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ((KpmEnterCodeActivity) fragment.getActivity()).handleResetState();
                return;
            case 1: {
                // Dereferences fragment, so a null fragment throws NullPointerException before any
                // event is logged.
                fragment.getClass();

                Analytics.logEvents(AppScreens.CreateNewDepositoryWarningAboutData);
                AnalyticsEvent3 analyticsEvent = new AnalyticsEvent3(BigQueryEvent.Event.create_new_db, BigQueryEvent.Step.start);
                // The event is stored under its own event key, so a later create_new_db start
                // replaces any earlier entry for that key.
                BigQueryEventRegistry.events.put(analyticsEvent.event, analyticsEvent);

                // Action 1 and the RESET_MP_WELCOME state log the same events and both move to
                // RESET_MP.
                fragment.onStateChanged(OpenDbViewModel.State.RESET_MP);
                return;
            }
            case 2:
                // Without a view model the click is ignored, because every branch below reads its
                // state.
                if (fragment.viewModel == null) {
                    return;
                }

                if (fragment.getActivity() instanceof KpmEnterCodeActivity) {
                    KpmEnterCodeActivity activity = (KpmEnterCodeActivity) fragment.getActivity();
                    switch (fragment.viewModel.enterMpState) {
                        case SET_MP:
                            Analytics.logEvents(FirebaseAppEvents.FRW_Create_MP_Continue_Button);
                            if (!activity.ucpEnabled) {
                                SettingsEditor editor = PreferencesProvider.getEditor();
                                // The current time is written to setting 11 only while that
                                // setting is 0, so an earlier timestamp is never overwritten;
                                // apply runs either way.
                                if (((Long) editor.get(11)).longValue() == 0) {
                                    editor.put(11, System.currentTimeMillis());
                                }
                                editor.apply();
                            }
                            // The entered password reaches the activity only after the optional
                            // settings write.
                            activity.onSecretReceived(fragment.resetMpView.getPassword());
                            return;
                        case RESET_MP_WELCOME: {
                            Analytics.logEvents(AppScreens.CreateNewDepositoryWarningAboutData);
                            AnalyticsEvent3 analyticsEvent = new AnalyticsEvent3(BigQueryEvent.Event.create_new_db, BigQueryEvent.Step.start);
                            BigQueryEventRegistry.events.put(analyticsEvent.event, analyticsEvent);

                            fragment.onStateChanged(OpenDbViewModel.State.RESET_MP);
                            return;
                        }
                        case RESET_MP:
                            fragment.onStateChanged(OpenDbViewModel.State.RESET_MP_CONFIRM);
                            return;
                        case CHANGE_MP:
                            // While sync is in progress, the change is not applied and the flow
                            // ends through the info dialog (showInfoDialog).
                            if (!fragment.viewModel.synchManager.inProgress.get()) {
                                Analytics.logEvents(FirebaseAppEvents.change_MP_change_step2);
                                String password = fragment.resetMpView.getPassword();
                                // An empty password ends the click with no change and no dialog.
                                if (!TextUtils.isEmpty(password)) {
                                    activity.finishResetOrChange(activity.viewModel.changePassword(password));
                                }
                                return;
                            } else {
                                fragment.showInfoDialog();
                                return;
                            }
                        case RESET_MP_COMPLETE:
                            activity.lockDatabase();
                            activity.proceedAfterUnlock();
                            return;
                        default:
                            return;
                    }
                } else if (fragment.getActivity() instanceof MainActivity) {
                    OpenDbViewModel b = fragment.viewModel;
                    // For a MainActivity host, only CHANGE_MP reacts; every other state returns
                    // without doing anything.
                    if (b.enterMpState == OpenDbViewModel.State.CHANGE_MP) {
                        // Unlike the KpmEnterCodeActivity path, an empty password here also ends
                        // through the info dialog (showInfoDialog).
                        if (!b.synchManager.inProgress.get() && !TextUtils.isEmpty(fragment.resetMpView.getPassword())) {
                            Analytics.logEvents(FirebaseAppEvents.change_MP_change_step2);
                            // The password is read from the view again here after the emptiness
                            // check.
                            fragment.applyPasswordChange(fragment.viewModel.changePassword(fragment.resetMpView.getPassword()));
                        } else {
                            fragment.showInfoDialog();
                        }
                    }
                }
                return;
            default:
                fragment.getClass();

                // Any action other than 0, 1 or 2 pops the fragment's navigation back stack.
                FragmentKt.findNavController(fragment).popBackStack();
                return;
        }
    }
}
