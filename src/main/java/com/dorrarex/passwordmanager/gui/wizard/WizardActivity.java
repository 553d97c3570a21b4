/*
 * Hosts the multi-step wizard. It reads the wizard type and step number from the intent or the
 * saved state, waits for the application to be ready when the case requires it, and then places a
 * WizardFragment in the main container. Touches, keys, activity results, pause, resume and dialog
 * results go first to the current step's presenter, with the activity's own handling as the
 * fallback. While resumed, the activity sits on the UCP client's service-state and account-deleted
 * listener lists, and its handlers act only for types that isAvailable accepts. Intent extras for
 * disconnect, account deletion or a password change each show a dialog and reset the settings.
 */
package com.dorrarex.passwordmanager.gui.wizard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider;
import com.dorrarex.passwordmanager.domain.statistics.install.InstallStatisticsImpl;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

import io.reactivex.internal.functions.Functions;

import unnamed.AccountDeletedListener;
import unnamed.Action3;
import unnamed.ActivityCallbackHandler;
import unnamed.AgreementDialog;
import unnamed.AppComponent;
import unnamed.AppSettings2;
import unnamed.AppState;
import unnamed.AppUtils2;
import unnamed.BooleanConsumer;
import unnamed.CallbackDispatcher;
import unnamed.ClickListenerWrapper;
import unnamed.DialogClickListener5;
import unnamed.DialogResultListener;
import unnamed.DispatchingListener;
import unnamed.MainThreadScheduler;
import unnamed.MultiActionCallback;
import unnamed.PageSelectionRunnable;
import unnamed.PreferencesProvider;
import unnamed.DependencyProvider;
import unnamed.ServicesProviderResolver;
import unnamed.UcpViewModel;
import unnamed.WizardSettings;
import unnamed.WizardStepPresenter;

public class WizardActivity extends BaseAppCompatActivity implements View.OnClickListener, Action3, AccountDeletedListener {
    public static final int NO_STEP = 0;

    public WizardFragment wizardFragment;
    public WizardDetailsFragment detailsFragment;

    /**
     * Read from the kpm_wizard_type extra, with 1 as the default. The numeric type decides the
     * back-key behaviour, the wording of the exit dialog and whether the account callbacks act.
     */
    public int wizardType;
    /**
     * Set to -1 when the intent carries no step number. When read from saved state, a missing key
     * gives 0. proceedToStart, onKeyDown and requiresEnterCode branch on ranges of this value.
     */
    public int stepNumber;
    public UcpViewModel viewModel;
    /**
     * Set to false in onCreate and to true once onNewIntent delivers a new intent.
     */
    public boolean restarted;


    /**
     * The caller's action (unless it is empty or MAIN), MIME type and extras are copied only when
     * the caller is a KpmEnterCodeActivity. kpm_wizard_type is put after putExtras, so it
     * overrides any copied value of the same key.
     */
    public static Intent createWizardIntent(Activity activity, int wizardType) {
        Intent intent = new Intent(activity, WizardActivity.class);
        Intent startWithIntent = activity.getIntent();
        if (startWithIntent != null && activity instanceof KpmEnterCodeActivity) {
            if (!TextUtils.isEmpty(startWithIntent.getAction()) && !Intent.ACTION_MAIN.equals(startWithIntent.getAction())) {
                intent.setAction(startWithIntent.getAction());
            }
            if (!TextUtils.isEmpty(startWithIntent.getType())) {
                intent.setType(startWithIntent.getType());
            }
            intent.putExtras(startWithIntent);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("kpm_wizard_type", wizardType);
        return intent;
    }

    public static void startWizard(Activity activity, int wizardType) {
        AppState state = AppState.instance;
        // A wizard already marked active blocks the start unless the requested type is 6. For
        // example, with type 4 active, a request for type 2 returns at once, while a request for
        // type 6 starts and records 6 as the active type.
        if (state.activeWizardType != 0 && wizardType != 6) {
            return;
        }
        Intent intent = new Intent(activity, WizardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("kpm_wizard_type", wizardType);
        activity.startActivity(intent);
        state.activeWizardType = wizardType;
    }

    /**
     * Writes values under keys 2, 0 and 1 and commits them before launching. It then starts type
     * 11 with service_disconnected set, and handleIntentExtras turns that flag into dialog 106.
     */
    public static void startAfterServiceDisconnect(Activity activity) {
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(2, Boolean.FALSE);
        settings.put(0, 0);
        settings.put(1, 11);
        settings.commit();
        Intent intent = new Intent(activity, WizardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("service_disconnected", true);
        intent.putExtra("kpm_wizard_type", 11);
        activity.startActivity(intent);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
        // The step presenter sees each touch first. When it consumes the touch, the ||
        // short-circuits and super is never called, so the views do not receive it.
        if (detailsFragment != null) {
            WizardStepPresenter presenter = detailsFragment.step;
            boolean consumed = presenter != null ? presenter.onTouchEvent(ev) : false;
            return consumed || super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void finish() {
        // Only types 5 and 4 clear the active-wizard marker here. With any other type, startWizard
        // keeps refusing types other than 6 after this finishes.
        if ((wizardType == 5)
                || (wizardType == 4)) {
            AppState.instance.activeWizardType = 0;
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (detailsFragment != null) {
            detailsFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View v) {
        // The click is not handled inline. It is posted to the main-thread scheduler as
        // PageSelectionRunnable 6, carrying this activity and the clicked view.
        MainThreadScheduler.mainThread().scheduleDirect(new PageSelectionRunnable(6, this, v));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.disableTouchesWhenObscured(this);
        restarted = false;
        Intent intent = getIntent();
        wizardType = intent.getIntExtra("kpm_wizard_type", 1);
        // A recreated activity takes its step from the saved state, where a missing key reads as
        // 0. A fresh start reads the intent extra, with -1 as the default.
        if (savedInstanceState != null) {
            stepNumber = savedInstanceState.getInt("kpm_gui_wizard_stepnumber");
        } else {
            stepNumber = intent.getIntExtra("kpm_gui_wizard_stepnumber", -1);
        }
        proceedToStart();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The current step's presenter may consume any key first. Back then shows dialog 105 only
        // when stepNumber is -1 and the type is not 7, 5 or 4, and finishes otherwise. For
        // example, type 1 started without a step number shows the dialog, while type 5 finishes.
        if (wizardFragment != null) {
            WizardDetailsFragment stepFragment = wizardFragment.detailsFragment;
            if (stepFragment != null) {
                WizardStepPresenter presenter = stepFragment.step;
                if (presenter != null && presenter.onKeyDown(keyCode, event)) {
                    return true;
                }
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (stepNumber == -1
                        && (wizardType != 7)
                        && (wizardType != 5)
                        && (wizardType != 4)) {
                    showAppDialog(105);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        // Saved state is not read here. The new intent replaces the type and the step. getIntent
        // still returns the original intent because setIntent is not called, so the new intent's
        // extras are handled explicitly after proceedToStart.
        super.onNewIntent(intent);
        this.restarted = true;
        wizardType = intent.getIntExtra("kpm_wizard_type", 1);
        stepNumber = intent.getIntExtra("kpm_gui_wizard_stepnumber", -1);
        proceedToStart();
        this.handleIntentExtras(intent);
    }

    @Override
    public final void onPause() {
        if (detailsFragment != null
                && detailsFragment.step != null) {
            detailsFragment.step.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // viewModel stays null until initViewModel has run, and then nothing is registered. These
        // registrations pair with the removals in onStop.
        if (viewModel != null) {
            UcpClient.addListener(viewModel.ucpClient.serviceStateListeners, this);
            UcpClient.addListener(viewModel.ucpClient.accountDeletedListeners, this);
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        if (detailsFragment != null
                && detailsFragment.step != null) {
            detailsFragment.step.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (wizardFragment != null) {
            // The step number comes from the fragment's queue, so a recreated activity restarts at
            // the current step rather than the one it was launched with.
            outState.putInt("kpm_gui_wizard_stepnumber", wizardFragment.queue.getStepNumber());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (viewModel != null) {
            UcpClient.removeListener(viewModel.ucpClient.serviceStateListeners, this);
            UcpClient.removeListener(viewModel.ucpClient.accountDeletedListeners, this);
        }
    }

    @Override
    public final void onAccountDeleted() {
        // Acts only for the types that isAvailable accepts, and only once a view model exists.
        if (isAvailable()) {
            if (viewModel != null) {
                viewModel.ucpClient.handleAccountDeleted(this);
            }
        }
    }

    @Override
    public final void onDialogResult(final BaseDialogFragment dialog, final Object result) {
        // The result goes to the current step's presenter and, separately, to the dialog's target
        // fragment if that fragment listens for results. Both can receive the same result.
        if (wizardFragment != null) {
            WizardDetailsFragment stepFragment = wizardFragment.detailsFragment;
            if (stepFragment != null && stepFragment.step != null) {
                stepFragment.step.onDialogResult(dialog, result);
            }
        }

        final Fragment targetFragment = dialog.getTargetFragment();
        if (targetFragment instanceof DialogResultListener) {
            ((DialogResultListener) targetFragment).onDialogResult(dialog, result);
        }
    }

    @Override
    public final boolean isAvailable() {
        // True for types 5, 7, 8, 10 and 11 only. It gates onAccountDeleted and perform.
        return (wizardType == 5)
                || (wizardType == 7)
                || (wizardType == 8)
                || (wizardType == 10)
                || (wizardType == 11);
    }

    @Override
    public final Dialog createDialog(final int id) {
        // wizardFragment is dereferenced without a check, so it must be set before any dialog is
        // requested. The step's presenter gets the first chance at every id. Only when it returns
        // null does the activity build its own dialog, and an unknown id returns null.
        WizardDetailsFragment stepFragment = wizardFragment.detailsFragment;
        if (stepFragment != null && stepFragment.step != null) {
            Dialog dialog = stepFragment.step.createDialog(id);
            if (dialog != null) {
                return dialog;
            }
        }

        switch (id) {
            case 105:
                // This is the exit confirmation shown from onKeyDown. Type 10 uses the
                // enter_hidden wording and every other type uses the restore wording. The negative
                // button has no listener, so it only dismisses the dialog.
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(wizardType == 10 ? R.string.enter_hidden_confirm_exit_wizard : R.string.restore_confirm_exit_wizard)
                        .setMessage(wizardType == 10 ?
                                R.string.enter_hidden_confirm_exit_wizard_content : R.string.restore_confirm_exit_wizard_content)
                        .setPositiveButton(R.string.restore_button_exit, new ClickListenerWrapper(this, 25))
                        .setNegativeButton(R.string.restore_button_back, null)
                        .create();
            case 106:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.lost_access_to_data_title)
                        .setMessage(R.string.lost_access_to_data_dialog_message)
                        .setPositiveButton(R.string.lost_access_to_data_dialog_positive, new DialogClickListener5(22))
                        .create();
            case 107:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.account_deleted_title)
                        .setMessage(R.string.account_deleted_message)
                        .setPositiveButton(R.string.ok_text, new DialogClickListener5(23))
                        .create();
            case 108:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.password_changed_title)
                        .setMessage(R.string.password_changed_message)
                        .setPositiveButton(R.string.password_changed_positive, new DialogClickListener5(24))
                        .create();
            case 200:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.wiz_title_start_trial_fail)
                        .setMessage(R.string.wiz_trial_fail_error_inet)
                        .setPositiveButton(R.string.wiz_trial_fail_positive, new DialogClickListener5(25))
                        .create();
            case 201:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.wiz_title_new_install_default_decline)
                        .setMessage(R.string.wiz_message_new_install_default_decline)
                        .setPositiveButton(R.string.wiz_new_install_default_decline_positive, new DialogClickListener5(26))
                        .create();
            case 202:
                return new AgreementDialog(this, R.raw.agreement_html_ru,
                        R.string.license);
            case 204:
                return new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.confirm_dialog_title)
                        .setMessage(R.string.confirm_dialog_message)
                        .setPositiveButton(R.string.confirm_dialog_positive, new DialogClickListener5(4))
                        .setNegativeButton(R.string.confirm_dialog_negative, new DialogClickListener5(4))
                        .create();
            case 209:
                return new AgreementDialog(this, R.raw.agreement_html_ua,
                        R.string.wiz_about_agreement_title);
            case 208:
                // The licensing text depends on the resolved services provider: the Huawei file
                // for HUAWEI, and the English file for any other provider.
                ServicesProviderResolver provider = (ServicesProviderResolver) ((AppComponent) DependencyProvider.main()).servicesProviderResolverProvider.get();
                int htmlCodeLicensing = provider.resolveServicesProvider() == ServicesProvider.HUAWEI
                        ? R.raw.susme_html_huawei_key : R.raw.susme_html_en;
                return new AgreementDialog(this, htmlCodeLicensing, R.string.license);
            default:
                return null;
        }
    }

    @Override
    public final boolean requiresEnterCode(final Bundle savedInstanceState) {
        // Returns true only for a saved step number from 1 to 10. Without saved state, or with
        // step 0 or 11 and above, it returns false.
        if (savedInstanceState != null) {
            int stepsCount = savedInstanceState.getInt("kpm_gui_wizard_stepnumber");
            if (stepsCount > 0 && stepsCount < 11) {
                return true;
            }
        }
        return false;
    }

    /**
     * Инициализирует {@link #viewModel}
     */
    public final void initViewModel() {
        // The view model comes from the app component's factory and is scoped to this activity.
        // Install statistics are sent on every call.
        ViewModelProvider vmp = new ViewModelProvider(this, ((AppComponent) DependencyProvider.main()).getViewModelFactory());
        viewModel = vmp.get(UcpViewModel.class);
        InstallStatisticsImpl installStatistics = (InstallStatisticsImpl) ((AppComponent) DependencyProvider.main()).installStatisticsProvider.get();
        installStatistics.sendInstallStatistics();
    }

    public final void proceedToStart() {
        BaseKpmApplication app = BaseKpmApplication.from(this);
        // The condition reduces to stepNumber > 0 or wizardType != 1. On this path the app must be
        // ready, or ensureAppInitialized waits and continues through MultiActionCallback 15. Only
        // a type-1 wizard at step 0 or -1 shows the fragment at once and then subscribes to the
        // app state until onDestroy. For example, type 1 at step -1 takes the second branch, and
        // type 1 at step 3 takes the first.
        if ((stepNumber > 0 && stepNumber < 11)
                || wizardType != 1
                || stepNumber >= 11) {
            if (!app.isAppReady()) {
                ensureAppInitialized(true, new MultiActionCallback(this, 15));
                return;
            }
            showWizardFragment();
        } else {
            showWizardFragment();

            addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, app.getAppState().subscribe(
                    new DispatchingListener(22, this, app), new CallbackDispatcher(13), Functions.EMPTY_ACTION));
        }
    }

    public final void handleIntentExtras(Intent intent) {
        // The flags are checked in priority order: disconnected, then deleted, then password
        // changed. Only the first one that is set shows its dialog (106, 107 or 108) and resets
        // the settings. All three extras are then removed, so a later call on the same intent does
        // not show the dialog again.
        boolean isDisconnected = intent.getBooleanExtra("service_disconnected", false);
        if (isDisconnected) {
            showAppDialog(106);
            WizardSettings.applyDefaults();
            AppSettings2.resetDefaults();
        } else {
            boolean isDeleted = intent.getBooleanExtra("account_deleted", false);
            if (isDeleted) {
                showAppDialog(107);
                WizardSettings.applyDefaults();
                AppSettings2.resetDefaults();
            } else {
                boolean isPasswordChanged = intent.getBooleanExtra("password_changed", false);
                if (isPasswordChanged) {
                    showAppDialog(108);
                    WizardSettings.applyDefaults();
                    AppSettings2.resetDefaults();
                }
            }
        }
        intent.removeExtra("service_disconnected");
        intent.removeExtra("account_deleted");
        intent.removeExtra("password_changed");
    }

    @Override
    public final void perform() {
        // Does for service removal what onAccountDeleted does for account deletion, behind the
        // same isAvailable and view model checks.
        if (isAvailable()) {
            if (viewModel != null) {
                viewModel.ucpClient.handleServiceRemoved(this);
            }
        }
    }

    public final void showWizardFragment() {
        // The view model is created only when the app is already ready. On the immediate type-1
        // path it can stay null, and then onResume and onStop skip their listener calls. Each call
        // sets the content view again and replaces the container's fragment with a new
        // WizardFragment.
        if (BaseKpmApplication.from(this).isAppReady()) {
            initViewModel();
        }
        FragmentManager fm = getSupportFragmentManager();
        setContentView(R.layout.act_wizard);
        wizardFragment = new WizardFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.main_container, wizardFragment);
        ft.commit();
        handleIntentExtras(getIntent());
    }

    public final void ensureAppInitialized(final boolean createFreshState, final BooleanConsumer onFailure) {
        BaseKpmApplication app = BaseKpmApplication.from(this);
        // When the app is already ready, onFailure receives true at once. Otherwise both the
        // success and the error consumers of the app-state subscription are built from onFailure.
        // createFreshState goes only to the handler that runs on subscription. subscribeAppState
        // is called once the subscription is in place, and the subscription is disposed in
        // onDestroy.
        if (app.isAppReady()) {
            onFailure.accept(true);
        } else {
            addLifecycleDisposable(UiLifecycle.Activity.OnDestroy,
                    app.getAppState().doOnLifecycle(new ActivityCallbackHandler(this, createFreshState, 6), Functions.EMPTY_ACTION)
                    .subscribe(new DispatchingListener(21, app, onFailure), new MultiActionCallback(onFailure, 16), Functions.EMPTY_ACTION));
            app.subscribeAppState();
        }
    }
}
