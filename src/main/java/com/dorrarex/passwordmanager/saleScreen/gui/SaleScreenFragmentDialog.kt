/*
 * Shows the sale screen as a dialog and follows the purchase state while its view exists. onCreate
 * takes its collaborators from the app component and logs a show event chosen by the show mode. On
 * a first creation it also starts a price load for free or soon-expiring licenses. onCreateView
 * wires the view's buttons and subscribes to the purchase state relay on the main thread; that
 * subscription is cleared with the view and disposed with the fragment. Orientation is locked from
 * onStart to onStop, and an FRW dismissal posts a promo-start fragment result.
 */
package com.dorrarex.passwordmanager.saleScreen.gui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor.State
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import io.reactivex.internal.functions.Functions
import unnamed.Analytics
import unnamed.BillingChecker
import unnamed.ClickDispatcher3
import io.reactivex.disposables.CompositeDisposable
import unnamed.DependencyProvider
import unnamed.FeatureFlagManager
import unnamed.URLHelper
import unnamed.LicensePurchaser
import unnamed.MainSchedulers
import unnamed.PasswordStorage
import unnamed.ResultDispatcher
import unnamed.printStackTrace
import unnamed.SaleScreenClickListener
import unnamed.ServicesProviderResolver
import unnamed.WizardState
import unnamed.lockOrientation
import unnamed.setDefaultFlags
import unnamed.AppComponent

class SaleScreenFragmentDialog : BaseDialogFragment() {
    /**
     * Holds the state subscription. onDestroyView clears it so a later view can subscribe again,
     * while onDestroy disposes it for good, after which anything added is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once from the "SHOW_MODE" argument: null without arguments or when the stored name
     * matches no SaleScreenShowMode constant; a missing key gives Standard.
     */
    private val showMode: SaleScreenShowMode? by lazy {
        val args = arguments ?: return@lazy null
        try {
            SaleScreenShowMode.valueOf(args.getString("SHOW_MODE", "Standard"))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Assigned in onCreate; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLicenseManager: LicenseManager
    private lateinit var rxSchedulers: WizardState
    private lateinit var analyticsTracker: PasswordStorage
    lateinit var mPurchaseInteractor: LicensePurchaser
    private lateinit var purchaseEventSource: FeatureFlagManager
    lateinit var mBillingChecker: BillingChecker
    private lateinit var ucpClient: UcpClient
    lateinit var mServicesProviderInteractor: ServicesProviderResolver

    /**
     * Set in onCreateView and reset to null in onDestroyView, so code outside the view's lifetime
     * must use null-checked calls.
     */
    internal var saleScreenView: SaleScreenView? = null

    internal var wasRestored = false
    internal var loginRequested = false
    private var isFirstShow = false
    /**
     * Read in onDismiss: while it is false, an FRW dismissal posts the promo-start result.
     */
    private var promoShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each provider result is cast with as, so a provider that returns another type fails here
        // with ClassCastException.
        val appComponent = DependencyProvider.main() as AppComponent
        mPurchaseInteractor = appComponent.licensePurchaserProvider.get() as LicensePurchaser
        analyticsTracker = appComponent.servicesProviderResolverProvider.get() as PasswordStorage
        mLicenseManager = appComponent.licenseManagerProvider.get() as LicenseManager
        purchaseEventSource = appComponent.provider73.get() as FeatureFlagManager
        mBillingChecker = appComponent.billingCheckerProvider.get() as BillingChecker
        ucpClient = appComponent.ucpClientProvider.get() as UcpClient
        rxSchedulers = appComponent.provider25.get() as WizardState
        mServicesProviderInteractor = appComponent.servicesProviderResolverProvider.get() as ServicesProviderResolver

        // Must run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, 2132083042)

        // A recreated fragment skips the price load, so a configuration change doesn't fetch
        // prices again.
        if (savedInstanceState == null) {
            val licenseInfo = mLicenseManager.nativeGetLicenseInfo()

            // E.g. a free-mode license loads prices even far from expiry, while a paid license
            // loads them only when its aggregated expiration is soon.
            if (licenseInfo.isFreeMode || licenseInfo.isAggregatedExpirationSoon()) {
                val state = mPurchaseInteractor.stateRelay.value
                if (state != null) {
                    // The fetch itself (loadPrices emits StateGetPrice first); nothing else asks for prices.
                    mPurchaseInteractor.loadPrices(false)
                }
            }
        }

        Analytics.logEvents(if (showMode == SaleScreenShowMode.FRW) FirebaseAppEvents.FRW_salescreen_show else FirebaseAppEvents.salescreen_show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558860, container, false)

        // Null when the layout lacks this id; the setup blocks below are then skipped.
        saleScreenView = root.findViewById(R.id.sale_screen_view)
        saleScreenView?.apply {
            setHelpLink(URLHelper.appendPageIdToUrlIfNeeded(context, "&page=153856"))
            setFrwMode(showMode == SaleScreenShowMode.FRW)
        }

        saleScreenView?.apply {
            setOnCloseButtonClickListener(SaleScreenClickListener(this@SaleScreenFragmentDialog, 5))
            setBuyButtonClickListener(SaleScreenClickListener(this@SaleScreenFragmentDialog, 6))
            setTermsButtonClickListener(ClickDispatcher3(25, this@SaleScreenFragmentDialog, this))
        }

        // State updates are observed on the main thread because the handler works with the view.
        // Errors are only logged.
        val onState = ResultDispatcher(this, 19)
        val dispose = mPurchaseInteractor.stateRelay.observeOn(MainSchedulers.mainThread()).subscribe(
            { state -> onState.invoke(state) },
            ::printStackTrace,
            Functions.EMPTY_ACTION
        )

        disposables.add(dispose)

        val state = mPurchaseInteractor.stateRelay.value
        // setRenewAvailable(true) runs when the current state is StateGetPrice,
        // StateBillingUnavailable, StateBillingNexway or StateBillingGoogleRenewNexway, or when
        // BillingChecker reports no valid license. E.g. a valid license in any other state returns
        // here without it, and a null state matches none of them, so only the license check
        // decides.
        if (state != State.StateGetPrice && state != State.StateBillingUnavailable && state != State.StateBillingNexway && state != State.StateBillingGoogleRenewNexway && mBillingChecker.isLicenseValid) {
            return root
        }
        // Only ever set to true here; nothing in this dialog resets it.
        mPurchaseInteractor.setRenewAvailable(true)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        saleScreenView = null
        disposables.clear()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling also dismisses, so the FRW check in onDismiss still runs after this.
        setDefaultFlags()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener registered under KEY_START_PROMO receives a bundle whose key of the same
        // name is true; Standard, GhBanner or a null mode post nothing.
        if (showMode == SaleScreenShowMode.FRW && !promoShown) {
            setFragmentResult(
                "KEY_START_PROMO",
                bundleOf(
                    "KEY_START_PROMO" to true
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Held only while the dialog is started; onStop releases it.
        requireActivity().lockOrientation(true)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().lockOrientation(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // super.show commits a transaction that throws once the host state is saved. The fallback
        // adds the fragment with commitAllowingStateLoss, so it can be lost if the activity is
        // then recreated; any exception takes this path.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
