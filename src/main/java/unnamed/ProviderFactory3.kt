/*
 * Builds a different object in get() for each switchIndex. Each branch takes its constructor
 * arguments from the three providers and casts each to the type it expects. Index 1 also starts a
 * background Rx chain that reads stored preferences and then resolves the services provider, and
 * it returns the resolver without waiting for that chain.
 */
package unnamed

import android.content.Context
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions

import com.dorrarex.passwordmanager.bl.TimeProvider
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.platform.myk.autologin.KpmMykAutoLoginChecker
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors.InputFieldDetector
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import kotlinx.coroutines.CoroutineScope

class ProviderFactory3(
    @JvmField val firstProvider: Provider3,
    @JvmField val secondProvider: Provider3,
    @JvmField val thirdProvider: Provider3,
    @JvmField val switchIndex: Int
) : Provider3 {

    /**
     * The owner argument is discarded; this overload only forwards the three providers and the
     * index.
     */
    constructor(
        owner: Any?,
        firstProvider: Provider3,
        secondProvider: Provider3,
        thirdProvider: Provider3,
        switchIndex: Int
    ) : this(firstProvider, secondProvider, thirdProvider, switchIndex)

    /**
     * Every call asks the providers for values and constructs a new object. A provider value of
     * the wrong type fails with ClassCastException at its cast. Any index outside 0..8, negatives
     * included, builds ViewComponents.
     */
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
            // The resolver is returned synchronously, while the chain below runs later on the
            // background scheduler. Callers can therefore hold it before resolveServicesProvider
            // has run.
            val servicesProviderResolver = ServicesProviderResolver(dataHolder, availability, threadPools)
            // Load the stored data in the background, then run the resolver
            val storage = dataHolder.preferences
            // Reading storage.prefs inside fromAction defers the access until subscription, so it
            // happens on the background scheduler rather than on the calling thread.
            val loadInBackground = Completable.fromAction { storage.prefs }
                .subscribeOn(AppSchedulers.background)
            val resolve = Completable.fromAction { servicesProviderResolver.resolveServicesProvider() }
            // andThen runs resolve only after the preference read completes; if that read throws,
            // resolve is skipped.
            val chain = loadInBackground.andThen(resolve)
            val emptyAction = Functions.EMPTY_ACTION
            // The subscribe and error hooks are no-op consumers (SwitchFunctionAdapter ids 28 and
            // 29 accept silently), as is the completion action.
            val withSubscribeCallback = chain.doOnSubscribe(Functions.emptyConsumer())
            val withCompleteCallback = withSubscribeCallback.doOnComplete(emptyAction)
            // The subscription is not kept, so this chain cannot be cancelled from here.
            withCompleteCallback
                .doOnError(Functions.emptyConsumer())
                .subscribeOn(AppSchedulers.background)
                .subscribe()
            // This is the same instance the chain captured, so the caller holds the object the
            // background resolve acts on.
            servicesProviderResolver
        }
        2 -> InsecureDataViewModel(
            firstProvider.get() as InsecureDataRepositoryImpl,
            secondProvider.get() as SecureFlagStore,
            thirdProvider.get() as ThreadPools
        )
        3 -> ServiceAvailability(
            firstProvider.get() as Context,
            secondProvider.get() as ConfigProperties,
            thirdProvider.get() as FeatureFlagsProperties
        )
        4 -> FeatureRemoteCheckerImpl(
            firstProvider.get() as Context,
            secondProvider.get() as TimeProvider,
            thirdProvider.get() as ThreadPools
        )
        5 -> PurchaseBillingService(
            firstProvider.get() as Context,
            secondProvider.get() as ThreadPools,
            thirdProvider.get() as ActivityRepository
        )
        // InputFieldDetector is the field hint resolver; it takes no logger.
        6 -> InputFieldDetector(
            typeResolver = firstProvider.get() as AutofillHintResolver,
            hintFinder = secondProvider.get() as FieldHintResolver2
        )
        7 -> KpmMykAutoLoginChecker(
            firstProvider.get() as Context,
            secondProvider.get() as CoroutineScope,
            thirdProvider.get() as RssManager
        )
        // The providers supply the Android module first, but the constructor wants the device info
        // configuration first. The locals reorder them into that order.
        8 -> {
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
