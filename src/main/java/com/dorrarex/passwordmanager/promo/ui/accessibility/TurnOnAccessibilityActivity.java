/*
 * Screen that walks the user through enabling an accessibility service, then background start and
 * auto-start, before a done state that ends the screen after 1.5 s. onCreate picks a mode, gets
 * the activity-scoped PromoViewModel and sets up the activation view. launchFlow registers for
 * accessibility changes and subscribes to the permission flow. When the service turns on, through
 * onAccessibilityStateChanged or request code 1 in onActivityResult, checkAccessibilityState picks
 * one of three outcomes: the done screen, a permission request, or the auto-start guide. onResume
 * rechecks the service and the auto-start state on every return to the screen.
 */
package com.dorrarex.passwordmanager.promo.ui.accessibility;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView$Mode;
import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.concurrent.TimeUnit;

import unnamed.AccessibilityListener;
import unnamed.AccessibilityPermissionListener;
import unnamed.ActionRunnable2;
import unnamed.ActivationClickListener;
import unnamed.ExtensionActivationView;
import unnamed.ActivityAction;
import unnamed.ActivityRequestHandler;
import unnamed.AgreementSettings2;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.AppSettings2;
import unnamed.AutoStartController;
import unnamed.AutoStartStateCheck;
import unnamed.BaseNotifier;
import unnamed.ClickDispatcher2;
import unnamed.Analytics;
import unnamed.DeviceManufacturerDetector;
import unnamed.DispatchingListener;
import unnamed.EulaState;
import unnamed.ErrorConsumer;
import unnamed.HelperUtils;
import unnamed.MarketingAgreementManager;
import unnamed.NotificationRunnable;
import unnamed.Notifiers;
import unnamed.PermissionsHolder;
import unnamed.PreferencesProvider;
import unnamed.PromoViewModel;
import unnamed.SchedulerHolder;
import unnamed.DependencyProvider;
import unnamed.TaggedDispatcher;
import unnamed.TaskCallbackAdapter;
import unnamed.WizardSettings;
import io.reactivex.disposables.Disposable;

public class TurnOnAccessibilityActivity extends BaseAppCompatActivity implements AccessibilityListener, AutoStartStateCheck {
    public static final int DEFAULT_VALUE = 0;
    public ExtensionActivationView activationView;
    /**
     * Starts as AccessibilityWizard and may be replaced by the "extra_mode" extra;
     * checkAccessibilityState switches it to AutoStartGuide, and onResume switches it back once
     * auto-start is allowed or disabled.
     */
    public ExtensionActivationView$Mode mode;
    /**
     * The view model's request handler: onActivityResult matches its request code, and isHandled
     * decides whether checkAccessibilityState still has to request permission.
     */
    public ActivityRequestHandler permissionRequest;
    /**
     * The live permission-flow subscription from launchFlow, disposed before a replacement is
     * stored so repeated launches do not stack subscribers.
     */
    public LambdaSubscriber subscription;
    public PromoViewModel viewModel;
    /**
     * Supplies the permissionFlow that launchFlow subscribes to.
     */
    public final TaskCallbackAdapter lifecycleProvider = new TaskCallbackAdapter(this);

    /**
     * Back and skip both end here, so the shared view model is reset before the activity closes on
     * those paths.
     */
    @Override
    public final void finish() {
        PromoViewModel promoViewModel = this.viewModel;
        if (promoViewModel != null) {
            promoViewModel.reset();
        }
        super.finish();
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (!enabled) {
            return;
        }
        PromoViewModel promoViewModel = this.viewModel;
        if (promoViewModel != null) {
            promoViewModel.accessibilityStateTracker.stateMonitor.listeners.remove(this);
            // Flag 31 is set on both paths that notice the service turning on, here and for
            // request code 1 in onActivityResult.
            AppSettings2.setBoolean(31, true);
            final AccessibilityPermissionListener cb = new AccessibilityPermissionListener(this, 0);
            // Without permission to start in the background, the callback is handed to a poller
            // instead of relaunching this screen.
            if (!HelperUtils.hasStartInBackgroundPermission()) {
                // First tick after 4 ms, then every 200 ms on the holder's scheduler; the
                // subscription is tied to OnDestroy, so polling stops with the activity at the
                // latest.
                addLifecycleDisposable(UiLifecycle.Activity.OnDestroy,
                        io.reactivex.Observable.interval(4L, 200L, TimeUnit.MILLISECONDS, SchedulerHolder.getScheduler())
                                .subscribe(new DispatchingListener(17, this, cb),
                                        new ErrorConsumer(20), Functions.EMPTY_ACTION));
                return;
            }
            // With CLEAR_TOP, a running instance of this class in the task has the activities
            // above it closed, so the wizard comes back to the front before the callback runs.
            Intent restartIntent = new Intent(this, TurnOnAccessibilityActivity.class);
            restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(restartIntent);
            cb.call();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            AppSettings2.setBoolean(31, true);
            if (HelperUtils.isAccessibilityServiceEnabled(this) && this.viewModel != null) {
                this.checkAccessibilityState();
            }
        } else {
            if (requestCode != this.permissionRequest.getRequestCode())
                return;
            // Any non-zero code counts as accepted: RESULT_OK (-1) and custom codes pass, and only
            // RESULT_CANCELED (0) rejects.
            boolean accepted = (resultCode != 0);
            if (accepted) {
                this.checkAccessibilityState();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (DeviceManufacturerDetector.isXiaomi()) {
            return;
        }
        Analytics.logEvents(FirebaseAppEvents.FRW_android_web_autofill_skip);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent4 component = ((AppComponent) DependencyProvider.main()).appComponent4;
        this.eulaState = (EulaState) component.getChromePool().get();
        this.settings = (AgreementSettings2) component.getDefaultProviderA().get();
        this.marketingAgreementManager = (MarketingAgreementManager) component.getDefaultProviderB().get();

        // defaultMode stays AccessibilityWizard even if the extra replaces this.mode; the
        // non-settings branch shows the view in this default, and an AutoStartGuide mode is
        // handled later by onResume.
        ExtensionActivationView$Mode defaultMode = this.mode = ExtensionActivationView$Mode.AccessibilityWizard;
        if (this.getIntent().hasExtra("extra_mode")) {
            Object serializableExtra = this.getIntent().getSerializableExtra("extra_mode");
            // An extra of any other type is ignored and the wizard mode stays.
            if (serializableExtra instanceof ExtensionActivationView$Mode) {
                this.mode = (ExtensionActivationView$Mode) serializableExtra;
            }
        }
        AppComponent appComponent = (AppComponent) DependencyProvider.main();
        // With this activity as owner, the provider returns the same instance across configuration
        // changes, so the request handler and flow state survive rotation.
        this.viewModel = new ViewModelProvider(this, appComponent.getViewModelFactory()).get(PromoViewModel.class);
        this.permissionRequest = this.viewModel.requestHandler;

        this.setContentView(2131558540);
        this.activationView = this.findViewById(2131362451);

        // Settings mode wires listener tags 0 and 2 and starts the flow at once; other modes wait
        // for a click on tags 3 or 4.
        if (this.mode == ExtensionActivationView$Mode.SettingsAction) {

            ActivationClickListener clickListener = new ActivationClickListener(this, 0);
            ActivationClickListener settingsClickListener = new ActivationClickListener(this, 2);
            this.activationView.setMode(this.mode, clickListener, settingsClickListener, null);
            this.launchFlow();
        } else {
            ActivationClickListener disabledClickListener = new ActivationClickListener(this, 3);
            ActivationClickListener enabledClickListener = new ActivationClickListener(this, 4);
            this.activationView.setMode(defaultMode, disabledClickListener, enabledClickListener, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // There is no return after showWizardDone, so the auto-start check below still runs in the
        // same resume.
        if (HelperUtils.isAccessibilityServiceEnabled(this) && HelperUtils.canRunInBackground()) {
            this.showWizardDone();
        }
        if (this.mode == ExtensionActivationView$Mode.AutoStartGuide) {
            AutoStartController controller = this.viewModel.autoStartHolder.autoStartController;
            IAutoStartManager$AutoStartState currentState = controller.getState();
            // The activity is attached for auto-start state changes on every resume until the state
            // is ALLOW or the controller is disabled; then the flow falls back to the wizard.
            if (currentState != IAutoStartManager$AutoStartState.ALLOW && controller.isEnabled()) {
                controller.attach(this);
            } else {
                this.mode = ExtensionActivationView$Mode.AccessibilityWizard;
                this.launchFlow();
            }
        }
    }

    @Override
    public final boolean isAutoStartEnabled(final IAutoStartManager$AutoStartState state) {
        if (state != IAutoStartManager$AutoStartState.ALLOW) {
            return false;
        }
        Intent intent = this.getIntent();
        if (intent != null) {
            runOnUiThread(new ActionRunnable2(27, this, intent));
        }
        return true;
    }

    /**
     * Resets the view model, shows the Done mode with no listeners, then runs ActivityAction tag
     * 20 after 1500 ms. The timer's observer is tied to OnDestroy so it is disposed with the
     * activity. Each call schedules its own timer, and onResume may call this on every resume.
     */
    public final void showWizardDone() {
        if (this.viewModel != null) {
            this.viewModel.reset();
        }
        this.activationView.setMode(ExtensionActivationView$Mode.AccessibilityWizardDone, null, null, null);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        io.reactivex.Completable timerObservable = io.reactivex.Completable.timer(1500L, timeUnit, SchedulerHolder.getScheduler());
        ActivityAction finishAction = new ActivityAction(this, 20);
        CallbackCompletableObserver callback = new CallbackCompletableObserver(finishAction);
        timerObservable.subscribe(callback);
        addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, callback);
    }

    public final void checkAccessibilityState() {
        // Early return if background is allowed
        if (HelperUtils.canRunInBackground()) {
            this.showWizardDone();
            return;
        }

        // Check if we need to request permission
        if (!this.permissionRequest.isHandled()) {
            // The handler request comes first, then the view model reset, then a fresh
            // subscription to the view model's event source is stored in primaryObserver. The
            // subscription uses a TaggedDispatcher (tag 14) that carries this activity's class.
            PromoViewModel vm = this.viewModel;
            vm.requestHandler.handle(this);
            vm.reset();
            Class activityClass = this.getClass();

            vm.primaryObserver = (LambdaObserver) vm.events.source.subscribe(
                    new TaggedDispatcher(vm, 14, this, activityClass),
                    new ErrorConsumer(20),
                    Functions.EMPTY_ACTION
            );
            // Posts NotificationRunnable tag 1 onto the notifier's main handler.
            BaseNotifier notifier = Notifiers.instance;
            notifier.mainHandler.post(new NotificationRunnable(notifier, 1));
            return;
        }

        // Offer the auto-start guide when auto-start is not allowed
        AutoStartController autoStartController = ((PermissionsHolder) ((AppComponent) DependencyProvider.main()).permissionsProvider.get()).autoStartController;
        boolean allowed = autoStartController.getState() == IAutoStartManager$AutoStartState.ALLOW;

        // If auto-start is allowed or the controller is disabled, nothing changes and the screen
        // keeps its current mode.
        if (allowed == false && autoStartController.isEnabled()) {
            this.mode = ExtensionActivationView$Mode.AutoStartGuide;
            PromoViewModel vm = this.viewModel;
            AutoStartController controller = vm.autoStartHolder.autoStartController;

            // Attaching routes later state changes to isAutoStartEnabled.
            controller.attach(this);

            ExtensionActivationView activationView = this.activationView;

            // The controller's own dispatcher fills the first listener slot and settings tag 5
            // fills the third, leaving the second empty.
            ClickDispatcher2 autoStartListener = new ClickDispatcher2(controller, 0);
            ActivationClickListener settingsListener = new ActivationClickListener(this, 5);

            activationView.setMode(this.mode, autoStartListener, null, settingsListener);
        }
    }

    public final void skip() {
        // Writes the same preference (key 8 = true) as launchFlow, so skipping and starting both
        // mark the promo as handled in WizardSettings.
        if (this.viewModel != null) {
            this.viewModel.promoShown = false;
            WizardSettings settings = PreferencesProvider.getInstance();
            settings.put(8, Boolean.TRUE);
            settings.commit();
        }
        Analytics.logEvents(FirebaseAppEvents.FRW_android_web_autofill_skip);
        this.finish();
    }

    /**
     * Requires viewModel, set in onCreate. The accessibility listener is registered before the
     * service is checked, so an enable that happens later is still caught.
     */
    public final void launchFlow() {
        if (this.viewModel == null)
            return;
        this.viewModel.promoShown = false;
        WizardSettings settings = PreferencesProvider.getInstance();
        settings.put(8, Boolean.TRUE);
        settings.commit();

        this.viewModel.accessibilityStateTracker.stateMonitor.listeners.add(this);

        // Any mode other than SettingsAction, including AutoStartGuide, is reset to the wizard
        // here.
        if (this.mode != ExtensionActivationView$Mode.SettingsAction) {
            this.mode = ExtensionActivationView$Mode.AccessibilityWizard;
        }
        if (HelperUtils.isAccessibilityServiceEnabled(this)) {
            // The service is already on, so the request 1 path in onActivityResult runs directly;
            // the 0 result code is not read there.
            this.onActivityResult(1, 0, null);
        } else if (this.viewModel != null) {
            ExtensionActivationView$Mode currentMode = this.mode;
            TaskCallbackAdapter dispatcher = this.lifecycleProvider;
            // The two branches differ only in the listener tag, 1 for settings mode and 2 for the
            // wizard.
            if (currentMode == ExtensionActivationView$Mode.SettingsAction) {
                AccessibilityPermissionListener cb = new AccessibilityPermissionListener(this, 1);
                if (this.subscription != null) {
                    this.subscription.dispose();
                }
                Disposable sub = dispatcher.permissionFlow().subscribe(cb);
                this.subscription = (LambdaSubscriber) sub;
                addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, sub);
            } else {
                AccessibilityPermissionListener cb = new AccessibilityPermissionListener(this, 2);
                if (this.subscription != null) {
                    this.subscription.dispose();
                }
                Disposable sub = dispatcher.permissionFlow().subscribe(cb);
                this.subscription = (LambdaSubscriber) sub;
                addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, sub);
            }
        }
        // Logged whenever the flow runs, whether the service was already on or a subscription was
        // made.
        Analytics.logEvents(FirebaseAppEvents.FRW_android_web_autofill_on);
    }
}
