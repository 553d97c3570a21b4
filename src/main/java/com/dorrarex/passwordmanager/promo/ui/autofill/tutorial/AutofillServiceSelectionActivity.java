/*
 * Hosts the autofill-service tutorial and swaps select, selected and failed fragments into one
 * container as the selection moves on. onCreate reads the start and tutorial flags and takes the
 * selector from the autofill component. It then checks an existing selection or shows the select
 * fragment, and subscribes to the permission flow in start flow. Results for request 900 update
 * the selector and, on success, run checkAutofillSelection. That method treats quick returns as
 * failures, first requests the MAIN window-manager permission on Xiaomi, and otherwise shows the
 * selected fragment. onResume finishes the screen 1.5 s after selection, background permission and
 * request handling all hold.
 */
package com.dorrarex.passwordmanager.promo.ui.autofill.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.drawoverlays.facade.DrawOverlaysFacade$WindowManagerType;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;
import com.dorrarex.passwordmanager.ui.base.UiLifecycle;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityAction;
import unnamed.ActivityRequestHandler;
import unnamed.AgreementSettings2;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.AutofillSelectionConsumer;
import unnamed.AutofillServiceController;
import unnamed.AutofillState;
import unnamed.BaseNotifier;
import unnamed.Analytics;
import unnamed.DeviceManufacturerDetector;
import unnamed.DispatchAdapter;
import unnamed.DrawOverlaysFacadeHolder;
import unnamed.EulaState;
import unnamed.ErrorConsumer;
import unnamed.HelperUtils;
import unnamed.KpmAutofillServiceSelector;
import unnamed.MarketingAgreementManager;
import unnamed.NotificationRunnable;
import unnamed.Notifiers;
import unnamed.PermissionsHolder;
import unnamed.PromoViewModel;
import unnamed.SchedulerHolder;
import unnamed.TaskCallbackAdapter;
import io.reactivex.disposables.Disposable;
import unnamed.DependencyProvider;

public class AutofillServiceSelectionActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public AutofillServiceController serviceHelper;
    /**
     * Set from the intent in onCreate; only this flag decides whether onCreate subscribes to the
     * permission flow.
     */
    public boolean startFlow;
    public boolean tutorialFlow;
    public LambdaSubscriber subscription;
    /**
     * Null when there is no autofill component or selector, and every use of it below checks for
     * null first.
     */
    public KpmAutofillServiceSelector selectionInfo;
    public PromoViewModel viewModel;
    /**
     * Holds request handlers keyed by window-manager type plus an event source; the Xiaomi branch
     * uses the MAIN entry.
     */
    public DrawOverlaysFacadeHolder windowManagers;
    public final TaskCallbackAdapter lifecycleProvider = new TaskCallbackAdapter(this);

    /**
     * EXCLUDE_FROM_RECENTS keeps the screen out of the recents list, and REORDER_TO_FRONT brings a
     * running instance forward instead of stacking a new one. Both booleans are read back in
     * onCreate, where a missing extra defaults to false.
     */
    public static Intent createIntent(Context context, boolean isStartFlow, boolean isTutorialFlow) {
        Intent intent = new Intent(context, AutofillServiceSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra("IS_START_FLOW_KEY", isStartFlow);
        intent.putExtra("IS_TUTORIAL_FLOW_KEY", isTutorialFlow);

        return intent;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        KpmAutofillServiceSelector selectionInfo = this.selectionInfo;

        // Only request 900 is handled, and only when a selector exists. -1 is RESULT_OK; any other
        // code, including cancel (0), resets AutofillState. super is called afterward in every
        // case.
        if(selectionInfo != null && requestCode == 900){
            boolean isSelected = resultCode == -1;
            selectionInfo.onSelection(isSelected);

            if(isSelected) {
                this.checkAutofillSelection();
            } else {
                AutofillState.reset();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // With a view model, cancelling still loads the promo and logs the cancel event before the
        // screen closes.
        if(this.viewModel != null) {
            this.viewModel.loadPromo(this);
            Analytics.logEvents(FirebaseAppEvents.FRW_android_autofill_cancel);
        }
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent appComponent = (AppComponent) DependencyProvider.main();
        AppComponent4 component = appComponent.appComponent4;
        this.eulaState = (EulaState) component.getChromePool().get();
        this.settings = (AgreementSettings2) component.getDefaultProviderA().get();
        this.marketingAgreementManager = (MarketingAgreementManager) component.getDefaultProviderB().get();
        PermissionsHolder permissionsHolder = (PermissionsHolder) appComponent.permissionsProvider.get();
        this.windowManagers = (DrawOverlaysFacadeHolder) appComponent.windowManagersProvider.get();
        this.serviceHelper = (AutofillServiceController) appComponent.controllerProvider.get();

        this.setContentView(2131558549);

        Intent intent = this.getIntent();
        if (intent != null) {
            // Without an intent both flags keep their default of false.
            this.startFlow = intent.getBooleanExtra("IS_START_FLOW_KEY", false);
            this.tutorialFlow = intent.getBooleanExtra("IS_TUTORIAL_FLOW_KEY", false);
        }

        AppComponent appComponent2 = (AppComponent) DependencyProvider.main();
        this.viewModel = new ViewModelProvider(this, appComponent2.getViewModelFactory()).get(PromoViewModel.class);

        // Without an autofill component or selector only the empty layout is shown. The selector is the
        // autofill component's (as MainActivity and AutofillStatus read it).
        AppComponent autofillComponent = ((AppComponent) DependencyProvider.main()).autofillComponent;
        if (autofillComponent != null) {
            this.selectionInfo = autofillComponent.getServiceSelector();
            // Runs only on a fresh creation; after recreation the fragment manager restores the
            // previous fragment, so no new fragment or subscription is added.
            if (this.selectionInfo != null && savedInstanceState == null) {
                // A stored selection counts only if background running is also allowed; otherwise
                // the user is asked to select again.
                boolean selectionValid = this.selectionInfo.isSelected() && HelperUtils.canRunInBackground();

                if (selectionValid) {
                    this.checkAutofillSelection();
                } else {
                    FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
                    // Plain commit is fine here in onCreate; the later swaps use
                    // commitAllowingStateLoss because they can run from results or timers after
                    // state is saved.
                    ft.replace(2131362497, new SelectAutofillServiceFragment()).commit();

                    if (this.startFlow) {
                        // DispatchAdapter tag 9 receives permission-flow events; any earlier
                        // subscription is disposed first so only one is live.
                        DispatchAdapter consumer = new DispatchAdapter(this, 9);

                        if (this.subscription != null) {
                            this.subscription.dispose();
                        }

                        Disposable sub = this.lifecycleProvider.permissionFlow().subscribe(consumer);
                        this.subscription = (LambdaSubscriber) sub;
                        this.addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, sub);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        KpmAutofillServiceSelector selector = this.selectionInfo;
        if (selector != null && selector.isSelected()) {
            PromoViewModel model = this.viewModel;
            // Three conditions are required: the service is selected, start-in-background is
            // granted, and the view model's request has been handled.
            if (model != null && HelperUtils.hasStartInBackgroundPermission() && model.requestHandler.isHandled()) {
                PromoViewModel vm = this.viewModel;
                if (vm != null) {
                    // The view model is reset before the success fragment is shown and the 1500 ms
                    // finish (ActivityAction tag 2) is scheduled; the timer is disposed at
                    // OnDestroy.
                    vm.reset();

                    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new AutofillServiceSelectedFragment();

                    int containerId = 2131362497;
                    fragmentTransaction.replace(containerId, fragment).commitAllowingStateLoss();

                    TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    io.reactivex.Completable delayObservable = io.reactivex.Completable.timer(1500L, milliseconds, SchedulerHolder.getScheduler());

                    ActivityAction finishAction = new ActivityAction(this, 2);
                    CallbackCompletableObserver completableObserver = new CallbackCompletableObserver(finishAction);

                    delayObservable.subscribe(completableObserver);
                    this.addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, completableObserver);
                }
            }
        }
    }

    public final void checkAutofillSelection() {
        // AutofillState is reset on every call, before any early return, including the return
        // taken when viewModel is null.
        AutofillState.reset();
        if (this.viewModel == null) {
            return;
        }

        KpmAutofillServiceSelector selectionInfo = this.selectionInfo;
        if (selectionInfo != null) {
            // A selection reported too soon after it was requested is treated as failed
            long timeSinceSelection = System.currentTimeMillis() - selectionInfo.getStartPromptTime();

            // Example: startPromptTime 10000 and now 10500 give 500 ms, under 750, so the failure
            // screen is shown.
            boolean invalidSelection = timeSinceSelection < 750L;

            String message = "isSelectionInvalid() " + invalidSelection;
            selectionInfo.logger.log(message, null);

            if (invalidSelection) {
                Analytics.logEvents(FirebaseAppEvents.android_autofill_open_settings_fail);

                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
                ft.replace(2131362497, new AutofillServiceFailedFragment()).commitAllowingStateLoss();

                return;
            }
        }

        // On Xiaomi, if either the start-in-background permission or the handled request is
        // missing, permission is requested first and the method returns without showing success.
        // AutofillSelectionConsumer (tag 0), holding the MAIN handler, then gets the events from
        // windowManagers.source until OnDestroy.
        if (DeviceManufacturerDetector.isXiaomi()) {
            PromoViewModel model = this.viewModel;
            if (!HelperUtils.hasStartInBackgroundPermission() || !model.requestHandler.isHandled()) {
                DrawOverlaysFacadeHolder emitter2 = this.windowManagers;
                DrawOverlaysFacade$WindowManagerType mainWindowManager = DrawOverlaysFacade$WindowManagerType.MAIN;

                // The MAIN entry of handlers is cast and requested directly.
                ActivityRequestHandler wm = (ActivityRequestHandler) emitter2.handlers.get(mainWindowManager);
                wm.handle(this);

                BaseNotifier notifier = Notifiers.instance;
                // Posts NotificationRunnable tag 1 onto the notifier's main handler, as the
                // accessibility screen does after its own permission request.
                notifier.mainHandler.post(new NotificationRunnable(notifier, 1));

                AutofillSelectionConsumer permissionConsumer = new AutofillSelectionConsumer(this, wm, 0);
                ErrorConsumer errorConsumer = new ErrorConsumer(20);

                this.addLifecycleDisposable(UiLifecycle.Activity.OnDestroy,
                        this.windowManagers.source.subscribe(permissionConsumer, errorConsumer, Functions.EMPTY_ACTION));
                return;
            }
        }

        // Reached when the selection was not rejected as too quick, and either the device is not
        // Xiaomi or it already has both permissions in place.
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AutofillServiceSelectedFragment();

        int containerId = 2131362497;
        fragmentTransaction.replace(containerId, fragment).commitAllowingStateLoss();
    }
}
