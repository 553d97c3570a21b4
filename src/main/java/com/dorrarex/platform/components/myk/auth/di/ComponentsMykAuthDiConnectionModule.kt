package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.AccountBasedLicenseInteractor
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule

import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.new
import unnamed.AccountBasedActivationComponentImpl
import unnamed.AccountBasedActivationSource
import unnamed.ActivationComponentFactories
import unnamed.AgreementAnalytics
import unnamed.ApplicationInitializationInteractor
import unnamed.DiModuleBase
import unnamed.MykAgreementInteractor
import unnamed.MykWizardAnalyticsInteractor

class ComponentsMykAuthDiConnectionModule(
    private val commonUiConnectionModule: CommonUiConnectionModule,
    private val componentsMykDiConnectionModule: ComponentsMykDiConnectionModule,
    private val activationCodeDiConnectionModule: ComponentsActivationCodeDiConnectionModule,
    private val ssoDiConnectionModule: SsoDiConnectionModule,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykWizardAnalyticsInteractorFactory: (SignInContext) -> MykWizardAnalyticsInteractor,
    private val mykWizardConfiguration: () -> AgreementAnalytics,
) : DiModuleBase() {

    // Registers the bindings used by the account-based activation flow.
    private fun DI.Builder.buildAccountBased() {
        // Provider binding: every retrieval builds a new ActivationComponentFactories and resolves
        // all its dependencies again.
        bindProvider<ActivationComponentFactories> {
            ActivationComponentFactories(
                accountBasedActivationSourceFactory =
                    factory<AccountBasedActivationComponent.Args, AccountBasedActivationSource>(),
                activationSuccessDialogFactory = instance(),
                signInMarker = instance(),
                accountBasedActivationConfig = instance(),
                agreementComponentFactory = instance(),
                licenseAgreementsComponentFactory = instance(),
                agreementAnalytics = instance(),
            )
        }

        // The component gets a function from Args to executor instead of a ready executor, so it
        // can create executors later with whatever Args it passes. That function is resolved from
        // the binding below each time this factory runs.
        bindFactory<AccountBasedActivationComponent.Args, AccountBasedActivationSource> {
            AccountBasedActivationComponentImpl(
                analytics = instance(),
                accountBasedActivationExecutorFactory =
                    factory<AccountBasedActivationComponent.Args, AccountBasedActivationExecutor>(),
                args = it,
                mykAgreementInteractor = instance(),
            )
        }

        // Every call builds a new executor for the given Args. The analytics interactor is looked
        // up with the args' sign-in context, so a binding that takes a SignInContext argument must
        // exist, or resolution fails when this factory runs.
        bindFactory<AccountBasedActivationComponent.Args, AccountBasedActivationExecutor> {
            AccountBasedActivationExecutor(
                accountBasedLicenseInteractor = instance(),
                mykConnectionInteractor = instance(),
                accountInfoInteractor = instance(),
                mykExecutorsHelper = instance(),
                accountBasedAuthInteractor = instance(),
                logger = instance(),
                accountInfoProvider = instance(),
                mykAgreementInteractor = instance(),
                applicationInitializationInteractor = instance(),
                activationLicenseProvider = instance(),
                analyticsInteractor = instance(arg = it.signInContext),
                autofillInteractor = instance(),
                args = it,
            )
        }

        // new() fills each constructor parameter from the container by type, so every parameter
        // type needs a binding. Each request gets a fresh instance.
        bindProvider<AccountBasedLicenseInteractor> { new(::AccountBasedLicenseInteractor) }
    }
}
