package unnamed

import android.content.Context

import com.dorrarex.passwordmanager.bl.TimeProvider
import com.dorrarex.passwordmanager.domain.feature.FeatureRepository
import com.dorrarex.passwordmanager.platform.myk.autologin.KpmMykAutoLoginChecker
import com.dorrarex.passwordmanager.security.data.SecurityDataRepository
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule

/**
 * Each get() constructs a new object from the three providers, selected by switchIndex. Any index
 * outside 0..8 builds ViewComponents.
 */
class ProviderFactory3(
    @JvmField val firstProvider: Provider3,
    @JvmField val secondProvider: Provider3,
    @JvmField val thirdProvider: Provider3,
    @JvmField val switchIndex: Int
) : Provider3 {

    /**
     * The owner argument is ignored.
     */
    constructor(
        owner: Any?,
        firstProvider: Provider3,
        secondProvider: Provider3,
        thirdProvider: Provider3,
        switchIndex: Int
    ) : this(firstProvider, secondProvider, thirdProvider, switchIndex)

    override fun get(): Any = when (switchIndex) {
        0 -> ActivationViewModel(
            firstProvider.get() as Context,
            secondProvider.get() as MarketingAgreementManager,
            thirdProvider.get() as MarketingAgreementInteractor
        )
        1 -> {
            val dataHolder = firstProvider.get() as ServicesProviderDataHolder
            val availability = secondProvider.get() as ServiceAvailability
            val threadPools = thirdProvider.get() as ThreadPools
            // The resolver is returned at once. Loading and resolving run later on background
            // schedulers, so callers may use it before that work finishes.
            val servicesProviderResolver = ServicesProviderResolver(dataHolder, availability, threadPools)
            // Load the stored data in the background, then run the resolver
            val storage = dataHolder.preferences
            val loadInBackground = ActionCompletion(IndexedAction(storage, 19), 2)
                .subscribeOn(AppSchedulers.workScheduler)
            val resolve = ActionCompletion(ResolverAction(servicesProviderResolver, 1), 2)
            val chain = io.reactivex.internal.operators.completable.u96e3u7d93u672cu7fa9(loadInBackground, resolve, 0)
            val emptyAction = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`ᐟ`
            val withSubscribeCallback = CallbackCompletion(
                chain,
                SwitchFunctionAdapter(IndexedCallback(13), 28),
                emptyAction,
                io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`יּ`
            )
            val withCompleteCallback = CallbackCompletion(withSubscribeCallback, emptyAction, emptyAction, SimpleAction(1))
            // Failures reach the IndexedCallback(16) handler. The subscription is not kept, so
            // this chain cannot be cancelled from here.
            withCompleteCallback
                .doOnError(SwitchFunctionAdapter(IndexedCallback(16), 29))
                .subscribeOn(AppSchedulers.backgroundScheduler)
                .subscribe()
            servicesProviderResolver
        }
        2 -> InsecureDataViewModel(
            firstProvider.get() as SecurityDataRepository,
            secondProvider.get() as SecureFlagStore,
            thirdProvider.get() as ThreadPools
        )
        3 -> ServiceAvailability(
            firstProvider.get() as Context,
            secondProvider.get() as ConfigProperties,
            thirdProvider.get() as ServiceSettings
        )
        4 -> FeatureRepository(
            firstProvider.get() as Context,
            secondProvider.get() as TimeProvider,
            thirdProvider.get() as ThreadPools
        )
        5 -> PurchaseBillingService(
            firstProvider.get() as Context,
            secondProvider.get() as ThreadPools,
            thirdProvider.get() as ActivityRepository
        )
        6 -> FieldHintResolver(
            firstProvider.get() as AutofillHintResolver,
            secondProvider.get() as FieldHintResolver2,
            thirdProvider.get() as AutofillLogger
        )
        7 -> KpmMykAutoLoginChecker(
            firstProvider.get() as Context,
            secondProvider.get() as AutoLoginScope,
            thirdProvider.get() as AutoLoginSettings
        )
        8 -> {
            // Providers are queried in first, second, third order even though the constructor
            // takes the configuration first. Reordering these locals changes the call order.
            val androidDiConnectionModule = firstProvider.get() as AndroidDiConnectionModule
            val deviceInfoConfiguration = secondProvider.get() as DeviceInfoConfiguration
            val coroutinesDiConnectionModule = thirdProvider.get() as CoroutinesDiConnectionModule
            ComponentsDeviceInfoDiConnectionModule(
                deviceInfoConfiguration,
                androidDiConnectionModule,
                coroutinesDiConnectionModule
            )
        }
        else -> ViewComponents(
            firstProvider.get() as EulaState,
            secondProvider.get() as MarketingAgreementManager,
            thirdProvider.get() as AgreementSettings2
        )
    }
}
