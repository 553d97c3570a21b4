package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.fcm.`FcmActivatedByUser$UserChoice`
import com.dorrarex.passwordmanager.promo.ui.banners.AccessiblityBanner
import com.dorrarex.passwordmanager.promo.ui.banners.AutoStartBanner
import com.dorrarex.passwordmanager.promo.ui.banners.AutofillBanner
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.passwordmanager.promo.ui.banners.FcmBanner
import com.dorrarex.passwordmanager.promo.ui.banners.GhBanner
import com.dorrarex.passwordmanager.promo.ui.banners.ImportChromeBanner
import com.dorrarex.passwordmanager.promo.ui.banners.PassCheckBanner
import com.dorrarex.passwordmanager.promo.ui.banners.PrivacyAppBanner
import com.dorrarex.passwordmanager.promo.ui.banners.ScanMultipageBanner
import com.dorrarex.passwordmanager.promo.ui.banners.SyncBanner
import com.dorrarex.passwordmanager.promo.ui.banners.TouchIdBanner
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.banner.BannerView
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The main screen's promo banners (the listed promo.domain functions call it
 * PromoBannersRepository): every banner source is a Boolean state of its own controller, mapped to
 * its banner type (LambdaSwitch2 9-21, the promo.domain mappers); the feature-flag banners come
 * from the flags FeatureFlagManager has pending. The autofill banner has no source here: its
 * answer listener (ActionClickListener kind 1) names a "ShareManager" that exists nowhere and is
 * none of these dependencies; dataUpdatesProvider feeds no banner that the code shows. The combined list, without BANNER_NONE and in
 * BannerType order, is published on [subject] (read as [banners] by the main screen and as
 * [bannerTypes] by its banner row). Built by BannersRepositoryProvider in AppComponent's argument order.
 */
class BannersRepository(
    val fcmChoiceController: FcmChoiceController,
    val featureFlagHandler: FeatureFlagManager,
    val insecureDataRepository: InsecureDataRepositoryImpl,
    val dataUpdatesProvider: DataUpdatesProvider,
    val ucpClient: UcpClient,
    val importBannerController: BannerVisibilityController,
    val autoStartPromptHolder: AutoStartPromptHolder,
    val bannerSyncInitializer: BannerSyncInitializer,
    val fingerprintAvailability: FingerprintAvailability,
    val accessibilityStateObserver: AccessibilityStateObserver,
    val actionsStateHolder: ActionsStateHolder,
) {
    /** The current banner list; empty until the sources have all given a first value. */
    val subject: StateSubject<List<BannerType>> = StateSubject.of(emptyList())

    /** The main screen's name for [subject]. */
    val banners: StateSubject<List<BannerType>> get() = subject

    /** The banner row's name for [subject]. */
    val bannerTypes: StateSubject<List<BannerType>> get() = subject

    /** The push-notification banner's answer (ActionCallback2 kind 1): the user's choice. */
    @JvmField
    val callback = BooleanStateListener { accepted -> fcmChoiceController.setAccepted(accepted) }

    /** The banner carousel's scroll state, kept while the row is rebuilt. */
    val bannerState = BannerCarouselState()

    /** The banner row's name for [bannerState]. */
    val viewState: BannerCarouselState get() = bannerState

    /** Whether a premium feature banner leads to the sale screen first: the licence is not premium. */
    val saleScreenChecker = SaleScreenChecker()

    inner class SaleScreenChecker {
        fun shouldShowSaleScreen(): Boolean =
            !featureFlagHandler.licenseManager.nativeGetLicenseInfo().isPremium
    }

    init {
        val sources: List<ObservableSource<out Any?>> = listOf(
            // The push-notification offer stays until the user has chosen (Accepted or Decline).
            (fcmChoiceController.choiceSubject as Observable<Any?>)
                .map { choice -> LambdaSwitch2(12).invoke(choice == `FcmActivatedByUser$UserChoice`.None) },
            fingerprintAvailability.fingerprintAvailableStateSubject
                .map { available -> LambdaSwitch2(20).invoke(available) },
            (featureFlagHandler.pendingUpdates as Observable<Any?>)
                .map { flags -> flagBanners(flags as List<*>) },
            bannerSyncInitializer.bannerState
                .map { show -> LambdaSwitch2(19).invoke(show) },
            importBannerController.visibility
                .map { show -> LambdaSwitch2(15).invoke(show) },
            autoStartPromptHolder.getPromptSubject()
                .map { show -> LambdaSwitch2(18).invoke(show) },
            // No banner until the first check has given a result.
            insecureDataRepository.insecureChanges
                .map { result -> LambdaSwitch2(13).invoke(result) }
                .startWith(BannerType.BANNER_NONE),
            // The document scan offer (its answer is ActionCallback2's ActionsStateHolder kind:
            // counter 22, an Image entity event).
            actionsStateHolder.state
                .map { firstRun -> LambdaSwitch2(9).invoke(firstRun) },
            accessibilityStateObserver.stateSubject
                .map { show -> LambdaSwitch2(21).invoke(show) },
        )
        Observable.combineLatest(sources) { values -> combine(values) }
            .distinctUntilChanged()
            .subscribe({ list -> subject.onNext(list) }, { LambdaSwitch2(25).invoke(it) })
    }

    /**
     * The banner types of the pending feature flags: cloud backup, cloud sync and the privacy app
     * (the flags the banners' answers close: BannerActionHandler, ActionClickListener kind 2).
     */
    private fun flagBanners(flags: List<*>): List<BannerType> = flags.mapNotNull { flag ->
        when (flag) {
            FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP -> BannerType.BANNER_GH_CLOUD_BACKUP
            FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC -> BannerType.BANNER_GH_CLOUD_SYNC
            FeatureFlags.TEST_4653844_4685876_BANNER_PRIVACY -> BannerType.BANNER_PRIVACY
            else -> null
        }
    }

    /** Keeps the banner types (a source may give a list of them), drops BANNER_NONE, sorts by type. */
    private fun combine(values: Array<Any?>): List<BannerType> =
        values.flatMap { value -> if (value is List<*>) value else listOf(value) }
            .filter { it is BannerType }
            .map { it as BannerType }
            .filter { LambdaSwitch2(16).invoke(it) as Boolean }
            .sortedBy { it.ordinal }

    /**
     * The card of one banner type, its result wired to what the banner offers; null for a type
     * with no card (BANNER_NONE).
     */
    fun createBannerView(activity: AppCompatActivity, type: BannerType): View? {
        val view: BannerView = when (type) {
            BannerType.BANNER_FCM -> FcmBanner(activity)
            BannerType.BANNER_TOUCH_ID -> TouchIdBanner(activity)
            BannerType.BANNER_GH_CLOUD_BACKUP, BannerType.BANNER_GH_CLOUD_SYNC ->
                GhBanner(activity).apply { setType(type) }
            BannerType.BANNER_SYNC -> SyncBanner(activity)
            BannerType.BANNER_IMPORT -> ImportChromeBanner(activity)
            BannerType.BANNER_AUTOSTART -> AutoStartBanner(activity)
            BannerType.BANNER_PASSCHECK -> PassCheckBanner(activity).apply {
                // The leaked and weak counts of the last check result.
                val result = insecureDataRepository.stateSubject.value
                val items = ArrayList(result?.items ?: emptyList())
                setData(
                    InsecureDataRepositoryImpl.countCategory(items, InsecureCategory.PassLeaked),
                    InsecureDataRepositoryImpl.countCategory(items, InsecureCategory.PassWeak)
                )
            }
            BannerType.BANNER_SCAN -> ScanMultipageBanner(activity)
            BannerType.BANNER_PRIVACY -> PrivacyAppBanner(activity)
            BannerType.BANNER_AUTOFILL -> AutofillBanner(activity)
            BannerType.BANNER_WEBSITES -> AccessiblityBanner(activity)
            else -> return null
        }
        // The banner's answer goes to its controller (ActionClickListener's and ActionCallback2's
        // kinds; the cloud banners to BannerActionHandler).
        val listener: BooleanStateListener? = when (type) {
            BannerType.BANNER_GH_CLOUD_BACKUP, BannerType.BANNER_GH_CLOUD_SYNC ->
                BannerActionHandler(this, activity, type)
            BannerType.BANNER_FCM -> ActionCallback2(this, 1)
            // Counts the answer and hides the banner; accepted, opens the autostart settings.
            BannerType.BANNER_AUTOSTART -> ActionCallback2(autoStartPromptHolder, 0)
            // Counts the answer and hides the banner; accepted, the main screen adds an image document.
            BannerType.BANNER_SCAN -> ActionCallback2(actionsStateHolder, 2)
            BannerType.BANNER_WEBSITES -> ActionClickListener(accessibilityStateObserver, activity, 0)
            BannerType.BANNER_PRIVACY -> ActionClickListener(this, activity, 2)
            BannerType.BANNER_IMPORT -> ActionClickListener(importBannerController, activity, 3)
            BannerType.BANNER_PASSCHECK -> ActionClickListener(insecureDataRepository, activity, 4)
            BannerType.BANNER_SYNC -> ActionClickListener(bannerSyncInitializer, activity, 5)
            BannerType.BANNER_TOUCH_ID -> ActionClickListener(fingerprintAvailability, activity, 6)
            else -> null
        }
        view.setOnBannerClickListener(listener)
        return view
    }
}

/**
 * The banner carousel's state: the card it was left on (restored when the row is rebuilt) and
 * whether it follows scrolling (off while it jumps there itself). [presenter] records the card
 * when a scroll settles.
 */
class BannerCarouselState {
    var scrollPosition: Int = 0
    var autoScroll: Boolean = true

    val presenter = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (autoScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                    ?: return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    scrollPosition = position
                }
            }
        }
    }
}
