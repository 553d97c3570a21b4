package com.dorrarex.platform.components.myk.auth.di

import android.content.Context
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.common.domain.WebViewErrorHandler
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.store.MykLicensesExecutor
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store.TrialAutoActivationExecutor
import org.kodein.di.DirectDI
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.ActivationComponentDependencies
import unnamed.ActivationComponentDependenciesImpl
import unnamed.ActivationFeature
import unnamed.ActivationFeatureImpl
import unnamed.ActivationRenewalInteractor
import unnamed.AndroidContextHolder
import unnamed.ApplicationInitializationInteractor
import unnamed.DiModuleBase
import unnamed.EventSink
import unnamed.FlagMarker
import unnamed.MessageReducer
import unnamed.MykAgreementInteractor
import unnamed.MykLicensesFeature
import unnamed.MykLicensesFeatureImpl
import unnamed.MykLicensesGateway
import unnamed.TrialAutoActivationStore

class ComponentsMykAuthDiConnectionModule(
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor
) : DiModuleBase() {

    companion object {
        /**
         * Hands back the interactor passed to the module's constructor, so the container shares
         * that one object instead of building its own.
         */
        private fun buildMykActivationLambda0(
            module: ComponentsMykAuthDiConnectionModule,
            bindProvider: DirectDI
        ): ApplicationInitializationInteractor = module.applicationInitializationInteractor

        private fun buildMykActivationLambda1(
            module: ComponentsMykAuthDiConnectionModule,
            bindProvider: DirectDI
        ): MykAgreementInteractor = module.mykAgreementInteractor

        /**
         * Needs a Context binding in the container; without it, building the gateway throws.
         */
        private fun buildMykActivationLambda10(bindProvider: DirectDI):
            MykLicensesGateway = AndroidContextHolder(
            context = bindProvider.instance<Context>()
        )

        private fun buildMykActivationLambda11(bindProvider: DirectDI): ActivationComponentDependencies =
            ActivationComponentDependenciesImpl(
                eventSinkFactory = bindProvider.factory(),
                isDevBuild = bindProvider.instance(),
                agreementComponentFactory = bindProvider.instance(),
                activationSuccessDialogFactory = bindProvider.instance(),
                applicationInitializationTracker = bindProvider.instance()
            )

        /**
         * The feature gets a factory rather than an executor, so it can build executors from the
         * same Args it was given.
         */
        private fun buildMykActivationLambda12(
            bindFactory: DirectDI,
            it: MykLicensesComponent.Args
        ): MykLicensesFeature = MykLicensesFeatureImpl(
            analytics = bindFactory.instance(),
            executorFactory = bindFactory.factory<MykLicensesComponent.Args, MykLicensesExecutor>(),
            reducer = bindFactory.instance(),
            args = it
        )

        /**
         * diHolder uses instanceOrNull, so an unbound holder gives the executor null instead of
         * failing resolution. Every other instance() call here throws if its type is not bound.
         */
        private fun buildMykActivationLambda13(
            bindFactory: DirectDI,
            it: MykLicensesComponent.Args
        ): MykLicensesExecutor = MykLicensesExecutor(
            // Optional dependency: may be absent from the container
            diHolder = bindFactory.instanceOrNull(),
            mykUrlProvider = bindFactory.instance(),
            mykLicenseProvider = bindFactory.instance(),
            mykAgreementInteractor = bindFactory.instance(),
            logger = bindFactory.instance(),
            accountInfoProvider = bindFactory.instance(),
            accountBasedAuthInteractor = bindFactory.instance(),
            args = it
        )

        /**
         * Takes nothing from the container; each call builds a new reducer.
         */
        private fun buildMykActivationLambda14(bindProvider: DirectDI): MessageReducer = MessageReducer()

        private fun buildMykActivationLambda15(bindProvider: DirectDI): ActivationFeature =
            ActivationFeatureImpl(
                eventSinkFactory = bindProvider.factory(),
                successDialogFactory = bindProvider.instance(),
                isDevBuild = bindProvider.instance()
            )

        /**
         * The store is exposed only as EventSink; callers resolving the concrete store type will
         * not find this binding.
         */
        private fun buildMykActivationLambda16(
            bindFactory: DirectDI,
            it: TrialAutoActivationComponent.Args
        ): EventSink = TrialAutoActivationStore(
            analytics = bindFactory.instance(),
            executorFactory = bindFactory.factory<TrialAutoActivationComponent.Args, TrialAutoActivationExecutor>(),
            args = it
        )

        /**
         * licenseProvider is optional: if it is not bound, the executor gets null. The remaining
         * dependencies must be bound or resolution fails.
         */
        private fun buildMykActivationLambda17(
            bindFactory: DirectDI,
            it: TrialAutoActivationComponent.Args
        ): TrialAutoActivationExecutor = TrialAutoActivationExecutor(
            // Optional dependency: may be absent from the container
            licenseProvider = bindFactory.instanceOrNull(),
            logger = bindFactory.instance(),
            accountInfoProvider = bindFactory.instance(),
            accountBasedAuthInteractor = bindFactory.instance(),
            args = it
        )

        /**
         * Unlike the executor, this diHolder is required: resolution fails when it is not bound.
         */
        private fun buildMykActivationLambda2(bindProvider: DirectDI): WebViewErrorHandler =
            WebViewErrorHandler(
                diHolder = bindProvider.instance(),
                dispatchersProvider = bindProvider.instance()
            )

        /**
         * Returns ActivationRenewalInteractor typed as FlagMarker, so only the FlagMarker type
         * resolves to it.
         */
        private fun buildMykActivationLambda3(bindProvider: DirectDI): FlagMarker =
            ActivationRenewalInteractor(
                eventSinkFactory = bindProvider.factory(),
                successDialogFactory = bindProvider.instance(),
                isDevBuild = bindProvider.instance()
            )
    }
}
