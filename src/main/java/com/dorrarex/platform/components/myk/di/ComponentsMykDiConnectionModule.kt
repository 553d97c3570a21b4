/*
 * Builds a Kodein module that wires the MYK account, connection, licensing, region, token and
 * messaging components from platform wrappers up through repositories to interactors. buildModule
 * first imports the wrapper, licensing, coroutine and launcher modules, then registers one binding
 * per exposed type and one MykLocaleService entry in a set of OnceTask. Each binding delegates to
 * a DirectDI extension in the companion object that builds one implementation by pulling its
 * constructor arguments from the container. Most bindings are lazy singletons, so registration
 * order does not matter. Construction happens on first retrieval, and a dependency cycle would
 * show up only at that point.
 */
package com.dorrarex.platform.components.myk.di

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.launchers.ComponentsLaunchersDiConnectionModule
import com.dorrarex.platform.components.licensing.di.ComponentsLicensingDiConnectionModule
import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykDataStoreImpl
import com.dorrarex.platform.components.myk.core.data.MykDisTokenRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRegionRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykSessionRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.disToken.MykDisTokenInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.license.MykLicenseInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.licenseinterop.LicenseInteropReporter
import com.dorrarex.platform.components.myk.core.domain.licenseinterop.MykLicenseInteropInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.locale.MykLocaleService
import com.dorrarex.platform.components.myk.core.domain.region.MykRegionInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.signedbinding.MykSignedBindingInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.support.MykTechnicalSupportInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.url.DefaultMykUrlInteractor
import com.dorrarex.platform.components.wrappers.myk.core.di.WrappersMykCoreDiConnectionModule
import com.dorrarex.platform.wrappers.myk.core.mobile.MykMobileWrapper
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bind
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import org.kodein.di.singleton
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountInfoGateway
import unnamed.AccountInfoInteractor
import unnamed.DeviceInfo2
import unnamed.LicenseSource
import unnamed.MykAccountInfoRepository
import unnamed.MykConfiguration
import unnamed.MykConnectRepository
import unnamed.RegionGateway
import unnamed.AccountStatusListener
import unnamed.ActivationEventListener
import unnamed.ActivationLicenseProvider
import unnamed.ConnectionStatusObserver
import unnamed.DiModuleBase
import unnamed.DialogUtils
import unnamed.DisTokenRepository
import unnamed.DisTokenService
import unnamed.LicenseInfoSource
import unnamed.AuthService
import unnamed.MobileGateway
import unnamed.MykConnectionInteractor
import unnamed.ComponentsMykCoreConfiguration
import unnamed.MykDataStore
import unnamed.MykInteractors
import unnamed.MykInteractorsImpl
import unnamed.MykLicenseInteractor
import unnamed.MykRepository
import unnamed.MykRepositoryHolder
import unnamed.MykSessionRepository
import unnamed.MykUrlInteractor
import unnamed.OnceTask
import unnamed.RegionSource
import unnamed.XmppChannelService
import unnamed.XmppChannelServiceImpl
import unnamed.XmppChannelSource
import unnamed.ActivationEventListener as XmppEventListener

/**
 * The licensing module is nullable and is handed to importOnce unchanged. The configuration lambda
 * runs with a DirectDI receiver, so it can resolve its own inputs from the container.
 */
class ComponentsMykDiConnectionModule(
    private val wrappersMykCoreDiConnectionModule: WrappersMykCoreDiConnectionModule,
    private val componentsLicensingDiConnectionModule: ComponentsLicensingDiConnectionModule?,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val launchersDiConnectionModule: ComponentsLaunchersDiConnectionModule,
    internal val componentsMykCoreConfigurationProvider: DirectDI.() -> ComponentsMykCoreConfiguration
) : DiModuleBase() {

    /**
     * The imports come before the bindings in this builder, so the wrapper, dispatcher and
     * launcher types that the factories below resolve are registered alongside them.
     */
    override fun DI.Builder.buildModule() {
        importOnce(wrappersMykCoreDiConnectionModule)
        importOnce(componentsLicensingDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)
        importOnce(launchersDiConnectionModule)

        // A provider binding calls the lambda again on every retrieval, so the core configuration
        // is rebuilt each time it is requested rather than cached.
        bind<ComponentsMykCoreConfiguration>() with provider {
            componentsMykCoreConfigurationProvider()
        }
        // The interactors' view of it: the portal links carry the redirect locale.
        bind<MykConfiguration>() with provider {
            // The anonymous object reads redirectLocaleProvider once, when it is created, but each
            // request for MykConfiguration builds a new object and so fetches a fresh core
            // configuration.
            object : MykConfiguration {
                override val localeProvider = instance<ComponentsMykCoreConfiguration>().redirectLocaleProvider
            }
        }
        // This is a provider binding, unlike the singletons below, so every retrieval of
        // AccountBasedAuthInteractor constructs a new support interactor and resolves its seven
        // dependencies again.
        bind<AccountBasedAuthInteractor>() with provider { provideSupportDomainService() }

        // A singleton binding is built lazily on its first retrieval and shared afterwards. These
        // repositories therefore come into existence only when an interactor or other consumer
        // first asks for them.
        bind<MykDataStore>() with singleton { provideSettingsRepository() }
        bind<RegionGateway>() with singleton { provideRegionRepository() }
        bind<MykSessionRepository>() with singleton { provideSessionRepository() }
        bind<MykConnectRepository>() with singleton { provideConnectRepository() }
        bind<DisTokenRepository>() with singleton { provideDisTokenRepository() }
        // The implementation is the ActivationEventListener type under its import alias
        // XmppEventListener, exposed here as XmppChannelSource.
        bind<XmppChannelSource>() with singleton { provideXmppRepository() }

        bind<MykRepository>() with singleton { providePortalAuthTokenRepository() }

        bind<LicenseInfoSource>() with singleton { provideLicenseRepository() }
        bind<MykAccountInfoRepository>() with singleton { provideAccountInfoRepository() }

        // The interactor singletons below resolve the repositories above through instance(), so
        // each repository is shared by every interactor that needs it.
        bind<MykLicenseInteractor>() with singleton { provideLicenseDomainService() }
        bind<MykConnectionInteractor>() with singleton { provideAuthDomainService() }
        bind<AccountInfoInteractor>() with singleton { provideAccountInfoDomainService() }
        bind<MykInteractors>() with singleton { provideLicenseCheckService() }
        bind<DisTokenService>() with singleton { provideDisTokenDomainService() }
        bind<XmppChannelService>() with singleton { provideXmppChannelService() }
        bind<RegionSource>() with singleton { provideRegionDomainService() }
        bind<AccountInfoGateway>() with singleton { provideLicenseInteropService() }
        bind<MobileGateway>() with singleton { provideMobileInfoProvider() }

        bind<LicenseSource>() with singleton { provideAuthLicenseSource() }
        bind<AuthService>() with singleton { provideLicenseInteropDomainService() }
        bind<DeviceInfo2>() with singleton { provideSignedBindingDomainService() }
        bind<MykUrlInteractor>() with singleton { provideUrlDomainService() }

        // MykLocaleService is added as a singleton element of the OnceTask set rather than bound
        // under its own type, so it is reached by retrieving that set.
        inBindSet<OnceTask> {
            add { singleton { provideLocaleDomainService() } }
        }
    }


    /**
     * Each factory is an extension on DirectDI, so every instance() call picks its binding from
     * the type of the constructor parameter it fills. The factories marked internal can also be
     * called from elsewhere in the same module.
     */
    internal companion object {
        private fun DirectDI.provideSettingsRepository(): MykDataStore = MykDataStoreImpl(
            configuration = instance(),
            dispatchersProvider = instance()
        )

        /**
         * Both arguments come from the imported modules or the host container, since this module
         * binds neither of their types itself.
         */
        private fun DirectDI.provideSessionRepository(): MykSessionRepository = MykSessionRepositoryImpl(
            sessionNative = instance(),
            featureFlagsConfiguration = instance()
        )

        private fun DirectDI.provideConnectRepository(): MykConnectRepository = MykConnectRepositoryImpl(
            nativeWrapper = instance(),
            dispatchersProvider = instance(),
            mykDataStore = instance()
        )

        /**
         * Because MykConnectionInteractor is bound as a singleton, these six dependencies are
         * resolved once, on the first request for the interactor.
         */
        private fun DirectDI.provideAuthDomainService(): MykConnectionInteractor = MykConnectionInteractorImpl(
            mykRepository = instance(),
            mykSessionRepository = instance(),
            configuration = instance(),
            mykAccountInfoRepository = instance(),
            licenseMykInteropInteractor = instance(),
            mykConnectRepository = instance(),
        )

        /**
         * licensingInteractor uses instanceOrNull. When nothing is bound for its type it receives
         * null instead of failing resolution, so this interactor can still be built without
         * licensing bindings.
         */
        private fun DirectDI.provideSupportDomainService(): AccountBasedAuthInteractor =
            MykTechnicalSupportInteractorImpl(
                context = instance(),
                configuration = instance(),
                emailLauncher = instance(),
                accountInfoInteractor = instance(),
                hardwareIdProvider = instance(),
                deviceInfoProvider = instance(),
                licensingInteractor = instanceOrNull(),
            )

        private fun DirectDI.provideRegionRepository(): RegionGateway = MykRegionRepositoryImpl(
            native = instance(),
        )

        internal fun DirectDI.provideRegionDomainService(): RegionSource = MykRegionInteractorImpl(
            repository = instance()
        )

        /**
         * The account info interactor combines the shared MykRepository, the account info
         * repository and the licence interop interactor. It runs on the dispatchers taken from the
         * coroutine module.
         */
        private fun DirectDI.provideAccountInfoDomainService(): AccountInfoInteractor = MykAccountInfoInteractorImpl(
            mykRepository = instance(),
            mykAccountInfoRepository = instance(),
            licenseInteropInteractor = instance(),
            dispatchersProvider = instance()
        )

        /**
         * ksnTimeControl is optional; with no binding it is passed as null.
         */
        private fun DirectDI.provideLicenseDomainService(): MykLicenseInteractor = MykLicenseInteractorImpl(
            repository = instance(),
            ksnTimeControl = instanceOrNull(),
            mykDisTokenRepository = instance(),
            licenseInteropInteractor = instance()
        )

        /**
         * This repository depends on the MykDataStore and MykConnectRepository singletons, so all
         * three share one data store instance.
         */
        private fun DirectDI.provideAccountInfoRepository(): MykAccountInfoRepository = MykAccountInfoRepositoryImpl(
            accountInfoWrapper = instance(),
            dataStore = instance(),
            connectRepository = instance(),
        )

        /**
         * This repository needs three separate wrapper-level inputs, all resolved from the
         * imported wrapper module.
         */
        private fun DirectDI.provideLicenseRepository(): LicenseInfoSource = MykLicenseRepositoryImpl(
            licenseWrapper = instance(),
            addLicenseNative = instance(),
            licenseInfoNative = instance(),
        )

        /**
         * This repository reuses the MykConnectRepository singleton, so the connect repository
         * instance is shared with the account info repository and the connection interactor.
         */
        private fun DirectDI.providePortalAuthTokenRepository(): MykRepository = MykRepositoryImpl(
            connectRepository = instance(),
            portalNative = instance()
        )

        /**
         * The locale service is built here, but it is registered only through the OnceTask set in
         * buildModule.
         */
        private fun DirectDI.provideLocaleDomainService(): MykLocaleService = MykLocaleService(
            mykLocaleWrapper = instance(),
            configuration = instance(),
            dispatchersProvider = instance(),
        )

        /**
         * XmppEventListener is an import alias for ActivationEventListener. Only its wrapper is
         * resolved.
         */
        private fun DirectDI.provideXmppRepository(): XmppChannelSource = XmppEventListener(
            wrapper = instance()
        )

        private fun DirectDI.provideDisTokenRepository(): DisTokenRepository = MykDisTokenRepositoryImpl(
            native = instance()
        )

        /**
         * This factory is a thin layer over the DisTokenRepository singleton, exposed as
         * DisTokenService.
         */
        internal fun DirectDI.provideDisTokenDomainService(): DisTokenService = MykDisTokenInteractorImpl(
            repository = instance()
        )

        internal fun DirectDI.provideXmppChannelService(): XmppChannelService = XmppChannelServiceImpl(
            xmppChannelSource = instance()
        )

        /**
         * The signed binding interactor is bound under DeviceInfo2 and takes only the licence
         * repository.
         */
        private fun DirectDI.provideSignedBindingDomainService(): DeviceInfo2 =
            MykSignedBindingInteractorImpl(
                mykLicenseRepository = instance()
            )

        /**
         * licenseInteropGateway is optional and is passed as null when its type has no binding,
         * while the other two dependencies must be bound.
         */
        private fun DirectDI.provideLicenseInteropDomainService(): AuthService = LicenseInteropReporter(
            mykRepository = instance(),
            mykLicenseRepository = instance(),
            licenseInteropGateway = instanceOrNull()
        )

        /**
         * licenseSource uses instanceOrNull, so a missing binding gives null rather than an error.
         * This module does bind LicenseSource itself, to MykRepositoryHolder, so in practice that
         * holder is what the interactor receives. The result is exposed as AccountInfoGateway.
         */
        internal fun DirectDI.provideLicenseInteropService(): AccountInfoGateway =
            MykLicenseInteropInteractorImpl(
                licenseSource = instanceOrNull(),
                repository = instance(),
                mykSignedBindingInteractor = instance(),
                dispatchersProvider = instance()
            )

        /**
         * MykInteractors bundles the connection interactor and the account info interactor,
         * resolving each through its own singleton binding.
         */
        internal fun DirectDI.provideLicenseCheckService(): MykInteractors = MykInteractorsImpl(
            mykConnectionInteractor = instance(),
            mykInfoInteractor = instance()
        )

        /**
         * The URL interactor takes both configuration views. Since both are provider bindings, it
         * captures whichever instances exist when the singleton is first built.
         */
        private fun DirectDI.provideUrlDomainService(): MykUrlInteractor = DefaultMykUrlInteractor(
            configuration = instance(),
            coreConfiguration = instance(),
            mykLicenseInteropInteractor = instance(),
            networkStateProvider = instance(),
            mykRepository = instance(),
            accountInfoInteractor = instance()
        )

        /**
         * The instance call for MykMobileWrapper still has to succeed, so building MobileGateway
         * requires a MykMobileWrapper binding in the container.
         */
        private fun DirectDI.provideMobileInfoProvider(): MobileGateway {
            // The wrapper is only resolved; the created instance does not take it.
            instance<MykMobileWrapper>()
            return DialogUtils(1)
        }

        /**
         * MykRepositoryHolder wraps the shared MykRepository singleton and exposes it as
         * LicenseSource.
         */
        private fun DirectDI.provideAuthLicenseSource(): LicenseSource =
            MykRepositoryHolder(mykRepository = instance())
    }

}
