/*
 * Builds the settings screen entirely in code. onCreate pulls services from the application
 * component. onCreateView checks that the layout has its required containers and fills them with
 * setting items. onViewCreated attaches an activity-scoped view model and a fragment-result
 * listener. Later updates find rows by their SettingItemType tag through findItemView, so
 * onResume, refreshCloudItem and switchNotifications only act while settingsBinding is set.
 * Subscriptions go into two holders: disposables is disposed on detach, while viewDisposables
 * holds the FCM state subscription made in onCreateView and is cleared when the view is destroyed.
 */
package com.dorrarex.passwordmanager.gui.navigation

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.firebase.messaging.FirebaseMessaging
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.dictionary.DictionaryList
import com.dorrarex.passwordmanager.dictionary.block_time.BlockTime
import com.dorrarex.passwordmanager.dictionary.block_time.BlockTimeList
import com.dorrarex.passwordmanager.dictionary.clipboard_storing_time.ClipboardStoringTime
import com.dorrarex.passwordmanager.dictionary.clipboard_storing_time.ClipboardStoringTimeList
import com.dorrarex.passwordmanager.dictionary.color.AppTheme
import com.dorrarex.passwordmanager.dictionary.color.AppThemeList
import com.dorrarex.passwordmanager.fcm.`FcmActivatedByUser$UserChoice`
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.settings.BaseDefaultActionHandler
import com.dorrarex.passwordmanager.gui.permissions.base.PermissionFlowProvider
import com.dorrarex.passwordmanager.gui.settings.`BaseDefaultActionHandler$Action` as Action
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType
import com.dorrarex.passwordmanager.platformspecific.autostart.`IAutoStartManager$AutoStartState` as AutoStartState
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import unnamed.ActionSettingItem
import unnamed.ActivationViewModel
import unnamed.AppComponent
import unnamed.AppMatchUtils
import unnamed.AppUtils2
import unnamed.NavSettingsListener
import unnamed.ChangeMpConfirmListener
import unnamed.AnalyticsSetting
import unnamed.ComboBoxSettingItem
import unnamed.ConfigProperties
import unnamed.DisposableBag
import unnamed.FcmChoiceController
import unnamed.SwitchLambda
import unnamed.FingerprintUnlock
import unnamed.FirebaseInitializer
import unnamed.FunctionReferenceAdapter
import unnamed.printStackTrace
import unnamed.FunctionObserver
import unnamed.HelperUtils
import unnamed.DependencyProvider
import unnamed.IntentDataHolder
import unnamed.NumericSettingItem
import unnamed.ObserverFunction
import unnamed.PasswordSettingItem
import unnamed.PermissionsHolder
import unnamed.PersistentNotificationManager
import unnamed.PresenterConsumer
import unnamed.PresenterFunction
import unnamed.ResetSortDialogListener
import unnamed.ScreenBinding
import com.dorrarex.passwordmanager.bl.ServiceLocator
import unnamed.SettingItem
import unnamed.FingerprintResultHandler
import unnamed.AppSettings2
import unnamed.SwitchingAdapter
import unnamed.ToggleSettingItem
import unnamed.Variant

/**
 * Many fields are lateinit and are filled at different lifecycle steps: services in onCreate,
 * items in onCreateView, and the view model in onViewCreated. Reading one before its step throws
 * UninitializedPropertyAccessException.
 */
open class NavSettingsFragment : Fragment() {
    /**
     * Assigned only in onViewCreated, so requestSwitchNotification must not run before the view
     * exists, because it passes this presenter into the flatMap.
     */
    lateinit var marketingAgreementPresenter: ActivationViewModel
    /**
     * Null before onCreateView returns and again after onDestroyView, which makes findItemView
     * return null outside the view's lifetime.
     */
    var settingsBinding: ScreenBinding? = null
    /**
     * Created in onCreateView. Its checked state needs fingerprint enabled, hardware present and a
     * supported hardware keystore, but its enabled state needs only the hardware.
     */
    lateinit var itemFingerprint: ToggleSettingItem
    /**
     * Kept as a field so onResume can recheck its switch against isAutoStartAllowed.
     */
    lateinit var itemBrowsers: PasswordSettingItem
    /**
     * Holds either an ActionSettingItem or a PasswordSettingItem, depending on the SDK level at
     * view creation. onResume only updates it when it is a ToggleSettingItem.
     */
    lateinit var itemAutofill: SettingItem
    /**
     * Kept so refreshCloudItem can rewrite its title and subtitle after the registration or
     * license state changes.
     */
    lateinit var itemConnectCloud: ActionSettingItem
    lateinit var propertiesAppConfig: ConfigProperties
    lateinit var persistentNotificationManager: PersistentNotificationManager
    /**
     * Built in onCreate. onCreateView reads its second and third members back as
     * FirebaseInitializer and FcmChoiceController, so the constructor argument order matters.
     */
    lateinit var fcmNotificationSwitchPresenter: SwitchingAdapter
    lateinit var platformSpecificHolder: PermissionsHolder
    lateinit var ucpClient: UcpClient
    lateinit var licenseManager: LicenseManager
    lateinit var mFactory: ViewModelProvider.Factory
    val fingerprintSupport: Variant = Variant(25)
    /**
     * Read once when the fragment is constructed. A null value makes isAutofillServiceEnabled
     * false and, below UPSIDE_DOWN_CAKE, shows the alternate subtitle and disables the autofill
     * switch.
     */
    val autofillComponent: AppComponent? = (DependencyProvider.main() as AppComponent).autofillComponent
    /**
     * Starts empty and is replaced with the FCM item only when the firebase.enabled flag is set.
     * While it is empty, switchNotifications does nothing.
     */
    var fcmNotificationSwitch: IntentDataHolder = IntentDataHolder()
    /**
     * Lives until onDetach, so subscriptions added here outlast any single view.
     */
    val disposables = DisposableBag()
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Subscribes the consumer only when the host activity is a PermissionFlowProvider. The flow is
     * read through MainActivity's permissionFlow, and the subscription stays in disposables until
     * detach.
     */
    fun subscribePermissionFlow(consumer: io.reactivex.functions.Consumer<Any>) {
        if (requireActivity() is PermissionFlowProvider) {
            val provider = requireActivity() as PermissionFlowProvider
            val requests = (provider as MainActivity).permissionFlow.permissionFlow()
            disposables.add(requests.subscribe(consumer))
        }
    }

    /**
     * Runs the requested state through the presenter's flatMap and a side-effect consumer. The
     * resulting boolean sets the FCM row's switch through switchNotifications, and errors are only
     * printed. The row may therefore end up in a different state from the one requested.
     */
    fun requestSwitchNotification(enabled: Boolean) {
        val source = Observable.just(enabled)
            .flatMap(PresenterFunction(7, fcmNotificationSwitchPresenter, marketingAgreementPresenter))
        val withSideEffect = source.doOnNext(PresenterConsumer(fcmNotificationSwitchPresenter, 27))
        disposables.add(
            withSideEffect.subscribe(
                FunctionReferenceAdapter(::switchNotifications, 8),
                FunctionReferenceAdapter(::printStackTrace, 9),
                Functions.EMPTY_ACTION
            )
        )
    }

    /**
     * Reads the FCM item from the holder and pushes the state into its row. If findItemView
     * returns null because the view is gone, that null is handed on to updateCheckedState.
     */
    private fun switchNotifications(enabled: Boolean) {
        val item = fcmNotificationSwitch.value
        if (item != null) {
            (item as ToggleSettingItem).updateCheckedState(findItemView(SettingItemType.FCM_NOTIFICATION), enabled)
        }
    }

    /**
     * Must run before onCreateView, which reads persistentNotificationManager,
     * propertiesAppConfig, fcmNotificationSwitchPresenter, ucpClient, licenseManager and
     * platformSpecificHolder. The fragment lifecycle guarantees that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val module = DependencyProvider.main() as AppComponent
        module.marketing.get()
        propertiesAppConfig = module.getConfigProperties()
        persistentNotificationManager = module.notificationManagerProvider.get() as PersistentNotificationManager
        val firebaseInitializer = module.provider63.get() as FirebaseInitializer
        val choiceController = module.fcmActivatorProvider.get() as FcmChoiceController
        fcmNotificationSwitchPresenter = SwitchingAdapter(
            firebaseInitializer,
            6,
            choiceController,
            module.marketing.get()
        )
        platformSpecificHolder = module.permissionsProvider.get() as PermissionsHolder
        ucpClient = module.ucpClientProvider.get() as UcpClient
        licenseManager = module.licenseManagerProvider.get() as LicenseManager
        mFactory = module.viewModelFactoryProvider.get() as ViewModelProvider.Factory

        // Registered on the child fragment manager with this fragment as lifecycle owner, so
        // results for "MoreRequestKey" arrive only while the fragment is at least started.
        childFragmentManager.setFragmentResultListener("MoreRequestKey", this, FingerprintResultHandler(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a ConstraintLayout. Otherwise the cast on the next line throws
        // ClassCastException before any binding check runs.
        val view = inflater.inflate(2131558578, container, false)
        val rootLayout = view as ConstraintLayout

        // Look up the required children; the first one that is missing gets reported
        var missingViewId = 2131363414
        // Each lookup first records its id in missingViewId and then returns null from run if the
        // child is absent. If the third container is missing, for example, the
        // NullPointerException names that id's resource, and no later ids are checked.
        val binding = run {
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131363414) == null) return@run null
            missingViewId = 2131363415
            val layout1 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363415) ?: return@run null
            missingViewId = 2131363416
            val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363416) ?: return@run null
            missingViewId = 2131363417
            val layout3 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363417) ?: return@run null
            missingViewId = 2131363418
            val layout4 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363418) ?: return@run null
            missingViewId = 2131363419
            val layout5 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363419) ?: return@run null
            missingViewId = 2131363420
            if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131363420) == null) return@run null
            // The first LinearLayout and the NestedScrollView are checked for presence but not
            // passed to ScreenBinding. Only the root and the five later layouts are kept.
            ScreenBinding(rootLayout, layout1, layout2, layout3, layout4, layout5)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
        // Stored before any items are added, so findItemView can already see the containers,
        // although they are still empty at this point.
        settingsBinding = binding

        val resources = requireContext().resources

        requireContext()
        val appLockTitle = resources.getString(2132019454)
        val appLockSubtitle = resources.getString(2132019491)
        val appLockData: DictionaryList<BlockTime> = BlockTimeList().loadDictionary(resources, false)
        val screen = AppScreens.AppCreateNewOrEdit
        val itemAppLock = NumericSettingItem(
            this,
            appLockTitle,
            appLockSubtitle,
            appLockData,
            SettingItemType.DATABASE_BLOCK_PERIOD,
            1
        )

        requireContext()
        val clipboardTitle = resources.getString(2132019455)
        val clipboardSubtitle = resources.getString(2132019493)
        val clipboardData: DictionaryList<ClipboardStoringTime> =
            ClipboardStoringTimeList().loadDictionary(resources, false)
        val itemClipboardClear = NumericSettingItem(
            this,
            clipboardTitle,
            clipboardSubtitle,
            clipboardData,
            SettingItemType.CLIPBOARD_STORING_TIME,
            0
        )

        requireContext()
        val themeTitle = resources.getString(2132019499)
        val themeSubtitle = resources.getString(2132019495)
        val themeData: DictionaryList<AppTheme> = AppThemeList().loadDictionary(resources, false)
        // An anonymous subclass, because the stored and applied theme lives in setting 61 and not
        // in the dictionary item itself.
        val itemAppTheme = object : ComboBoxSettingItem(
            this,
            themeTitle,
            themeSubtitle,
            themeData,
            SettingItemType.APP_THEME
        ) {
            // Setting 61 holds the theme (0 system, 1 light, 2 dark), as BaseKpmApplication
            // applies it at start.
            override fun getSelectedValue(): Int = AppSettings2.getInt(61)

            // Negative positions are ignored, so nothing is stored or applied when there is no
            // selection.
            override fun onValueChanged(position: Int, value: Comparable<*>) {
                if (position >= 0) {
                    val theme = value as Int
                    AppSettings2.setInt(61, theme)
                    // Setting the default night mode makes AppCompat recreate started activities.
                    // For example, value 2 maps to MODE_NIGHT_YES, and any value other than 1 or 2
                    // falls back to following the system.
                    AppCompatDelegate.setDefaultNightMode(
                        when (theme) {
                            1 -> AppCompatDelegate.MODE_NIGHT_NO
                            2 -> AppCompatDelegate.MODE_NIGHT_YES
                            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        }
                    )
                    // If the stored value has no dictionary entry, getPositionForItemWithValue
                    // gives a negative index. Math.max clamps it to 0, so the subtitle then shows
                    // the first entry's name.
                    subtitleView.text = dictionary.get(Math.max(dictionary.getPositionForItemWithValue(getSelectedValue()), 0)).name
                }
            }
        }

        // fingerprint

        val deviceModel = AppUtils2.deviceModel

        // All three conditions must hold for the switch to start checked. A device with hardware
        // but an unsupported keystore shows the switch unchecked.
        val isFingerprintEnabled: Boolean =
            FingerprintUnlock.isFingerprintEnabled() && FingerprintUnlock.isFingerprintHardwareAvailable() && !FingerprintUnlock.isHardwareKeystoreUnsupported()

        // The subtitle is picked by the keystore check alone, independent of whether fingerprint
        // unlock is currently on.
        itemFingerprint =
            ToggleSettingItem(
                requireContext().getString(2132019456),
                if (FingerprintUnlock.isHardwareKeystoreUnsupported()) requireContext().getString(
                    2132019458
                ) else requireContext().getString(2132019461),
                isFingerprintEnabled,
                SettingItemType.FINGERPRINT,
                NavSettingsListener(this, 0)
            )

        // The item can be used when hardware is present, so it can be enabled while unchecked.
        itemFingerprint.enabled = FingerprintUnlock.isFingerprintHardwareAvailable()

        // end fingerprint

        listOf<SettingItem>(itemAppLock, itemClipboardClear, itemFingerprint, itemAppTheme).forEach {
            (binding.first as LinearLayout).addView(it.inflate(inflater))
        }

        // The lock row goes into the second container, which findItemView does not search, so this
        // row cannot be found by its tag later.
        val lockTitle = requireContext().resources.getString(2132019159)
        listOf<SettingItem>(
            ActionSettingItem(
                lockTitle,
                null,
                true,
                SettingItemType.LOCK_DB,
                NavSettingsListener(this, 5)
            )
        ).forEach {
            (binding.second as LinearLayout).addView(it.inflate(inflater))
        }

        val resources1 = requireContext().resources
        val notificationsTitle = resources1.getString(2132019462)
        val notificationsSubtitle = resources1.getString(2132019482)
        // Starts checked when the notification manager holds a non-null channel.
        val itemNotifications = PasswordSettingItem(
            notificationsTitle,
            notificationsSubtitle,
            persistentNotificationManager.notificationChannel != null,
            SettingItemType.SHOW_NOTIFICACTION,
            NavSettingsListener(this, 6)
        )

        // Mutable, so the FCM row can be appended after the notifications row when the firebase
        // flag is on.
        val extraViews = mutableListOf<SettingItem>(itemNotifications)

        // When the flag is off, no FCM row exists and fcmNotificationSwitch stays empty.
        if (propertiesAppConfig.readFlag("firebase.enabled")) {
            val itemFcmNotifications = PasswordSettingItem(
                this.resources.getString(2132017399),
                this.resources.getString(2132017398),
                false,
                SettingItemType.FCM_NOTIFICATION,
                NavSettingsListener(this, 4)
            )
            // Set before the subscription below, so switchNotifications and the SwitchLambda can
            // reach the item.
            fcmNotificationSwitch = IntentDataHolder(itemFcmNotifications)

            (fcmNotificationSwitchPresenter.second as FirebaseInitializer).repository.get()
            // Sampled once, when the view is built. A later change to FCM auto-init is only seen
            // when the view is created again, while the user's choice keeps streaming from the
            // subject.
            val autoInitState = Observable.just(FirebaseMessaging.getInstance().isAutoInitEnabled)
            val choiceStore = (fcmNotificationSwitchPresenter.third as FcmChoiceController).choiceSubject
            // The switch is on while FCM auto-init is on and the user accepted the notifications.
            val fcmState = Observable.combineLatest(
                autoInitState,
                (choiceStore as Observable<Any?>).map { it == `FcmActivatedByUser$UserChoice`.Accepted },
                io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> { autoInit, accepted -> autoInit && accepted }
            )
            // Kept in viewDisposables, so the stream stops updating the row when the view is
            // destroyed. combineLatest emits only after the choice subject has emitted at least
            // once.
            viewDisposables.add(
                fcmState.subscribe(
                    FunctionReferenceAdapter(SwitchLambda(10, itemFcmNotifications, this), 23),
                    FunctionReferenceAdapter(::printStackTrace, 7),
                    Functions.EMPTY_ACTION
                )
            )

            extraViews.add(itemFcmNotifications)
        }

        // The notifications row and, if present, the FCM row go into the fifth container in list
        // order.
        extraViews.forEach { (binding.fifth as LinearLayout).addView(it.inflate(inflater)) }

        val resources2 = requireContext().resources
        val browsersTitle = resources2.getString(2132019479)
        val browsersSubtitle = resources2.getString(2132019480)
        // The initial check calls isAutoStartAllowed, which can also clear setting 31 as a side
        // effect of building the view.
        itemBrowsers =
            PasswordSettingItem(
                browsersTitle,
                browsersSubtitle,
                isAutoStartAllowed(),
                SettingItemType.NATIVE_BROWSERS,
                NavSettingsListener(this, 1)
            )

        // From UPSIDE_DOWN_CAKE on, autofill is an action item with no checked state. Earlier
        // versions use a switch whose subtitle and enabled state depend on autofillComponent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val autofillTitle = resources2.getString(2132017363)
            val autofillSubtitle = resources2.getString(2132017365)
            val color = resources2.getColor(2131100668, requireContext().theme)
            itemAutofill = ActionSettingItem(
                autofillTitle,
                autofillSubtitle,
                color,
                SettingItemType.AUTOFILL_SERVICE,
                NavSettingsListener(this, 2)
            )
        } else {
            val autofillTitle = resources2.getString(2132017363)
            val autofillSubtitle = if (autofillComponent == null) {
                resources2.getString(2132017364)
            } else {
                resources2.getString(2132017365)
            }
            // Both checks must pass. For example, a selected autofill service on a device where
            // HelperUtils reports autofill unavailable still starts unchecked.
            val isAutofillChecked = isAutofillServiceEnabled() && HelperUtils.isAutofillAvailable()
            itemAutofill =
                PasswordSettingItem(
                    autofillTitle,
                    autofillSubtitle,
                    isAutofillChecked,
                    SettingItemType.AUTOFILL_SERVICE,
                    NavSettingsListener(this, 3)
                )
            // Without an autofill component the switch is shown but cannot be used.
            itemAutofill.enabled = autofillComponent != null
        }

        listOf(itemBrowsers, itemAutofill).forEach {
            (binding.fourth as LinearLayout).addView(it.inflate(inflater))
        }

        val resources3 = requireContext().resources

        // Import Chrome
        val itemImportChrome = ActionSettingItem(
            resources3.getString(2132018906),
            resources3.getString(2132018905),
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.IMPORT_CHROME,
            NavSettingsListener(this, 11)
        )
        // The row is built either way, but it is only added below Oreo, where its enabled state
        // depends on the Chrome version check.
        itemImportChrome.enabled = AppMatchUtils.isChromeVersionSupported(requireContext())

        // Change password
        val itemChangePassword = ActionSettingItem(
            resources3.getString(2132019473),
            null,
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.CHANGE_PASSWORD,
            ChangeMpConfirmListener()
        )
        itemChangePassword.enabled = true

        // Reset sort order
        val itemResetSortOrder = ActionSettingItem(
            resources3.getString(2132019488),
            resources3.getString(2132019489),
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.RESET_SORTING_ORDER,
            ResetSortDialogListener(resources3, this)
        )
        itemResetSortOrder.enabled = true

        // Both texts depend on ucpClient.isRegistered. When it is not registered, the subtitle is
        // null, so the row shows only the connect label.
        val cloudConnectLabel = getCloudConnectLabel()
        val licenseStatusText = getLicenseStatusText()
        itemConnectCloud = ActionSettingItem(
            cloudConnectLabel,
            licenseStatusText,
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.CLOUD_DISCONNECT,
            NavSettingsListener(this, 7)
        )
        itemConnectCloud.enabled = true

        // Enable more devices
        val itemOtherDevices = ActionSettingItem(
            resources3.getString(2132019475),
            null,
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.FOR_OTHER_DEVICES,
            NavSettingsListener(this, 9)
        )

        // Help
        val itemHelp = ActionSettingItem(
            resources3.getString(2132019476),
            null,
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.HELP,
            NavSettingsListener(this, 10)
        )

        // About
        val itemAbout = ActionSettingItem(
            resources3.getString(2132019453),
            null,
            resources3.getColor(2131100668, requireContext().theme),
            SettingItemType.ABOUT,
            NavSettingsListener(this, 8)
        )

        // The Chrome import item is left out while this flag is set
        val chromeItem = if (AppUtils2.isAndroidOreoOrLater()) null else itemImportChrome

        // listOfNotNull drops the Chrome row when chromeItem is null. The remaining rows are added
        // to the sixth container in this order.
        listOfNotNull(
            chromeItem,
            itemChangePassword,
            itemResetSortOrder,
            itemConnectCloud,
            itemOtherDevices,
            itemHelp,
            itemAbout
        ).forEach {
            (binding.sixth as LinearLayout).addView(it.inflate(inflater))
        }

        // Returns the binding's root, the same ConstraintLayout that was inflated above.
        return binding.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later findItemView calls return null instead of touching
        // detached views.
        settingsBinding = null
        // clear() disposes the current subscriptions but leaves the container usable for the next
        // onCreateView.
        viewDisposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Disposed on detach rather than in onDestroyView. Subscriptions made in onCreateView
        // are kept separately and cleared when the view is destroyed.
        disposables.dispose()
    }

    /**
     * Re-reads settings that can change while the user is away from the screen, such as the
     * autofill service, auto-start conditions and cloud registration.
     */
    override fun onResume() {
        super.onResume()

        val deviceModel = AppUtils2.deviceModel

        // Only below VANILLA_ICE_CREAM. A row the user turned off stays off. A row that is on is
        // recomputed and may be switched off if the service is no longer enabled or available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            findItemView(SettingItemType.AUTOFILL_SERVICE)?.let { view ->
                itemAutofill.let { pwdItem ->
                    if (pwdItem is ToggleSettingItem) {
                        // The on-screen switch is taken as the truth before rechecking, so the
                        // item's checked field follows what the user last set.
                        pwdItem.checked = view.findViewById<CompoundButton>(R.id.setting_item_switcher).isChecked
                        if (pwdItem.checked) {
                            pwdItem.updateCheckedState(
                                view,
                                isAutofillServiceEnabled() && HelperUtils.isAutofillAvailable()
                            )
                        }
                    }
                }
            }
        }

        // Same rule as autofill: only a checked switch is rechecked. isAutoStartAllowed may clear
        // setting 31 as it turns the switch off.
        findItemView(SettingItemType.NATIVE_BROWSERS)?.let { view ->
            itemBrowsers.apply {
                checked = view.findViewById<CompoundButton>(R.id.setting_item_switcher).isChecked
                if (checked) {
                    updateCheckedState(view, isAutoStartAllowed())
                }
            }
        }

        // Runs after the other checks on every resume, so the cloud row reflects the current
        // registration and license state.
        refreshCloudItem()
    }

    /** The cloud row's texts, anew: on each resume, and when a disconnect ends (MainScreenListener 11). */
    fun refreshCloudItem() {
        // Does nothing when the view is gone or the cloud row is not found. The title is written
        // straight to its TextView, while the subtitle is left to refresh.
        findItemView(SettingItemType.CLOUD_DISCONNECT)?.let { view ->
            itemConnectCloud.apply {
                title = getCloudConnectLabel()
                view.findViewById<TextView>(R.id.tv_title).text = title
                subtitle = getLicenseStatusText()
            }.refresh(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity. Its results are observed with the view lifecycle as owner, so observation
        // ends with this fragment's view.
        marketingAgreementPresenter = ViewModelProvider(requireActivity(), mFactory)
            .get(ActivationViewModel::class.java)
        // The results observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and re-added on the next onViewCreated.
        val agreementPresenter = AnalyticsSetting(requireActivity(), marketingAgreementPresenter)
        val results = marketingAgreementPresenter.results
        results.observe(viewLifecycleOwner, FunctionObserver<Any?>(ObserverFunction(agreementPresenter, 20)))

        // Registered on the activity's fragment manager, so a fingerprint dialog shown at activity
        // level reaches this fragment. Registering again on each view creation replaces the
        // previous listener for this key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FP_DIALOG_REQUEST", this, FingerprintResultHandler(this, 0)
        )
    }

    /**
     * Returns the first child whose tag equals the type, searching the first, fifth, fourth and
     * sixth containers in that order. It returns null when no binding exists or no row carries
     * that tag.
     */
    fun findItemView(type: SettingItemType): View? {
        val binding = settingsBinding ?: return null
        listOf(
            binding.first as LinearLayout,
            binding.fifth as LinearLayout,
            binding.fourth as LinearLayout,
            binding.sixth as LinearLayout
        ).forEach { container ->
            (0 until container.childCount).forEach { index ->
                if (type == container.getChildAt(index)?.tag) {
                    return container.getChildAt(index)
                }
            }
        }
        return null
    }

    /**
     * Null when not registered, so the cloud row has no subtitle. When registered, it shows one of
     * two texts depending on whether the license info is usable.
     */
    fun getLicenseStatusText(): String? =
        if (ucpClient.isRegistered) {
            if (licenseManager.nativeGetLicenseInfo().isUsable()) {
                requireContext().resources.getString(2132019467)
            } else {
                requireContext().resources.getString(2132019468)
            }
        } else {
            null
        }

    /**
     * Picks one of two labels from the registration state alone. No license check is made here.
     */
    fun getCloudConnectLabel(): String =
        if (ucpClient.isRegistered) {
            requireContext().resources.getString(2132019466)
        } else {
            requireContext().resources.getString(2132019465)
        }

    /**
     * Returns false when either the autofill component or its service selector is null.
     */
    fun isAutofillServiceEnabled(): Boolean =
        autofillComponent?.serviceSelector?.isSelected() ?: false


    /**
     * Setting 31 must already be true for any check to run. When it is true, the result needs an
     * enabled accessibility service, permission to run in the background, and an auto-start
     * controller that is not enabled with a state other than ALLOW.
     */
    fun isAutoStartAllowed(): Boolean {
        val isChecked = AppSettings2.getBoolean(31)

        if (isChecked) {
            val item = platformSpecificHolder.autoStartController
            // True only when the controller is enabled and its state is not ALLOW. For example,
            // state ALLOW gives false here, leaving the result to the other two checks.
            val autoStartState = item.state != AutoStartState.ALLOW && item.isEnabled()
            val isEnabled = HelperUtils.isAccessibilityServiceEnabled(requireContext())
                    && HelperUtils.canRunInBackground()
                    && !autoStartState

            // A failed recheck turns setting 31 off, so the next call returns false without
            // rechecking.
            if (!isEnabled) {
                AppSettings2.setBoolean(31, false)
            }
            return isEnabled
        } else {
            return isChecked
        }
    }

    /**
     * Assumes the host is a BaseAppCompatActivity; another host throws ClassCastException before
     * the action reaches BaseDefaultActionHandler.
     */
    fun handleAction(action: Action) {
        val activity = requireActivity() as BaseAppCompatActivity
        BaseDefaultActionHandler.performAction(activity, action)
    }
}
