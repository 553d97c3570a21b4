package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.store.AutoActivationExecutor
import com.dorrarex.platform.components.myk.auth.activation.common.domain.WebViewErrorHandler
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.store.MykLicensesExecutor
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store.TrialAutoActivationExecutor
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.Provider
import org.kodein.type.generic
import unnamed.ActivationDependenciesHolder
import unnamed.ActivationFeature
import unnamed.ActivationRenewalComponentImpl
import unnamed.AgreementAnalytics
import unnamed.AgreementSettings
import unnamed.ApplicationInitializationInteractor
import unnamed.AuthErrorDialogComponentFactory
import unnamed.AuthErrorDialogFactory
import unnamed.AutoActivationComponentImpl
import unnamed.AutoActivationFeature
import unnamed.BinaryOperation
import unnamed.ConfigMarker2
import unnamed.DeleteAccountDialogComponentFactory
import unnamed.DiBindingDispatcher
import unnamed.DiBindingFactory
import unnamed.DiModuleBase
import unnamed.DialogChildFactory
import unnamed.EmptyAdapter
import unnamed.EmptyInterface2
import unnamed.EmptyInterface2Impl
import unnamed.EmptyMarker
import unnamed.EventSink
import unnamed.FactoryLambda
import unnamed.FlagMarker
import unnamed.FunctionDispatcher3
import unnamed.HCaptchaComponentFactory
import unnamed.HCaptchaComponentFactoryImpl
import unnamed.MarkerImpl
import unnamed.MessageReducer
import unnamed.MessageReducer2
import unnamed.ModuleFactory
import unnamed.ModuleProviderDispatcher
import unnamed.MykAgreementInteractor
import unnamed.MykLicensesFeature
import unnamed.MykLicensesGateway
import unnamed.SsoSessionCache
import unnamed.SsoSessionCacheImpl

/**
 * The configuration is passed as a function rather than a value, so it is read only when the
 * binding that calls it is resolved, not when the module is built.
 */
public class ComponentsMykAuthDiConnectionModule(
  private val mykWizardConfiguration: () -> AgreementAnalytics
) : DiModuleBase() {

  /**
   * Provider bindings create a new instance on every retrieval. Each binding has no tag and
   * default override settings, so binding one of these types a second time in the same container
   * would clash.
   */
  private fun buildDialogs(builder: DI.Builder) {
    builder.Bind(null, null, Provider(builder.contextType, generic<HCaptchaComponentFactory>(), ModuleProviderDispatcher(26)))
    builder.Bind(null, null, Provider(builder.contextType, generic<AuthErrorDialogFactory>(), ModuleProviderDispatcher(27)))
    builder.Bind(null, null, Provider(builder.contextType, generic<ConfigMarker2>(), ModuleProviderDispatcher(28)))
    builder.Bind(null, null, Provider(builder.contextType, generic<AgreementSettings>(), ModuleProviderDispatcher(29)))
    builder.Bind(null, null, Provider(builder.contextType, generic<EmptyInterface2>(), DiBindingFactory(0)))
    builder.Bind(null, null, Provider(builder.contextType, generic<DialogChildFactory>(), DiBindingFactory(1)))
    builder.Bind(null, null, Provider(builder.contextType, generic<SsoSessionCache>(), DiBindingFactory(2)))
    builder.Bind(null, null, Provider(builder.contextType, generic<DeleteAccountDialogComponentFactory>(), DiBindingFactory(4)))
  }

  private fun buildMykActivation(builder: DI.Builder) {
    // These dispatchers receive this module, so the bindings keep a reference to it.
    builder.Bind(null, null, Provider(builder.contextType, generic<ApplicationInitializationInteractor>(), ModuleFactory(this, 0)))
    builder.Bind(null, null, Provider(builder.contextType, generic<MykAgreementInteractor>(), ModuleFactory(this, 2)))
    builder.Bind(null, null, Provider(builder.contextType, generic<WebViewErrorHandler>(), DiBindingDispatcher(25)))
    builder.Bind(null, null, Provider(builder.contextType, generic<FlagMarker>(), DiBindingDispatcher(26)))
    // Factory bindings take an argument. Callers must supply an ActivationRenewalComponent.Args to
    // get an instance, and each call yields a new object.
    builder.Bind(null, null, Factory(builder.contextType, generic<ActivationRenewalComponent.Args>(), generic<ActivationRenewalComponentImpl>(), FunctionDispatcher3(27)))
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationRenewalExecutor>(), DiBindingDispatcher(27)))
    builder.Bind(null, null, Provider(builder.contextType, generic<MessageReducer2>(), DiBindingDispatcher(28)))
    builder.Bind(null, null, Provider(builder.contextType, generic<AutoActivationFeature>(), DiBindingDispatcher(29)))
    // These two bindings share the argument type but return different types, so Kodein keeps them
    // as separate bindings. The same holds for the licenses and trial pairs below.
    builder.Bind(null, null, Factory(builder.contextType, generic<AutoActivationComponent.Args>(), generic<AutoActivationComponentImpl>(), FunctionDispatcher3(28)))
    builder.Bind(null, null, Factory(builder.contextType, generic<AutoActivationComponent.Args>(), generic<AutoActivationExecutor>(), FunctionDispatcher3(29)))
    builder.Bind(null, null, Provider(builder.contextType, generic<MykLicensesGateway>(), ModuleProviderDispatcher(0)))
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationDependenciesHolder>(), ModuleProviderDispatcher(5)))
    builder.Bind(null, null, Factory(builder.contextType, generic<MykLicensesComponent.Args>(), generic<MykLicensesFeature>(), FactoryLambda(12)))
    builder.Bind(null, null, Factory(builder.contextType, generic<MykLicensesComponent.Args>(), generic<MykLicensesExecutor>(), FactoryLambda(17)))
    builder.Bind(null, null, Provider(builder.contextType, generic<MessageReducer>(), ModuleProviderDispatcher(22)))
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationFeature>(), DiBindingFactory(3)))
    builder.Bind(null, null, Factory(builder.contextType, generic<TrialAutoActivationComponent.Args>(), generic<EventSink>(), FactoryLambda(24)))
    builder.Bind(null, null, Factory(builder.contextType, generic<TrialAutoActivationComponent.Args>(), generic<TrialAutoActivationExecutor>(), FactoryLambda(25)))
  }

  // Creators behind the provider bindings registered in buildDialogs, in binding order.
  private fun buildDialogsLambda0(it: DirectDI): HCaptchaComponentFactory =
      HCaptchaComponentFactoryImpl()

  /**
   * Like the creator above, these ignore the container argument and construct their object with no
   * dependencies.
   */
  private fun buildDialogsLambda1(it: DirectDI): AuthErrorDialogFactory =
      AuthErrorDialogComponentFactory()

  private fun buildDialogsLambda2(it: DirectDI): ConfigMarker2 =
      EmptyMarker()

  private fun buildDialogsLambda3(it: DirectDI): AgreementSettings =
      EmptyAdapter()

  private fun buildDialogsLambda4(it: DirectDI): EmptyInterface2 =
      EmptyInterface2Impl()

  private fun buildDialogsLambda5(it: DirectDI): DialogChildFactory =
      MarkerImpl()

  private fun buildDialogsLambda6(it: DirectDI): SsoSessionCache =
      SsoSessionCacheImpl()

  private fun buildDialogsLambda7(it: DirectDI): DeleteAccountDialogComponentFactory =
      BinaryOperation()

  /**
   * Invokes the supplied function on every resolution. Nothing is cached here, so each caller gets
   * whatever the function returns at that moment.
   */
  private fun buildModuleLambda0(module: ComponentsMykAuthDiConnectionModule, it: DirectDI):
      AgreementAnalytics = module.mykWizardConfiguration.invoke()
}
