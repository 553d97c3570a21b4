package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.store.AutoActivationExecutor
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.ActivationLicenseProvider
import unnamed.ActivationRenewalComponentImpl
import unnamed.ActivationRenewalFeature
import unnamed.ActivationRenewalMessageReducer
import unnamed.AgreementComponentFactory
import unnamed.AgreementGateway
import unnamed.AgreementStoreWrapper
import unnamed.AutoActivationComponentFactory
import unnamed.AutoActivationComponentImpl
import unnamed.AutoActivationFeature
import unnamed.DefaultActivationComponentFactory
import unnamed.DefaultAgreementComponentFactory
import unnamed.DiModuleBase
import unnamed.LinkOpener
import unnamed.UserLinkIntentHandler

/*
 * Dependency bindings that build the activation renewal, auto-activation and agreement components.
 */
internal class ComponentsMykAuthDiConnectionModule : DiModuleBase() {

    private fun DI.Builder.buildMykAgreement() {
        // A provider binding builds a new factory on each retrieval; nothing is shared between
        // lookups.
        bindProvider<AgreementComponentFactory> { createAgreementComponentFactory() }

        // Bound as a factory, so every call with its own Args builds a new wrapper;
        // createAgreementComponentFactory reaches it through factory().
        bindFactory<AgreementStore.Args, AgreementStoreWrapper> { args: AgreementStore.Args ->
            createAgreementStoreWrapper(args)
        }

        bindProvider<UserLinkIntentHandler> { createUserLinkIntentHandler() }
        bindProvider<AgreementGateway> { createAgreementGateway() }
    }

}

private fun DirectDI.createAutoActivationFactory(): AutoActivationComponentFactory =
    DefaultActivationComponentFactory(
        componentFactory = factory(),
        autoActivationAnalytics = instance(),
        flagMarker = instance(),
        optionalMarker = instance(),
    )

/**
 * Executors come from a factory binding, so they are built later with arguments rather than
 * resolved here.
 */
private fun DirectDI.createAutoActivationComponent(args: AutoActivationComponent.Args): AutoActivationFeature =
    AutoActivationComponentImpl(
        activationAnalytics = instance(),
        autoActivationExecutorFactory = factory(),
        args = args,
    )

/**
 * The license provider is optional: instanceOrNull gives null when none is bound, so the executor
 * must work without one.
 */
private fun DirectDI.createAutoActivationStore(
    args: AutoActivationComponent.Args,
): AutoActivationExecutor = AutoActivationExecutor(
    licenseProvider = instanceOrNull<ActivationLicenseProvider>(),
    activationLogger = instance(),
    browserInteractor = instance(),
    accountBasedAuthInteractor = instance(),
    args = args,
)

private fun DirectDI.createAgreementComponentFactory(): AgreementComponentFactory =
    DefaultAgreementComponentFactory(
        agreementStoreWrapperFactory = factory(),
        analytics = instance(),
        agreementSettings = instance(),
    )

private fun DirectDI.createAgreementStoreWrapper(args: AgreementStore.Args): AgreementStoreWrapper =
    AgreementStoreWrapper(
        analytics = instance(),
        intentHandler = instance(),
        args = args,
    )

/**
 * Needs the AgreementGateway binding, which is registered in the same builder.
 */
private fun DirectDI.createUserLinkIntentHandler(): UserLinkIntentHandler =
    UserLinkIntentHandler(gateway = instance())

/**
 * The gateway is a LinkOpener, so it needs a context binding.
 */
private fun DirectDI.createAgreementGateway(): AgreementGateway =
    LinkOpener(context = instance())

/**
 * The executor is resolved without arguments, matching createActivationRenewalStore, which takes
 * none.
 */
private fun DirectDI.createActivationRenewalComponent(args: ActivationRenewalComponent.Args): ActivationRenewalFeature =
    ActivationRenewalComponentImpl(
        activationAnalytics = instance(),
        activationRenewalExecutor = instance(),
        renewalMessageReducer = instance(),
        args = args,
    )

/**
 * As with auto-activation, licenseInfoProvider is null when no ActivationLicenseProvider is bound.
 */
private fun DirectDI.createActivationRenewalStore(): ActivationRenewalExecutor = ActivationRenewalExecutor(
    licenseInfoProvider = instanceOrNull<ActivationLicenseProvider>(),
    errorHandler = instance(),
    activationLogger = instance(),
    browserInteractor = instance(),
    accountBasedAuthInteractor = instance(),
)

private fun DirectDI.createMessageReducer(): ActivationRenewalMessageReducer =
    ActivationRenewalMessageReducer()
