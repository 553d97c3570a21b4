/*
 * Builds the step list for the host WizardActivity's wizard type and moves between steps by
 * placing a WizardStepFragment for the chosen step id in R.id.details. onActivityCreated builds
 * the WizardSteps once and shows either the first step or the step number from the launch intent.
 * proceed and showCurrentStep advance and showNextStep goes back. Running out of steps calls
 * finishWizard, which opens a follow-up screen chosen by type and finishes the activity. A
 * StepsCounterControl tracks the position only for type 1, and stepData is a Bundle shared with
 * the activity.
 */
package com.dorrarex.kpm.gui.wizard;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.KPMEnterCodeActivity;
import com.dorrarex.kpm.gui.MainActivity;
import com.dorrarex.kpm.gui.controls.StepsCounterControl;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;

import unnamed.ActionBarUtils;
import unnamed.AdvancedSettings;
import unnamed.StepConfirm;
import unnamed.StepEnter;
import unnamed.StepIntro;
import unnamed.StepPlain;
import unnamed.StepReset;
import unnamed.SyncScheduler;
import unnamed.WizardLayoutHelper;
import unnamed.WizardStepFragment;
import unnamed.WizardSteps;
import unnamed.u;
import unnamed.w;

public class WizardFragment extends w {

    /**
     * WizardActivity.onCreate fills this with the decoded launch extra under
     * WizardActivity.EXTRA_DATA, and setupTypeFive reads it.
     */
    private final Bundle stepData = new Bundle();
    private WizardSteps steps;
    private final Point screenSize = new Point();
    /**
     * Step fragment most recently created here; WizardActivity reaches its StepHandler through
     * getCurrentStep.
     */
    private WizardStepFragment fragment;
    private StepsCounterControl stepsCounter;

    private void setupFullWizard() {

        // One StepPlain instance serves both steps 3 and 4.
        final StepPlain plainStep = new StepPlain((byte) 0);

        steps = new WizardSteps(true);
        steps.addStep(0, true);
        steps.addStep(1,
                true,
                6);
        steps.addStep(2, false, 0, false, new StepIntro((byte) 0));
        steps.addStep(3, true, 0, false, plainStep);
        steps.addStep(4, true, 0, false, plainStep);
        steps.addStep(5, true, 0, false, new StepEnter((byte) 0));
        steps.addStep(6, false, 0, false, new StepConfirm((byte) 0));
        steps.addStep(7, true);
    }

    private void setupShortWizard() {
        steps = new WizardSteps(true);
        steps.addStep(4, true, 0, false, new StepPlain((byte) 0));
        steps.addStep(5, true, 0, false, new StepEnter((byte) 0));
        steps.addStep(6, true, 0, false, new StepConfirm((byte) 0));
    }

    private void setupTypeFour() {
        steps = new WizardSteps(false);
        steps.addStep(8,
                true,
                9);
        steps.addStep(10, true);
        steps.addStep(11, true);
    }

    private void setupTypeFive() {
        steps = new WizardSteps(false);
        steps.addStep(8,
                true,
                9);
        // Step 10 is included only when a launch extra was stored before the steps are built;
        // without one, type 5 runs steps 8 and 11 only.
        if (getStepData().getString(WizardActivity.EXTRA_DATA) != null){
            steps.addStep(10, true);
        }
        steps.addStep(11, true);
    }

    private void setupTypeSix() {
        steps = new WizardSteps(false);
        steps.addStep(12, true);
        steps.addStep(13, true, 0, false, new StepReset((byte) 0));
    }

    private void setupTypeSeven() {
        steps = new WizardSteps(false);
        steps.addStep(3, true);
        steps.addStep(4, true);
        steps.addStep(5, true, 0, false, new StepEnter((byte) 0));
        steps.addStep(6, false, 0, false, new StepConfirm((byte) 0));
    }

    private void setupTypeEight() {
        steps = new WizardSteps(false);
        steps.addStep(1, true);
    }

    private void setupTypeNine() {

        steps = new WizardSteps(false);
        steps.addStep(13, true);
    }

    /**
     * Types 2 and 3 share one list, and only type 1 turns on the counter, sized from the list just
     * built. prepare() follows every known type, while an unknown type throws before it and so
     * fails onActivityCreated.
     */
    private void setupForType(final int wizardType) {

        switch (wizardType) {
            case 1:
                setupFullWizard();
                stepsCounter.setActive(true);
                stepsCounter.setStepsCount(steps.getStepCount());
                break;

            case 2:
            case 3:
                setupShortWizard();
                break;

            case 4:
                setupTypeFour();
                break;

            case 5:
                setupTypeFive();
                break;

            case 6:
                setupTypeSix();
                break;

            case 7:
                setupTypeSeven();
                break;
            case 8:
                setupTypeEight();
                break;
            case 9:
                setupTypeNine();
                break;

            default:
                throw new RuntimeException("Unknown wizard type");
        }
        steps.prepare();
    }

    public final void hideStepsCounter() {
        stepsCounter.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final WizardActivity wizardActivity = (WizardActivity) getActivity();
        stepsCounter = (StepsCounterControl) wizardActivity.findViewById(R.id.stepsCounter);

        // Steps are built only while still null, so a repeated call on the same instance keeps the
        // existing list and its position.
        if (steps == null) {
            setupForType(wizardActivity.getWizardType());
        }
        final int stepNumber = wizardActivity.getStepNumber();
        if (stepNumber == -1) {
            // No step requested: show the first step, or finish
            // the wizard when there is none.
            final int s = steps.firstStep();
            if (s == -1) {
                finishWizard();
            } else {
                showStep(s);
            }
        } else {
            // A step was requested: show it, or finish the wizard
            // when it is not found.
            final int s =
                steps.findStep(stepNumber, true, false);
            // Any negative result from findStep, not only -1, ends the wizard.
            if (s >= 0) {
                showStep(s);
            } else {
                finishWizard();
            }
        }

        // The saved size is the baseline that onConfigurationChanged compares against.
        ActionBarUtils.getDisplaySize(getActivity().getWindowManager().getDefaultDisplay(),
                         screenSize);
    }

    public final WizardStepFragment getCurrentStep() {
        return fragment;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        final Display display =
            getActivity().getWindowManager().getDefaultDisplay();
        // The old size is read before getDisplaySize overwrites screenSize with the new one.
        final int oldWidth = screenSize.x;
        final int oldHeight = screenSize.y;
        ActionBarUtils.getDisplaySize(display, screenSize);
        final int oldType = WizardLayoutHelper.getLayoutType(oldWidth,
            oldHeight);
        final int newType = WizardLayoutHelper.getLayoutType(
            screenSize.x, screenSize.y);
        // The current step goes through a transaction that re-inserts it into R.id.details only
        // when the layout type changed and the step reports needsRecreate. Any other change just
        // updates the stored size.
        if (WizardLayoutHelper.isLayoutChanged(oldType, newType)) {
            if (fragment != null) {
                if (fragment.needsRecreate(oldType, newType)) {
                    final u transaction =
                            getFragmentManager().a();
                    transaction.a(fragment);
                    transaction.a(R.id.details, fragment);
                    // fade transition
                    transaction.a(4099);
                    transaction.b();
                }
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showStep(final int layoutId) {
        showStepWithArgs(layoutId, null);
    }

    /**
     * When the step already in R.id.details has the same id, nothing happens: b is not applied,
     * the fragment field is left as it is and the counter is untouched.
     */
    private void showStepWithArgs(final int layoutId, final Bundle b) {
        final WizardStepFragment current =
            (WizardStepFragment) getFragmentManager().a(
                R.id.details);
        if (current != null) {
            final int currentId = current.getStepId();
            if (currentId == layoutId) {
                return;
            }
        }

        fragment = WizardStepFragment.newInstance(layoutId);
        fragment.setStepArguments(b);

        final u transaction =
            getFragmentManager().a();
        transaction.a(R.id.details, fragment);
        // fade transition
        transaction.a(4099);
        transaction.b();

        // Only active for type 1; for example, showing step id 5 there sets the counter to the
        // position steps.getStepPosition(5) returns.
        if (stepsCounter.isActive()) {
            final int stepPosition = steps.getStepPosition(layoutId);
            stepsCounter.setCurrentStep(stepPosition);
        }
    }

    public final void openEnterCode() {
        int mode;
        final WizardActivity wizardActivity = (WizardActivity) getActivity();
        final Intent intent = new Intent(getActivity(), KPMEnterCodeActivity.class);
        intent.putExtra("com.dorrarex.kpm.gui.codeexpiration", true);
        // Types 1, 3 and 7 open code entry in mode 1, and every other type, such as 2 or 6, in
        // mode 5; both carry codeexpiration set to true.
        switch (wizardActivity.getWizardType()) {

            case 1:
            case 3:
            case 7:
                mode = 1;
                break;
            default:
                mode = 5;
                break;
        }
        intent.putExtra("com.dorrarex.kpm.gui.entercodemode", mode);
        startActivity(intent);
    }


    private void openMainOrEnterCode() {
        final KPMApplication application = KPMApplication.getInstance();
        final Intent intent;
        // An open database leads to MainActivity, otherwise to code entry; REORDER_TO_FRONT reuses
        // an existing instance of either.
        if (application.isDatabaseOpen()) {
            intent = new Intent(getActivity(), MainActivity.class);
        }
        else {
            intent = new Intent(getActivity(), KPMEnterCodeActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private void finishWizard() {
        final WizardActivity wizardActivity = (WizardActivity) getActivity();
        final int type = wizardActivity.getWizardType();
        // Sync is scheduled only when a type 1 wizard finishes.
        if (type == 1) {
            SyncScheduler.scheduleSync(
                wizardActivity.getApplicationContext());
        }

        AdvancedSettings as;
        // Types 1 to 3 also write and commit two advanced settings before opening code entry. Type
        // 9 and unknown types start nothing, but the activity is finished in every case.
        switch(type) {

            case 1:
            case 2:
            case 3:
                as = Settings.getAdvancedSettings();
                as.setValue(2, true);
                as.setValue(0, -1);
                as.commit();
                openEnterCode();
                break;
            case 4:
            case 5:
            case 8:
                openMainOrEnterCode();
                break;
            case 6:
            case 7:
                openEnterCode();
                break;
        }

        wizardActivity.finish();
    }

    public final boolean proceed() {
        return showCurrentStep(null);
    }

    /**
     * Returns false when steps.nextStep() has nothing left, after the wizard has been finished; b
     * reaches the new step through setStepArguments.
     */
    public final boolean showCurrentStep(final Bundle b) {
        final int next = steps.nextStep();
        if (next == -1) {
            finishWizard();
            return false;
        } else {
            showStepWithArgs(next, b);
            return true;
        }
    }

    public final boolean showNextStep() {
        // Moves back one step through steps.previousStep(); at the first step it returns false and
        // the current step stays shown.
        final int next = steps.previousStep();
        if (next >= 0) {
            showStep(next);
            return true;
        }

        return false;
    }

    public final void showLastStep() {
        final int last = steps.lastStep();
        // Uses showStepFragment, so unlike the other step changes the counter position is not
        // updated.
        showStepFragment(last);
    }

    public final void showFirstStep() {
        final int last = steps.firstStep();
        showStep(last);
    }


    /**
     * Does the same replacement as showStepWithArgs, but without arguments and without touching
     * the counter.
     */
    private void showStepFragment(final int layoutId) {
        final WizardStepFragment current =
                (WizardStepFragment) getFragmentManager().a(
                        R.id.details);
        if (current != null) {
            final int currentId = current.getStepId();
            if (currentId == layoutId) {
                return;
            }
        }

        fragment = WizardStepFragment.newInstance(layoutId);

        final u transaction =
                getFragmentManager().a();
        transaction.a(R.id.details, fragment);
        // fade transition
        transaction.a(4099);
        transaction.b();
    }

    public final Bundle getStepData() {
        return stepData;
    }
}
