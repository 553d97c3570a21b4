/*
 * Builds one dependency for each call to get(). A fixed case index chooses what to build and the
 * type that the single delegate's value is cast to. Most cases wrap that value in a new object,
 * cases 2, 4 and 16 derive streams from it, and case 12 forwards it unchanged. The no-argument
 * constructor leaves the delegate empty, so bindDelegate must run once before get(). Case 17 also
 * stores its result in ActionHolder.reference.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.bl.InstallationDispatcher
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.qrscanner.data.link.LinkCheckManagerImpl
import com.dorrarex.passwordmanager.ucp.UcpClient
import java.lang.ref.WeakReference
import com.dorrarex.passwordmanager.shared.utils.NetworkStateProvider.NetworkState
import dagger.internal.Preconditions

/**
 * Creates the dependency selected by [caseIndex] from [delegate].
 * Case 12 simply forwards to a delegate that is set later through [bindDelegate]. Cases 7
 * (InstallerSourceChecker) and 20 (LazyDelegateHolder), which no file builds and whose classes
 * exist nowhere, are dropped.
 */
class ServiceProvider2 : Provider3 {

    /**
     * This is fixed at construction. Any index without its own branch, such as 7, 20, 29 or a
     * negative value, falls to the else branch.
     */
    private val caseIndex: Int
    /**
     * This is mutable only so that bindDelegate can fill it. Every branch except 12 dereferences
     * it with !!, so a null delegate makes get() throw NullPointerException.
     */
    private var delegate: Provider3? = null

    /**
     * This is the forwarding form: get() throws IllegalStateException until bindDelegate supplies
     * a delegate.
     */
    constructor() {
        caseIndex = 12
    }

    constructor(delegate: Provider3?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.delegate = delegate
    }

    /** The first argument is not used. */
    constructor(owner: Any?, delegate: Provider3?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.delegate = delegate
    }

    /**
     * Nothing is cached. Each call asks the delegate again and usually constructs a fresh object.
     * A delegate value of the wrong type fails its cast with ClassCastException.
     */
    override fun get(): Any {
        return when (caseIndex) {
            0 -> AppsFlyerTokenSender(delegate!!.get() as Context)
            1 -> AdvertisingIdResolver(delegate!!.get() as Context)
            2 -> {
                // The R8 filter/map pair (NetworkChangeFunctions 28/29) written as the public
                // operators: the states while a network is there (ErrorConsumer 18's test), as a
                // network-available flag.
                val changes = (delegate!!.get() as NetworkStateMonitor3).stateSubject as io.reactivex.Observable<Any?>
                val filtered = changes.filter(ErrorConsumer(18))
                // Each state that passes the filter becomes true for WIFI or MOBILE and false
                // otherwise; for example, WIFI maps to true.
                filtered.map { state -> state == NetworkState.WIFI || state == NetworkState.MOBILE }
            }
            3 -> InstallationDispatcher(delegate!!.get() as ServiceLocator)
            4 -> {
                // The R8 lambda pair DataFunctions 13/14 is EntityFilterFunction 13/14 (the DAO's
                // list READY, any active entity there), through FunctionAdapter on public operators.
                val updates = (delegate!!.get() as DataDao).observeChanges() as io.reactivex.Observable<Any?>
                val filtered = updates.filter(FunctionAdapter(EntityFilterFunction(13), 1))
                // Only updates accepted by the filter reach this map, and the mapped stream is
                // then wrapped in DataUpdatesProvider.
                val mapped = filtered.map(FunctionAdapter(EntityFilterFunction(14), 2))
                DataUpdatesProvider(mapped)
            }
            5 -> AccessibilityStateTracker(delegate!!.get() as Context)
            6 -> LauncherPackagesCache(delegate!!.get() as Context)
            8 -> SubscriptionProductIds(delegate!!.get() as ConfigProperties)
            9 -> LocaleChangeRegistrar(delegate!!.get() as Context)
            10 -> {
                // The database is obtained before creation, but not passed on.
                delegate!!.get() as Database
                DatabaseReadyMarker()
            }
            11 -> DatabaseHolder(delegate!!.get() as Database)
            // A missing delegate gives IllegalStateException here rather than
            // NullPointerException, and the value is returned without any cast.
            12 -> (delegate ?: throw IllegalStateException()).get()
            13 -> AppContextHolder(delegate!!.get() as Context)
            14 -> AppContextHolder(delegate!!.get() as Context)
            15 -> {
                val choiceSubject = (delegate!!.get() as FcmChoiceController).choiceSubject
                // This rejects a null subject at provision time instead of handing null to the
                // caller.
                Preconditions.checkNotNullFromProvides(choiceSubject)
                choiceSubject
            }
            16 -> {
                // ConnectionFunctions 3/4 as the public operators, as case 2.
                val changes = (delegate!!.get() as NetworkStateMonitor3).stateSubject as io.reactivex.Observable<Any?>
                val filtered = changes.filter(ErrorConsumer(18))
                filtered.map { state -> state == NetworkState.WIFI || state == NetworkState.MOBILE }
            }
            17 -> {
                // All five repositories and the holder come from this one ActionHolder, and each
                // value is cast to the type MessagingState expects.
                val factory = AppConfigs.lazy(delegate!!).get() as ActionHolder
                val messagingState = MessagingState(
                    factory.repository1.get() as AppContextHolder,
                    factory.repository2.get() as NotificationChannelHelper,
                    factory.repository3.get() as SystemRequirementFactory,
                    factory.repository4.get() as Messaging,
                    factory.repository5.get() as TokenDispatcher,
                    factory.holder,
                )
                // Every case-17 call overwrites this reference, so it points at the latest
                // MessagingState without keeping it alive.
                ActionHolder.reference = WeakReference(messagingState)
                messagingState
            }
            18 -> UcpSettingsSync(delegate!!.get() as UcpClient)
            19 -> NetworkStateMonitor3(delegate!!.get() as Context)
            21 -> DatabaseRepository(delegate!!.get() as SynonymMatcher)
            22 -> BillingClientHolder(delegate!!.get() as Context)
            23 -> DaoBackedState(delegate!!.get() as DataDao)
            24 -> BannerVisibilityController(delegate!!.get() as Context)
            25 -> BannerVisibilityController(delegate!!.get() as Context)
            26 -> DefaultInputMethodWatcher(delegate!!.get() as Context)
            27 -> LinkCheckManagerImpl(delegate!!.get() as UrlParser)
            28 -> ContextBackedSource(delegate!!.get() as Context)
            30 -> RssManager(delegate!!.get() as Context)
            else -> MarketingAgreementInteractor(delegate!!.get() as MarketingAgreementManager)
        }
    }

    companion object {
        @JvmStatic
        fun bindDelegate(provider: ServiceProvider2, delegate: Provider3?) {
            // A second bind is rejected, and so is a bind on a provider that was constructed with
            // a delegate, so the target is set only once.
            if (provider.delegate != null) throw IllegalStateException()
            provider.delegate = delegate
        }
    }
}
