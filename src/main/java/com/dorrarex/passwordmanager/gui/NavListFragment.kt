/*
 * Builds the main list screen: onCreate takes its services from the app component, and
 * onCreateView inflates the layout and makes a ScreenBinding only when all six required child
 * views are found. onViewCreated then adds child fragment result listeners, sets up the FABs and
 * collects Rx subscriptions in a per-view DisposableBag. onResume passes a navigation deep-link
 * intent from the arguments to the child MainScreenFragment once, then drops it. setupFabs picks
 * header and FAB visibility from currentSection, the license, registration state and a remote
 * feature flag. The view-scoped state is cleared in onDestroyView, so it only holds between
 * onCreateView and onDestroyView.
 */
package com.dorrarex.passwordmanager.gui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.bl.LicenseLimitations
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.domain.wizard.StoreRemovalInteractorImpl
import com.dorrarex.passwordmanager.gui.controls.KpmFloatingActionButton
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import io.reactivex.internal.functions.Functions
import unnamed.RemoteConfigFeatures
import unnamed.EventBus3
import unnamed.AppComponent
import unnamed.DeepLinkCallback
import unnamed.DisposableBag
import unnamed.EditableDataViewModel
import unnamed.FreeEntriesAttachListener
import unnamed.CallbackDispatcher2
import unnamed.dispatchCurrentGroup
import unnamed.dispatchCurrentType
import unnamed.HintInteractionHelper
import unnamed.LambdaAdapter
import unnamed.NavListClickListener
import unnamed.NavSectionObserver
import unnamed.SchedulerHolder
import unnamed.ScreenBinding
import unnamed.DependencyProvider
import unnamed.StoreRemovalInteractor
import unnamed.ViewAttachListener
import io.reactivex.rxkotlin.plusAssign
import unnamed.printStackTrace
import unnamed.setClickListenerWrapped
import unnamed.shouldShowFab
import unnamed.dpToPx

class NavListFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so code that runs outside the view
     * lifecycle must handle null, as onViewCreated does.
     */
    var binding: ScreenBinding? = null

    /**
     * Each lateinit service here is assigned in onCreate, so reading one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: Database

    lateinit var licenseManager: LicenseManager

    lateinit var abTestingManager: RemoteConfigFeatures

    lateinit var hintInteractionHelper: HintInteractionHelper

    lateinit var storeRemovalInteractor: StoreRemovalInteractor

    lateinit var actionsBus: EventBus3

    lateinit var ucpClient: UcpClient

    /**
     * Scoped to the hosting activity through activityViewModels, so it is shared with other
     * fragments and outlives this fragment's view.
     */
    val viewModel: EditableDataViewModel by activityViewModels()

    var currentGuid: Guid? = null
    /**
     * Read by setupFabs and by the hint subscription; its default All is the one section where the
     * free-entries header and the FAB hint may appear.
     */
    var currentSection: ItemSection = ItemSection.All

    /**
     * Holds the subscriptions made in onViewCreated, so that onDestroyView can stop them all at
     * once.
     */
    private var viewDisposables: DisposableBag? = null

    /**
     * The detach listener that setupFabs last added to the header, kept so that a repeated
     * setupFabs call can remove it before adding a new one.
     */
    private var headerDetachListener: View.OnAttachStateChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The qualified this@NavListFragment assignments make sure those names bind to the
        // fragment's fields and not to anything reachable through the component receiver.
        with(DependencyProvider.main() as AppComponent) {
            this@NavListFragment.database = databaseProvider.get() as Database
            this@NavListFragment.licenseManager = licenseManagerProvider.get() as LicenseManager
            abTestingManager = provider40.get() as RemoteConfigFeatures
            hintInteractionHelper = hintProvider.get() as HintInteractionHelper
            storeRemovalInteractor = storeRemovalInteractorProvider.get() as StoreRemovalInteractor
            actionsBus = actionsBusProvider.get() as EventBus3
            this@NavListFragment.ucpClient = ucpClientProvider.get() as UcpClient
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        val view = inflater.inflate(2131558788, container, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = 2131362454
        val extraView = ViewBindings.findChildViewById<TextView>(view, 2131362454)
        if (extraView != null) {
            missingId = 2131362455
            val fabAvailableEntries =
                ViewBindings.findChildViewById<AvailableFreeEntriesView>(view, 2131362455)
            if (fabAvailableEntries != null) {
                missingId = 2131362456
                val fabHint = ViewBindings.findChildViewById<TextView>(view, 2131362456)
                if (fabHint != null) {
                    missingId = 2131362457
                    val fab = ViewBindings.findChildViewById<KpmFloatingActionButton>(view, 2131362457)
                    if (fab != null) {
                        missingId = 2131362639
                        val fabLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362639)
                        if (fabLayout != null) {
                            missingId = 2131362963
                            // The fragment container is only checked for presence and is not kept
                            // in the binding; onResume later finds the child fragment by this same
                            // id.
                            if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131362963) != null) {
                                // The layout root must be a CoordinatorLayout, or this cast throws
                                // ClassCastException.
                                val root = view as CoordinatorLayout
                                binding = ScreenBinding(root, extraView, fabAvailableEntries, fabHint, fab, fabLayout)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name, so the exception names
        // the view and not a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing before the binding is nulled stops the hint and removal callbacks from running
        // against a destroyed view.
        viewDisposables?.dispose()
        viewDisposables = null
        headerDetachListener = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val args = arguments
        // This key is where the Navigation component stores the intent that opened this
        // destination from a deep link.
        if (args != null && args.containsKey("android-support-nav:controller:deepLinkIntent")) {
            // On API 33 and up the typed getParcelable overload is used; older releases only have
            // the untyped one, which is deprecated.
            val deepLinkIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("android-support-nav:controller:deepLinkIntent")
            }
            if (deepLinkIntent != null) {
                val handleDeepLink = DeepLinkCallback(deepLinkIntent, 19)
                // If the child fragment is not attached yet, the intent is not passed on, but it
                // is still removed below.
                val fragment = childFragmentManager.findFragmentById(2131362963)
                if (fragment != null) {
                    handleDeepLink.invoke(fragment as MainScreenFragment)
                }
                // Removing the key means the deep link is handled at most once, so a later
                // onResume, such as on return from another screen, does not replay it.
                args.remove("android-support-nav:controller:deepLinkIntent")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so results that child fragments post under these keys arrive
        // only while the view is at least STARTED, and the listeners are dropped when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "current_type",
            viewLifecycleOwner,
            { key, bundle -> NavSectionObserver(this, 0).dispatchCurrentType(key, bundle) }
        )
        childFragmentManager.setFragmentResultListener(
            "current_group",
            viewLifecycleOwner,
            { key, bundle -> NavSectionObserver(this, 1).dispatchCurrentGroup(key, bundle) }
        )
        // The result listeners are registered before this early return, so they exist even when no
        // binding is present.
        val safeBinding = binding ?: return
        setupFabs(safeBinding)
        (safeBinding.third as TextView).setOnClickListener(NavListClickListener(this, 1))
        val disposables = DisposableBag()
        viewDisposables = disposables
        // The hint shows only when the subject emits true and the section is All; for example,
        // true while in OneTimePasswordCodes still hides it. hide() exposes the subject as a plain
        // Observable.
        disposables += subscribeObservableOnMain(
            hintInteractionHelper.hintSubject.hide()
        ) { visible -> safeBinding.setFabHintVisible(visible && currentSection == ItemSection.All) }
        val removals = (storeRemovalInteractor as StoreRemovalInteractorImpl)
            .removalSubject
            .observeOn(SchedulerHolder.getScheduler())
        // Errors from the removal stream are printed and completion is ignored. Its values are
        // Booleans, not item ids (NavSectionObserver 1 is the current-group handler): the alert they
        // call for is opened by MainActivityObserver from the subject's value.
        disposables += removals.subscribe(
            { },
            LambdaAdapter({ printStackTrace(it as Throwable) }, 6),
            Functions.EMPTY_ACTION
        )
    }

    /**
     * May run more than once for the same binding, so each step first undoes or replaces what an
     * earlier call set up on the header.
     */
    fun setupFabs(binding: ScreenBinding) {
        val view = binding.fifth as AvailableFreeEntriesView
        // All four conditions must hold; if any is false, the header is set to GONE and no
        // listener or subscription is added for it.
        val shouldShowEntriesAvailableHeader = currentSection == ItemSection.All &&
            licenseManager.nativeGetLicenseInfo().isFreeLicense &&
            ucpClient.isRegistered &&
            abTestingManager.isFeatureEnabled(FeatureFlags.ENTRIES_AVAILABLE_SHOW_6239550)
        view.visibility = if (shouldShowEntriesAvailableHeader) View.VISIBLE else View.GONE
        if (shouldShowEntriesAvailableHeader) {
            view.setOnClickListener(NavListClickListener(this, 0))
            val license: LicenseLimitations = licenseManager.getLicenseLimitations()
            // Seeds the progress from the current limits; the subscriptions below update it as
            // entity counts or license info change.
            view.updateProgress(license.getActiveEntitiesNumber(), license.getMaxEntitiesNumber())
            // When the header is attached, any DisposableBag an earlier call stored in the view's
            // tag is disposed first, so the counts are never watched twice. The new bag is then
            // stored in the tag. When detached, subscribing waits for attachment through
            // FreeEntriesAttachListener.
            if (view.isAttachedToWindow) {
                (view.tag as? DisposableBag)?.dispose()
                val disposables = DisposableBag()
                disposables += subscribeObservableOnMain(
                    database.entityCounts,
                    CallbackDispatcher2(14, view, license)
                )
                disposables += subscribeObservableOnMain(
                    licenseManager.licenseInfoSubject,
                    CallbackDispatcher2(15, view, disposables)
                )
                view.tag = disposables
            } else {
                view.addOnAttachStateChangeListener(FreeEntriesAttachListener(view, view, this, license))
            }
            // For a detached header, any bag in its tag is disposed. For an attached one, the
            // previous headerDetachListener is removed before a new one is added, so this fragment
            // keeps at most one on the view.
            if (!view.isAttachedToWindow) {
                (view.tag as? DisposableBag)?.dispose()
            } else {
                headerDetachListener?.let { view.removeOnAttachStateChangeListener(it) }
                val detachListener = ViewAttachListener(view, 1, view)
                headerDetachListener = detachListener
                view.addOnAttachStateChangeListener(detachListener)
            }
        }
        val fab = binding.fourth as KpmFloatingActionButton
        fab.setClickListenerWrapped(NavListClickListener(this, 2))
        // The FAB is always shown except in OneTimePasswordCodes, where shouldShowFab decides.
        val show = when (currentSection) {
            ItemSection.OneTimePasswordCodes -> shouldShowFab()
            else -> true
        }
        if (show) {
            fab.show()
        } else {
            fab.hide()
        }
        val extraFab = binding.sixth as TextView
        extraFab.setText(2132018231)
        extraFab.setClickListenerWrapped(NavListClickListener(this, 3))
    }

    companion object {
        @JvmStatic
        fun ScreenBinding.setFabHintVisible(visible: Boolean) {
            if (visible) {
                (second as CoordinatorLayout).elevation = dpToPx(8)
                (third as TextView).visibility = View.VISIBLE
            } else {
                (second as CoordinatorLayout).elevation = 0f
                (third as TextView).visibility = View.GONE
            }
        }

    }

}
