/*
 * Drives the wizard. onActivityCreated builds a WizardStepList for the activity's wizardType and
 * positions it, then shows either the next step or the step the recreated activity was on.
 * showStep puts a WizardDetailsFragment for a step index into the wizardDetailsFragmentView
 * container, and reuses the existing fragment when it already shows that index. When no step
 * remains, completeWizard writes preferences for some wizard types, starts code entry or the main
 * screen for every type except 6 and 13, and finishes the activity. New intents receive the wizard
 * intent's action, type and extras.
 */
package com.dorrarex.passwordmanager.gui.wizard;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents;
import com.dorrarex.passwordmanager.ui.base.BaseListFragment;

import java.util.Vector;

import unnamed.SettingsGroup;
import unnamed.AppUtils2;
import unnamed.Analytics;
import unnamed.DeviceSettings;
import unnamed.DispatchingHelper;
import unnamed.EulaState;
import unnamed.FingerprintUnlock;
import unnamed.PasswordCheckSource;
import unnamed.PreferencesProvider;
import unnamed.DependencyProvider;
import unnamed.AutofillUi;
import unnamed.StateElement;
import unnamed.StateHolder2;
import unnamed.WizardSettings;
import unnamed.WizardStepList;
import unnamed.AppComponent;

public class WizardFragment extends BaseListFragment {
    /**
     * Fragment currently shown or reused for the active step. It is set by showStep or directly in
     * onActivityCreated.
     */
    public WizardDetailsFragment detailsFragment;
    /**
     * Built once per fragment instance, and null until the first onActivityCreated.
     */
    public WizardStepList queue;
    /**
     * Filled with the display size at the end of onActivityCreated.
     */
    public final Point screenSize = new Point();

    public WizardFragment() {
        new Bundle();
    }

    /**
     * Action and type are copied only when they are non-empty, so otherwise the target keeps its
     * own values, and then all extras are added. A null source intent leaves the target unchanged.
     */
    public static void copyIntentExtras(Intent intent, Intent intent2) {
        if (intent2 != null) {
            String action = intent2.getAction();
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            String type = intent2.getType();
            if (!TextUtils.isEmpty(type)) {
                intent.setType(type);
            }
            intent.putExtras(intent2.getExtras());
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        WizardActivity wizardActivity = (WizardActivity) getActivity();
        // The queue lives only as long as this instance, so a new instance rebuilds it from
        // wizardType.
        if (this.queue == null) {
            // Only types 1, 2 and 3 build a countable queue. Types 4 and 5 build the same list:
            // step 3 added through addItem, then step 6.
            switch (wizardActivity.wizardType) {
                case 1:
                    DispatchingHelper dispatchingHelper = new DispatchingHelper(14);
                    WizardStepList wizardStepList = new WizardStepList(true);
                    this.queue = wizardStepList;
                    wizardStepList.addStep(0);
                    this.queue.addStep(1);
                    this.queue.addItem(2, false, 0, false, dispatchingHelper);
                    break;
                case 2:
                case 3:
                    this.queue = new WizardStepList(true);
                    DispatchingHelper dispatchingHelper2 = new DispatchingHelper(14);
                    this.queue.addItem(2, true, 0, false, dispatchingHelper2);
                    break;
                case 4:
                    WizardStepList wizardStepList2 = new WizardStepList(false);
                    this.queue = wizardStepList2;
                    wizardStepList2.addItem(3, true, 4, true, null);
                    this.queue.addStep(6);
                    break;
                case 5:
                    WizardStepList wizardStepList3 = new WizardStepList(false);
                    this.queue = wizardStepList3;
                    wizardStepList3.addItem(3, true, 4, true, null);
                    this.queue.addStep(6);
                    break;
                case 6:
                    WizardStepList wizardStepList4 = new WizardStepList(false);
                    this.queue = wizardStepList4;
                    wizardStepList4.addStep(5);
                    break;
                case 7:
                    WizardStepList wizardStepList5 = new WizardStepList(false);
                    this.queue = wizardStepList5;
                    wizardStepList5.addStep(7);
                    DispatchingHelper saleScreen = new DispatchingHelper(14);
                    this.queue.addItem(8, true, 0, false, saleScreen);
                    break;
                case 8:
                case 11:
                    WizardStepList wizardStepList6 = new WizardStepList(false);
                    this.queue = wizardStepList6;
                    ((EulaState) ((AppComponent) DependencyProvider.main()).eulaState.get()).getClass();
                    // Step 0 is added with its fourth argument taken from whether the EULA has
                    // been accepted.
                    wizardStepList6.addItem(0, true, 0, !EulaState.isAccepted(), null);
                    this.queue.addStep(2);
                    break;
                case 9:
                    WizardStepList wizardStepList7 = new WizardStepList(false);
                    this.queue = wizardStepList7;
                    wizardStepList7.addItem(0, true, 0, true, null);
                    break;
                case 10:
                    WizardStepList wizardStepList8 = new WizardStepList(false);
                    this.queue = wizardStepList8;
                    wizardStepList8.addStep(2);
                    break;
                case 12:
                    WizardStepList wizardStepList9 = new WizardStepList(false);
                    this.queue = wizardStepList9;
                    wizardStepList9.addStep(9);
                    break;
                case 13:
                    WizardStepList wizardStepList10 = new WizardStepList(false);
                    this.queue = wizardStepList10;
                    // On versions older than Tiramisu, type 13 gets a queue with no steps.
                    if (AppUtils2.isAndroidTiramisuOrLater()) {
                        wizardStepList10.addStep(10);
                    }
                    break;
                default:
                    // Any other wizardType fails here.
                    throw new RuntimeException("Unknown wizard type");
            }
            WizardStepList wizardStepList11 = this.queue;
            Vector vector = (Vector) wizardStepList11.items;
            // A countable queue starts at the item whose count equals the value stored under
            // preference key 0. If no item matches and the index is still -2, the value meaning
            // not initialised, it becomes -1. Non-countable queues start at index 0.
            if (wizardStepList11.countable) {
                SettingsGroup preferences = PreferencesProvider.getInstance();
                int intValue = (Integer) preferences.get(0);
                preferences.release();
                int size = vector.size();
                for (int i = 0; i != size; i++) {
                    if (((StateHolder2) vector.get(i)).count == intValue) {
                        wizardStepList11.currentIndex = i;
                        break;
                    }
                }
                if (wizardStepList11.currentIndex == -2) {
                    wizardStepList11.currentIndex = -1;
                }
            } else {
                wizardStepList11.currentIndex = 0;
            }
            wizardStepList11.refresh(true);
        }

        int stepNumber = wizardActivity.stepNumber;
        // -1 means the activity has no remembered step, so the queue chooses the next one. If
        // nextStepIndex also returns -1, the wizard completes.
        if (stepNumber == -1) {
            int nextStepIndex = this.queue.nextStepIndex();
            if (nextStepIndex == -1) {
                completeWizard();
            } else {
                showStep(nextStepIndex, null);
            }
        } else {
            // Move the queue to the step the activity was showing before it was recreated
            WizardStepList stepList = this.queue;
            Vector vector = (Vector) stepList.items;
            int currentIndex = stepList.currentIndex;
            if (currentIndex == -2) {
                throw new IllegalStateException("Queue is not inited.");
            }
            // The queue is searched by count only when the current item is out of range or holds a
            // different step. For example, with items counting 3 and 6 and stepNumber 6,
            // currentIndex becomes 1.
            if (currentIndex < 0 || currentIndex >= vector.size() || stepNumber != ((StateHolder2) vector.get(stepList.currentIndex)).count) {
                int previousIndex = stepList.currentIndex;
                int size = vector.size();
                int i = 0;
                while (i != size) {
                    StateHolder2 stateHolder = (StateHolder2) vector.get(i);
                    if (stateHolder.count != stepNumber) {
                        i++;
                        continue;
                    }
                    stepList.currentIndex = i;
                    StateElement stateElement = stateHolder.state;
                    // If the found step is disabled, through its StateElement or else its enabled
                    // flag, refresh(false) runs. If that leaves a negative index, the index is put
                    // back on the found item and refresh(true) runs.
                    if (stateElement != null ? !stateElement.isEnabled() : !stateHolder.enabled) {
                        stepList.refresh(false);
                        if (stepList.currentIndex < 0) {
                            stepList.currentIndex = i;
                            stepList.refresh(true);
                        }
                    }
                    break;
                }
                // resolveStep receives the index held before the search and returns the step to
                // show, negative when none is left.
                stepNumber = stepList.resolveStep(previousIndex);
            }
            if (stepNumber >= 0) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    Fragment findFragmentById = fragmentManager.findFragmentById(R.id.wizardDetailsFragmentView);
                    if (findFragmentById instanceof WizardDetailsFragment) {
                        WizardDetailsFragment wizardDetailsFragment = (WizardDetailsFragment) findFragmentById;
                        // An existing details fragment whose stepIndex is greater than the target
                        // is kept as it is. Otherwise showStep decides whether to reuse or replace
                        // it.
                        if (wizardDetailsFragment.stepIndex > stepNumber) {
                            this.detailsFragment = wizardDetailsFragment;
                        } else {
                            showStep(stepNumber, null);
                        }
                    } else {
                        showStep(stepNumber, null);
                    }
                } else {
                    showStep(stepNumber, null);
                }
            } else {
                // A negative step means nothing is left to show.
                completeWizard();
            }
        }
        getActivity().getWindowManager().getDefaultDisplay().getSize(this.screenSize);
    }

    public final void completeWizard() {
        WizardActivity wizardActivity = (WizardActivity) getActivity();
        int i = wizardActivity.wizardType;
        // Only type 1 logs completion and deletes the fingerprint data file, before the shared
        // handling below.
        if (i == 1) {
            Analytics.logEvents(AppEvents.WizardCompleted);
            String model = AppUtils2.deviceModel;
            FingerprintUnlock.deleteDataFile();
        }
        // Every type finishes the activity at the end. Types 6 and 13 start no other activity
        // first.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
                // These types write fixed values to preference keys 2, 7 and 0 and commit them.
                // Key 0 is the key onActivityCreated matches counts against, and here it is set to
                // -1. They then reset the password check source before opening code entry.
                WizardSettings preferences = PreferencesProvider.getInstance();
                preferences.put(2, Boolean.TRUE);
                preferences.put(7, Boolean.TRUE);
                preferences.put(0, -1);
                preferences.commit();
                DeviceSettings deviceSettings = (DeviceSettings) ((AppComponent) DependencyProvider.main()).deviceSettings.get();
                ((PasswordCheckSource) deviceSettings).reset();
                startEnterCodeActivity();
                break;
            case 4:
            case 5:
            case 7:
            case 9:
                startMainOrEnterCodeActivity();
                break;
            case 8:
                startEnterCodeActivity();
                break;
        }
        wizardActivity.finish();
    }

    public final void startEnterCodeActivity() {
        WizardActivity wizardActivity = (WizardActivity) getActivity();
        Intent intent = new Intent(getActivity(), (Class<?>) KpmEnterCodeActivity.class);
        copyIntentExtras(intent, wizardActivity.getIntent());
        intent.putExtra("com.dorrarex.passwordmanager.gui.codeexpiration", true);
        wizardActivity.viewModel.getClass();
        int i = wizardActivity.wizardType;
        // Types 1, 3, 8, 10 and 11 open code entry with mode 2, and every other caller gets mode
        // 5.
        if (i != 1 && i != 3 && i != 8 && i != 10 && i != 11) {
            intent.putExtra("com.dorrarex.passwordmanager.gui.entercodemode", 5);
        } else {
            intent.putExtra("com.dorrarex.passwordmanager.gui.entercodemode", 2);
        }
        startActivity(intent);
    }

    public final void startMainOrEnterCodeActivity() {
        // The main screen opens only while the database is unlocked; otherwise code entry opens.
        Class<?> cls = Database.getInstance().unlocked.get() ? MainActivity.class : KpmEnterCodeActivity.class;
        Intent intent = new Intent(getActivity(), cls);
        copyIntentExtras(intent, getActivity().getIntent());
        // REORDER_TO_FRONT brings an already running instance of the target activity forward
        // instead of starting another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Any autofill payload parsed from the wizard's intent is written onto the new intent
        // again, as its type and its bundle.
        kotlin.Pair payload = AutofillUi.parse(getActivity().getIntent());
        if (payload != null) {
            AutofillUi.putPayload(intent, (AutofillPayload.Type) payload.getFirst(), (Bundle) payload.getSecond());
        }
        startActivity(intent);
    }

    public final void showStep(int i, Bundle bundle) {
        WizardDetailsFragment wizardDetailsFragment2 = (WizardDetailsFragment) getFragmentManager().findFragmentById(R.id.wizardDetailsFragmentView);
        WizardActivity wizardActivity = (WizardActivity) getActivity();
        // The existing fragment is reused only when it already shows this index and the activity
        // was not restarted. In that case the bundle argument is ignored.
        if (wizardDetailsFragment2 != null && wizardDetailsFragment2.stepIndex == i && !wizardActivity.restarted) {
            this.detailsFragment = wizardDetailsFragment2;
            return;
        }
        WizardDetailsFragment wizardDetailsFragment3 = new WizardDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", i);
        // Params are attached only when given, so without them the details fragment reads null
        // params.
        if (bundle != null) {
            bundle2.putBundle("params", bundle);
        }
        wizardDetailsFragment3.setArguments(bundle2);
        this.detailsFragment = wizardDetailsFragment3;
        FragmentManager fragmentManager = getFragmentManager();
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state, but then the change is not part of that saved state.
        fragmentManager.beginTransaction().replace(R.id.wizardDetailsFragmentView, this.detailsFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
    }
}
