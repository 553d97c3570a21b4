/*
 * Hosts one wizard step: onCreate reads the step index and optional params from the arguments, and
 * onCreateView builds the matching WizardStepPresenter, fills its dependencies from the main
 * AppComponent, then asks it for the view. The presenter and its view are kept in fields, so a
 * later onCreateView on the same fragment reuses both and only points the presenter back at this
 * fragment. Activity results, saved state and destruction are passed on to the presenter. onStop
 * detaches the step view and remembers its container so that onStart can put it back.
 * WizardFragment.showStep creates these fragments and supplies their arguments.
 */
package com.dorrarex.passwordmanager.gui.wizard;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrarex.passwordmanager.bl.InstallationDispatcher;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.SynchManager;
import com.dorrarex.passwordmanager.gui.wizard.steps.WizardNotificationsStep;
import com.dorrarex.passwordmanager.platformspecific.utils.DeviceManufacturer$Manufacturer;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.passwordmanager.ui.base.BaseFragment;

import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.AppDependencies;
import unnamed.AppUtils2;
import unnamed.CollisionPresenter;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ActivityResultDispatcher;
import unnamed.ConfigProperties;
import unnamed.DeviceManufacturerDetector;
import unnamed.DeviceSettings;
import unnamed.EventBus2;
import unnamed.FragmentRootController;
import unnamed.ScreenFinisher;
import unnamed.LazyFactory;
import unnamed.LicenseInfoDialogFragment;
import unnamed.LoginPresenter;
import unnamed.NetworkStateMonitor3;
import unnamed.CommandBuffer;
import unnamed.DependencyProvider;
import unnamed.SynchViewModel;
import unnamed.SynchWizardFragment;
import unnamed.ViewComponents;
import unnamed.WizardDetailsCarousel;
import unnamed.WizardIntroStep;
import unnamed.WizardLicenseStep;
import unnamed.WizardSlidesAdapter;
import unnamed.WizardStepHost;
import unnamed.WizardStepPresenter;

/**
 * Implements WizardStepHost so that each presenter constructor can receive this fragment as its
 * host.
 */
public class WizardDetailsFragment extends BaseFragment implements WizardStepHost {
    /**
     * Presenter for stepIndex. It stays null until the first onCreateView that has a container, is
     * then kept for the fragment's lifetime, and is released in onDestroy.
     */
    public WizardStepPresenter step;
    /**
     * Set in onCreate. onCreateView reads its primary, marketing and agreementSettings values, and
     * only step 0 uses them.
     */
    public ViewComponents stepFactory;
    /**
     * Bundle stored under "params" by WizardFragment.showStep. It is null when no params were
     * passed.
     */
    public Bundle stepParams;
    /**
     * Created once by the presenter. Every later onCreateView detaches it from its old parent and
     * returns it again.
     */
    public View stepView;
    /**
     * Selects the presenter in onCreateView. Values 0 to 3 and 5 to 10 are handled, and any other
     * value throws IllegalArgumentException. It defaults to 0 when the argument is absent.
     */
    public int stepIndex;
    /**
     * Parent the view had when onStop ran. onStart clears it again.
     */
    private ViewGroup stepContainer;
    /**
     * Registered while the fragment is being constructed, because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. Permission results go
     * to an ActivityResultDispatcher bound to this fragment.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultDispatcher(this, 5));

    @Override
    public final void onActivityCreated(Bundle bundle) {
        int i = this.stepIndex;
        FragmentActivity activity = getActivity();
        // Step 2 on HTC devices older than Oreo switches off obscured-touch filtering on the
        // window's root view. Every other case goes through AppUtils2.disableTouchesWhenObscured
        // instead.
        if (i == 2 && !AppUtils2.isAndroidOreoOrLater() && DeviceManufacturerDetector.manufacturer == DeviceManufacturer$Manufacturer.HTC) {
            if (activity != null) {
                activity.getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(false);
            }
        } else {
            AppUtils2.disableTouchesWhenObscured(activity);
        }
        // Registers this fragment on the WizardActivity before super runs, so the activity holds a
        // reference to the details fragment currently shown.
        if (activity instanceof WizardActivity) {
            ((WizardActivity) activity).detailsFragment = this;
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Fragment findWizardFragment;
        WizardStepPresenter wizardStepPresenter = this.step;
        // The result goes only to the fragment the presenter returns from findWizardFragment. With
        // no presenter, or a null fragment, the result is dropped and super is not called.
        if (wizardStepPresenter != null && (findWizardFragment = wizardStepPresenter.findWizardFragment()) != null) {
            findWizardFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        WizardStepPresenter wizardStepPresenter = this.step;
        if (wizardStepPresenter != null) {
            wizardStepPresenter.getClass();
        }
        // Handling of the menu item is left to the base class.
        return super.onContextItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, stepIndex stays 0 and stepParams stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.stepIndex = arguments.getInt("index", 0);
            this.stepParams = arguments.getBundle("params");
        }
        // Resolved on every create, because onCreateView needs it before it can build a presenter.
        this.stepFactory = (ViewComponents) ((AppComponent) DependencyProvider.main()).viewComponents.get();
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        WizardStepPresenter wizardStepPresenter = this.step;
        if (wizardStepPresenter != null) {
            wizardStepPresenter.getClass();
        }
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Without a container, the base class view is returned and no presenter is built, so step
        // stays null.
        if (viewGroup == null) {
            return super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        WizardStepPresenter wizardStepPresenter = this.step;
        if (wizardStepPresenter == null) {
            // Build the presenter for the step at stepIndex and inject its dependencies
            ViewComponents viewComponents = this.stepFactory;
            int i = this.stepIndex;
            viewComponents.getClass();
            // For example, stepIndex 7 builds a LicenseInfoDialogFragment, gives it a new
            // CompositeDisposable and its managers, and then registers it as a listener on both
            // the LicenseManager and the SynchManager.
            switch (i) {
                case 0:
                    wizardStepPresenter = new WizardIntroStep(layoutInflater, this, viewComponents.primary, viewComponents.marketing, viewComponents.agreementSettings);
                    break;
                case 1:
                    wizardStepPresenter = new WizardSlidesAdapter(layoutInflater, this);
                    break;
                case 2:
                    // Dependencies are assigned after construction, so they are still null while
                    // the presenter's constructor runs.
                    FragmentRootController fragmentRootController = new FragmentRootController(layoutInflater, this);
                    AppComponent appComponent = (AppComponent) DependencyProvider.main();
                    fragmentRootController.presenter = (EventBus2) appComponent.eventBus.get();
                    fragmentRootController.rootFragmentHolder = (CommandBuffer) appComponent.commandBuffer.get();
                    fragmentRootController.licenseManager = (LicenseManager) appComponent.licenseManagerProvider.get();
                    fragmentRootController.ucpClient = (UcpClient) appComponent.ucpClientProvider.get();
                    fragmentRootController.synchManager = (SynchManager) appComponent.synchManagerProvider.get();
                    AppComponent4 appComponent2 = appComponent.appComponent4;
                    ConfigProperties configProperties = (ConfigProperties) appComponent2.getSwitchingProvider().get();
                    DeviceSettings deviceSettings = (DeviceSettings) appComponent.deviceSettings.get();
                    fragmentRootController.installationDispatcher = (InstallationDispatcher) appComponent.installationDispatcher.get();
                    wizardStepPresenter = fragmentRootController;
                    break;
                case 3:
                    CollisionPresenter collisionStepPresenter = new CollisionPresenter(layoutInflater, this);
                    AppComponent appComponent3 = (AppComponent) DependencyProvider.main();
                    AppDependencies appDependencies = (AppDependencies) appComponent3.appDependencies.get();
                    collisionStepPresenter.synchManager = (SynchManager) appComponent3.synchManagerProvider.get();
                    // Uses the same executor provider that the login step uses.
                    collisionStepPresenter.executor = (Executor) appComponent3.appComponent4.getProviderFactory1().get();
                    wizardStepPresenter = collisionStepPresenter;
                    break;
                case 5:
                    LoginPresenter loginPresenter = new LoginPresenter(layoutInflater, this);
                    AppComponent appComponent6 = (AppComponent) DependencyProvider.main();
                    loginPresenter.executor = (Executor) appComponent6.appComponent4.getProviderFactory1().get();
                    loginPresenter.viewModelFactory = (ViewModelProvider.Factory) appComponent6.viewModelFactoryProvider.get();
                    // viewModelFactory must be assigned first because it is passed here. The view
                    // model is scoped to the presenter's owner, so it survives recreation of that
                    // owner.
                    loginPresenter.viewModel = (SynchViewModel) new ViewModelProvider(loginPresenter.getOwner(), loginPresenter.viewModelFactory).get(SynchViewModel.class);
                    wizardStepPresenter = loginPresenter;
                    break;
                case 6:
                    wizardStepPresenter = new WizardLicenseStep(layoutInflater, this);
                    break;
                case 7:
                    LicenseInfoDialogFragment licenseInfoDialogFragment = new LicenseInfoDialogFragment(layoutInflater, this);
                    licenseInfoDialogFragment.disposable = new CompositeDisposable();
                    AppComponent appComponent7 = (AppComponent) DependencyProvider.main();
                    licenseInfoDialogFragment.licenseManager = (LicenseManager) appComponent7.licenseManagerProvider.get();
                    licenseInfoDialogFragment.ucpSynchronizationHelper = (NetworkStateMonitor3) appComponent7.networkStateMonitor.get();
                    licenseInfoDialogFragment.synchManager = (SynchManager) appComponent7.synchManagerProvider.get();
                    licenseInfoDialogFragment.ucpClient = (UcpClient) appComponent7.ucpClientProvider.get();
                    // Listeners are registered only after every manager field is set, so a
                    // callback never finds one of them null.
                    licenseInfoDialogFragment.licenseManager.addListener(licenseInfoDialogFragment);
                    wizardStepPresenter = licenseInfoDialogFragment;
                    licenseInfoDialogFragment.synchManager.addListener(licenseInfoDialogFragment);
                    break;
                case 8:
                    SynchWizardFragment synchWizardFragment = new SynchWizardFragment(layoutInflater, this);
                    wizardStepPresenter = synchWizardFragment;
                    AppComponent appComponent8 = (AppComponent) DependencyProvider.main();
                    synchWizardFragment.licenseManager = (LicenseManager) appComponent8.licenseManagerProvider.get();
                    synchWizardFragment.eventBus = (EventBus2) appComponent8.eventBus.get();
                    synchWizardFragment.commandBuffer = (CommandBuffer) appComponent8.commandBuffer.get();
                    synchWizardFragment.synchManager = (SynchManager) appComponent8.synchManagerProvider.get();
                    synchWizardFragment.licenseManager.addListener(synchWizardFragment);
                    synchWizardFragment.synchManager.addListener(synchWizardFragment);
                    // The ScreenFinisher needs the support FragmentManager, so it is created only
                    // while the presenter's fragment is attached to an activity. Otherwise
                    // fragmentHolder is left unset.
                    FragmentActivity activity = wizardStepPresenter.fragment.getActivity();
                    if (activity != null) {
                        synchWizardFragment.fragmentHolder = new ScreenFinisher(synchWizardFragment, activity.getSupportFragmentManager());
                        break;
                    }
                    break;
                case 9:
                    wizardStepPresenter = new WizardDetailsCarousel(layoutInflater, this);
                    break;
                case 10:
                    wizardStepPresenter = new WizardNotificationsStep(layoutInflater, this);
                    break;
                default:
                    // Index 4, and any index outside 0 to 10, ends up here.
                    throw new IllegalArgumentException();
            }
            // Stored so that later onCreateView calls reuse this presenter instead of building a
            // new one.
            this.step = wizardStepPresenter;
        } else {
            // A reused presenter is pointed back at this fragment.
            wizardStepPresenter.fragment = this;
        }
        View view = this.stepView;
        if (view != null) {
            // A view can have only one parent, so a reused view is detached from its old container
            // before it is returned for the new one.
            LazyFactory.detachFromParent(view);
        }
        requireActivity().getWindowManager().getDefaultDisplay().getSize(new Point());
        if (this.stepView == null) {
            // bundle is the saved instance state, which lets the presenter read back what it wrote
            // in onSaveState.
            this.stepView = this.step.createView(bundle);
        }
        return this.stepView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WizardStepPresenter wizardStepPresenter = this.step;
        if (wizardStepPresenter != null) {
            // release runs after the base class onDestroy has finished.
            wizardStepPresenter.release();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        WizardStepPresenter wizardStepPresenter = this.step;
        if (wizardStepPresenter != null) {
            // The presenter writes its own state into the same bundle that onCreateView later
            // hands to createView.
            wizardStepPresenter.onSaveState(bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A view detached on stop and not recreated since is put back into its container.
        if (this.stepView != null && this.stepView.getParent() == null && this.stepContainer != null) {
            this.stepContainer.addView(this.stepView);
        }
        // Cleared on every start, so a container from an earlier stop is never reused.
        this.stepContainer = null;
    }

    @Override
    public final void onStop() {
        // The parent is read before detaching, because detachFromParent removes the link that
        // onStart needs.
        if (this.stepView != null && this.stepView.getParent() instanceof ViewGroup) {
            this.stepContainer = (ViewGroup) this.stepView.getParent();
        }
        LazyFactory.detachFromParent(this.stepView);
        super.onStop();
    }
}
