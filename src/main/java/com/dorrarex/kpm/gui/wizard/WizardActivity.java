/*
 * Hosts a multi-step wizard whose kind is an integer wizard type read from the launch intent.
 * Static starters build that intent, and startWizard also records the type in the shared
 * PowerManagerHelper so that a second wizard is not started while one is recorded. onCreate picks
 * a tablet or mobile layout, finds the WizardFragment that drives the steps and hands it any
 * decoded extra. Key presses and dialog ids go first to the current step's StepHandler, while
 * lifecycle, result and touch events go to a WizardCallback registered through setCallback before
 * default handling.
 */
package com.dorrarex.kpm.gui.wizard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.base.BaseFragmentActivity;

import unnamed.DateUtils;
import unnamed.DialogBuilder;
import unnamed.ExtraCodec;
import unnamed.PowerManagerHelper;
import unnamed.StepHandler;
import unnamed.WizardCallback;
import unnamed.WizardCancelListener;
import unnamed.WizardStepFragment;

public class WizardActivity extends BaseFragmentActivity {

    /**
     * Intent key for the optional string given to startWizard; it travels encoded with ExtraCodec
     * and is stored decoded in the fragment's step data under the same key.
     */
    public static final String EXTRA_DATA =
            WizardActivity.class.getName() + ".1";

    /**
     * Step requested by the launch intent, or -1 when the wizard starts from its first step; it
     * also decides whether Back asks for confirmation.
     */
    private int stepNumber;
    private int wizardType;
    private WizardFragment fragment;

    private int orientation;
    /**
     * Optional receiver of host events, set through setCallback; every forwarding method checks it
     * for null first.
     */
    private WizardCallback callback;
    private boolean tablet;

    public static WizardCallback getCallback(final WizardActivity wizardActivity) {
        return wizardActivity.callback;
    }

    /**
     * Does nothing while PowerManagerHelper holds a non-zero wizard type. The type is recorded
     * right after the launch is requested, so the shared value names the wizard just started.
     */
    public static void startWizard(final Context context,
                                   final int wizardType,
                                   final String extra) {
        PowerManagerHelper powerManagerHelper = PowerManagerHelper.getInstance();
        int currentWizardType = powerManagerHelper.getWizardType();
        // 0 means that no wizard is running
        if(currentWizardType != 0) return;

        WizardActivity.launchWizard(context, wizardType, extra);
        powerManagerHelper.setWizardType(wizardType);
    }

    private static void launchWizard(final Context context,
                                     final int wizardType,
                                     final String extra) {
        final Intent wizard = new Intent(context, WizardActivity.class);
        wizard.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Starting an activity from a non-Activity context, such as an application or service
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            wizard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        wizard.putExtra("kpm_wizard_type", wizardType);
        if (extra != null) {
            wizard.putExtra(EXTRA_DATA, ExtraCodec.encode(extra));
        }
        context.startActivity(wizard);
    }

    /**
     * Unlike startWizard, these three starters skip the running-wizard check, do not record the
     * type and pass no extra; REORDER_TO_FRONT brings an existing WizardActivity forward instead
     * of stacking a new one.
     */
    public static void startWizardType6(final Context context) {
        final Intent wizard = new Intent(context, WizardActivity.class);
        wizard.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        wizard.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        wizard.putExtra("kpm_wizard_type",
                        6);
        context.startActivity(wizard);
    }

    public static void startWizardType9(final Context context) {
        final Intent wizard = new Intent(context, WizardActivity.class);
        wizard.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        wizard.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        wizard.putExtra("kpm_wizard_type",
                        9);
        context.startActivity(wizard);
    }


    public static void startWizardType8(final Context context) {
        final Intent wizard = new Intent(context, WizardActivity.class);
        wizard.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        wizard.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        wizard.putExtra("kpm_wizard_type",
                8);
        context.startActivity(wizard);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        // requestFeature has to run before setContentView, which comes further down.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFormat(PixelFormat.RGBA_8888);

        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        final Intent startIntent = getIntent();
        stepNumber = startIntent.getIntExtra("kpm_gui_wizard_stepnumber", -1);
        startIntent.getBooleanExtra("kpm_welcome_app_update", false);
        // Intents without the type key fall back to wizard type 1.
        wizardType = startIntent.getIntExtra("kpm_wizard_type",
                                             1);

        final Resources resources = getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final int s = Math.min(dm.widthPixels, dm.heightPixels);

        // 760 dp is converted to pixels for this screen's density. At density 2.0 the threshold is
        // 1520 px, so a 1200 x 1920 px screen (shorter side 1200) does not count as large and gets
        // the mobile layout even on a tablet.
        int stackedColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 760, resources.getDisplayMetrics());;
        final boolean isLargeScreen = s >= stackedColumnWidth;
        tablet = DateUtils.isTabletDevice(this, resources) && isLargeScreen;
        setContentView(tablet ? R.layout.wizard_activity_tablet : R.layout.wizard_activity_mobile);

        // The fragment comes from the layout just set, so this lookup must stay after
        // setContentView.
        fragment = (WizardFragment) e_().a(R.id.titles);

        final String extra = startIntent.getStringExtra(EXTRA_DATA);
        if (extra != null) {
            // Removed once decoded, so later reads of getIntent() no longer carry the encoded
            // string.
            startIntent.removeExtra(EXTRA_DATA);
            fragment.getStepData().putString(EXTRA_DATA, ExtraCodec.decode(extra));
        }
    }

    public final int getWizardType() {
        return wizardType;
    }

    @Override
    public final boolean isSpecialMode(){
        // Only types 5, 6 and 7 report special mode; every other type, including the default type
        // 1, does not.
        if (wizardType == 5 || wizardType == 6 ||
            wizardType == 7)
            return true;

        return false;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        if (callback != null) {
            callback.onHostPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (callback != null) {
            callback.onHostResume();
        }
        super.onResume();
    }

    @Override
    public final Dialog createDialog(final int id) {
        // The current step gets the first chance to build a dialog for any id; a null handler or
        // null dialog falls through to the ids handled here.
        final WizardStepFragment step = fragment.getCurrentStep();
        if (step != null) {
            final StepHandler handler = step.getStepHandler();
            if (handler != null) {
                final Dialog dialog = handler.createStepDialog(id);
                if (dialog != null) {
                    return dialog;
                }
            }
        }
        switch (id) {
            // Cancel wizard confirmation
            case 105:
                // The positive button passes this activity to WizardCancelListener, and the
                // negative button only dismisses.
                return new DialogBuilder(this).setTitle(R.string.str_wizard_cancel_dialog_title)
                        .setMessage(R.string.str_wizard_cancel_dialog_info)
                        .setPositiveButton(R.string.str_wizard_cancel_dialog_btn_ok, new WizardCancelListener(this))
                        .setNegativeButton(R.string.str_wizard_cancel_dialog_btn_cancel, null).create();
            default:
                return super.createDialog(id);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // As in createDialog, a step handler that returns true consumes the key before Back is
        // treated here.
        final WizardStepFragment step = fragment.getCurrentStep();
        if (step != null) {
            final StepHandler handler = step.getStepHandler();
            if (handler != null) {
                if (handler.handleKeyDown(keyCode)) {
                    return true;
                }
            }
        }
        // Back never reaches the default handling below, so it always ends in the cancel dialog or
        // an immediate finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Ask before cancelling, unless the wizard was opened at a given step.
            if (stepNumber == -1) {
                showDialogFragment(105);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        if (callback != null) {
            callback.onHostWindowFocusChanged(hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // A callback that returns true consumes the touch, so neither the views nor super see it.
        return (callback != null && callback.onHostTouchEvent(ev)) ? true : super.dispatchTouchEvent(ev);
    }

    public final void setCallback(final WizardCallback cb) {
        callback = cb;
    }

    public final int getStepNumber() {
        return stepNumber;
    }

    @Override
    public void finish(){
        // Only types 4 and 5 reset the shared wizard type to 0 here, which lets startWizard launch
        // again; other types leave PowerManagerHelper as it was.
        if (wizardType == 5
            || wizardType == 4){
            PowerManagerHelper.getInstance().setWizardType(0);
        }
        super.finish();
    }
}
