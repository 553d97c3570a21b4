/*
 * Shows the account screen: it resolves its collaborators from the shared app component on attach,
 * builds the layout and ties the toolbar to sync-state updates, then fills a license panel and
 * keeps it current. onAttach must run first, because onCreateView reads syncManager and
 * onViewCreated reads licenseManager and networkStateProvider, which are lateinit and would throw
 * if unset. The view model is a UcpLicenseSync that supplies license data, registration status and
 * billing validity, and each event from its license manager reruns updateLicenseInfo. The binding
 * exists only between onCreateView and onDestroyView, so the view work is guarded by null checks.
 */
package com.dorrarex.passwordmanager.gui

import unnamed.AppConfigs

import dagger.internal.Preconditions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.google.common.collect.ImmutableMap
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.gui.controls.licensing.LicenseInfoControlFreemium
import com.dorrarex.passwordmanager.gui.view.LicenseInfoView
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.passwordmanager.ui.base.BaseFragment

import io.reactivex.internal.functions.Functions

import unnamed.AppComponent
import unnamed.BrowserOpenTracker
import unnamed.CompositeBinding
import unnamed.DependencyProvider
import unnamed.EntityMenuHandler
import unnamed.EventBus3
import unnamed.LicenseStatePresenter
import unnamed.MainScreenViewModelFactory
import unnamed.NavigationViewModel
import unnamed.NavigationViewModelFactory
import unnamed.NetworkStateMonitor3
import unnamed.ProviderMapFactory
import unnamed.SchedulerHolder
import unnamed.ShareViewModelFactory
import unnamed.SharedStateViewModel
import unnamed.SharedStateViewModelFactory
import unnamed.SwitchingAdapter
import unnamed.FragmentSwitchingProvider
import unnamed.SyncStates
import unnamed.SwitchLambda
import unnamed.UcpLicenseSync
import unnamed.UcpLicenseSyncFactory

@StabilityInferred(parameters = 0)
class NavAccountFragment : BaseFragment() {

    /**
     * Obtained through the provider-map factory in onAttach; each use casts it back to
     * UcpLicenseSync.
     */
    lateinit var viewModel: UcpLicenseSync
    lateinit var syncManager: SynchManager
    lateinit var licenseManager: LicenseManager
    lateinit var networkStateProvider: NetworkStateMonitor3
    /**
     * Holds the root layout plus the toolbar and license info view; set in onCreateView and
     * cleared in onDestroyView.
     */
    var binding: CompositeBinding? = null

    /**
     * Created on the first updateLicenseInfo call and reused afterwards; later calls only update
     * its fields and listeners.
     */
    var licenseInfoControl: LicenseInfoControlFreemium? = null
    /**
     * Set in onViewCreated before the first license update, so dismissDialog is reached on every
     * update from then on.
     */
    var licenseStatePresenter: LicenseStatePresenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lazily initialise the shared component holder before resolving dependencies
        // The main component is built on its first use in the process. Later attaches reuse it.
        val appComponent = DependencyProvider.main() as AppComponent
        // Each provider pairs the component with an index, and one instance can feed several
        // factories below; provider3, for example, goes to the main-screen, shared-state,
        // navigation and share factories.
        val provider3 = FragmentSwitchingProvider(appComponent, 3)
        val provider0 = FragmentSwitchingProvider(appComponent, 0)
        val provider11 = FragmentSwitchingProvider(appComponent, 11)
        val provider6 = FragmentSwitchingProvider(appComponent, 6)
        val provider8 = FragmentSwitchingProvider(appComponent, 8)
        val provider9 = FragmentSwitchingProvider(appComponent, 9)
        val provider10 = FragmentSwitchingProvider(appComponent, 10)
        val provider5 = FragmentSwitchingProvider(appComponent, 5)
        val provider4 = FragmentSwitchingProvider(appComponent, 4)
        // Each view-model factory is wrapped by AppConfigs.provider, and these wrappers become the
        // values of the class map built further down.
        val mainScreenProvider = AppConfigs.provider(
            MainScreenViewModelFactory(provider3, provider0, provider11, provider6, provider8, provider9, provider10, provider5, provider4, 1)
        )
        val sharedStateProvider = AppConfigs.provider(
            SharedStateViewModelFactory(provider8, provider3, provider6, provider11, provider9, provider0)
        )
        val navigationProvider = AppConfigs.provider(NavigationViewModelFactory(provider3, provider11, 2))
        val provider1 = FragmentSwitchingProvider(appComponent, 1)
        val shareProvider = AppConfigs.provider(ShareViewModelFactory(provider1, provider3, provider11, provider4))
        val provider12 = FragmentSwitchingProvider(appComponent, 12)
        val provider7 = FragmentSwitchingProvider(appComponent, 7)
        val provider2 = FragmentSwitchingProvider(appComponent, 2)
        val accountProvider = AppConfigs.provider(UcpLicenseSyncFactory(provider12, provider7, provider2, 0))
        val adapterEventBus = appComponent.actionsBusProvider.get() as EventBus3
        val adapterRepository = AppConfigs.lazy(provider7)
        // The adapter and the router each fetch the actions bus separately and each get their own
        // lazy wrapper over provider7.
        val adapter = SwitchingAdapter(this, adapterEventBus, adapterRepository)
        val routerEventBus = appComponent.actionsBusProvider.get() as EventBus3
        val browserOpenTracker = FragmentSwitchingProvider(appComponent, 0).get() as BrowserOpenTracker
        // Throws at once if the provider yields null, so null never reaches the router.
        Preconditions.checkNotNullFromProvides(browserOpenTracker)
        val routerRepository = AppConfigs.lazy(provider7)
        val router = EntityMenuHandler(this, adapter, routerEventBus, browserOpenTracker, routerRepository)
        // Maps five view-model classes to their providers; ProviderMapFactory receives this map,
        // and the get() call below asks it for the UcpLicenseSync entry.
        val viewModelProviders = ImmutableMap.of(
            MainScreenViewModelImpl::class.java, mainScreenProvider,
            SharedStateViewModel::class.java, sharedStateProvider,
            NavigationViewModel::class.java, navigationProvider,
            ShareViewModelImpl::class.java, shareProvider,
            UcpLicenseSync::class.java, accountProvider
        )
        val factory = ProviderMapFactory(viewModelProviders)
        // The provider is scoped to this fragment's store, so an instance already held there is
        // returned instead of running the factory; the router is still reassigned on every attach.
        val model = ViewModelProvider(this, factory).get(UcpLicenseSync::class.java)
        model.router = router
        // The account screen's view model is the UcpLicenseSync instance itself.
        val navViewModel = model
        Preconditions.checkNotNull(navViewModel)
        viewModel = navViewModel
        // The remaining collaborators come straight from the component, and each is null-checked
        // before it is stored in its lateinit field.
        val manager = appComponent.synchManagerProvider.get() as SynchManager
        Preconditions.checkNotNullFromProvides(manager)
        syncManager = manager
        val licManager = appComponent.getLicenseManager()
        Preconditions.checkNotNullFromProvides(licManager)
        licenseManager = licManager
        val networkState = appComponent.networkStateMonitor.get() as NetworkStateMonitor3
        Preconditions.checkNotNullFromProvides(networkState)
        networkStateProvider = networkState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558786, container, false)
        // missingId tracks the view being checked, so a failed lookup names that view; if the
        // license info view is absent, missingId is 2131362874 at the throw.
        var missingId = 2131362783
        val toolbarView = ViewBindings.findChildViewById<KpmToolbarView>(view, 2131362783)
        if (toolbarView != null) {
            missingId = 2131362867
            // The guideline is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<Guideline>(view, 2131362867) != null) {
                missingId = 2131362874
                val licenseInfoView = ViewBindings.findChildViewById<LicenseInfoView>(view, 2131362874)
                if (licenseInfoView != null) {
                    missingId = 2131363294
                    if (ViewBindings.findChildViewById<Guideline>(view, 2131363294) != null) {
                        val layout = view as ConstraintLayout
                        // updateLicenseInfo later reads the license view back from this holder's
                        // contentView.
                        val holder = CompositeBinding(layout, 13, toolbarView, licenseInfoView)
                        binding = holder
                        toolbarView.setupTitle(getString(R.string.account_overview_header))
                        // Each sync state rebinds the toolbar's sync button (SwitchLambda kind 8).
                        subscribeSingleOnMain(SyncStates.observe(syncManager), { SwitchLambda(8, holder, this).invoke(it) })
                        return layout
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns the numeric ID into a
        // readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, license events that arrive later skip the view work in
        // updateLicenseInfo.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        licenseStatePresenter = LicenseStatePresenter(licenseManager, networkStateProvider)
        // The first fill uses current values: registration status goes in as noUpdates and billing
        // validity as renewMode.
        val licInfo: LicenseInfo = (viewModel as UcpLicenseSync).licenseManager.nativeGetLicenseInfo()
        updateLicenseInfo(
            licInfo,
            (viewModel as UcpLicenseSync).ucpClient.isRegistered,
            ((viewModel as UcpLicenseSync).billingChecker as BillingCheckerImpl).isLicenseValid
        )
        (viewModel as UcpLicenseSync).licenseManager.licenseInfoSubject.subscribeOn(SchedulerHolder.getScheduler()).subscribe(
            {
                // The emitted value is ignored; each event re-reads the license info, registration
                // and billing state from the view model.
                updateLicenseInfo(
                    (viewModel as UcpLicenseSync).licenseManager.nativeGetLicenseInfo(),
                    (viewModel as UcpLicenseSync).ucpClient.isRegistered,
                    ((viewModel as UcpLicenseSync).billingChecker as BillingCheckerImpl).isLicenseValid
                )
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }

    /**
     * noUpdates carries the client's registration flag and drives both kpcRegisteredMode and
     * whether refresh is enabled; renewMode carries billing validity.
     */
    fun updateLicenseInfo(licInfo: LicenseInfo, noUpdates: Boolean, renewMode: Boolean) {
        if (licenseInfoControl == null) {
            // On the first call only, this builds the control with the registration flag and two
            // false flags and swaps it into the license view's container, clearing the container
            // first; if the binding is null, the control is kept but not attached.
            val control = LicenseInfoControlFreemium(requireContext(), noUpdates, false, false)
            val holder = binding
            if (holder != null) {
                val licenseInfoView = holder.contentView as LicenseInfoView
                licenseInfoView.contentContainer.removeAllViews()
                licenseInfoView.contentContainer.addView(control)
            }
            licenseInfoControl = control
        }
        // This always holds after the block above, so values, the buy listener and the user id are
        // reapplied on every call.
        if (licenseInfoControl != null) {
            licenseInfoControl!!.kpcRegisteredMode = noUpdates
            licenseInfoControl!!.renewMode = renewMode
            licenseInfoControl!!.setBuyButtonListener { view -> (viewModel as UcpLicenseSync).onOpenBuyUrl() }
            val userIdForKscCloudSolution: String = (viewModel as UcpLicenseSync).ucpClient.userIdOrEmpty
            licenseInfoControl!!.updateLicenseInfo(licInfo, userIdForKscCloudSolution)
        }
        val refreshHolder = binding
        if (refreshHolder != null) {
            val licenseInfoView = refreshHolder.contentView as LicenseInfoView
            // Refresh is enabled only when noUpdates is true; for an unregistered client false is
            // passed, so refresh stays disabled while the listener is still set.
            licenseInfoView.setOnRefreshEnabled(noUpdates)
            licenseInfoView.setOnRefreshListener { (viewModel as UcpLicenseSync).onLicenseUpdateCheckRequested() }
        }
        // Each update ends by dismissing any dialog the presenter has open.
        licenseStatePresenter?.dismissDialog()
    }
}
