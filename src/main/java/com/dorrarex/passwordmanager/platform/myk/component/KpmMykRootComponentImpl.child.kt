/*
 * Builds the component for each navigation configuration. For Myk it turns the optional auto-login
 * arguments, the market, the region and the services provider into wizard settings. It then
 * unpacks those settings into MykRootComponent.Args and creates the root wizard, whose completion
 * runs handleMykCompletion in the component's coroutine scope. The activation and clipboard
 * configurations take their dependencies from a cast factory, and every branch wraps its new
 * component in ComponentChild.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop
import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent
import com.dorrarex.platform.components.myk.auth.main.root.component.MykRootComponent
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegistrationDataArgs
import com.dorrarex.platform.components.myk.auth.models.ActivationScenario
import com.dorrarex.platform.components.myk.auth.models.KlProduct
import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.AutoLoginEntry
import unnamed.CommonOptions
import unnamed.ComponentChild
import unnamed.DefaultActivationComponentFactory as DefaultAutoActivationComponentFactory
import unnamed.DefaultEntry
import unnamed.MykWizardAnalyticsImpl as DefaultMykAnalyticsInteractor
import unnamed.DefaultClipboardComponent as DefaultMykClipboardComponent
import unnamed.FactoryStoreProvider as DefaultMykClipboardComponentFactory
import unnamed.DefaultMykRootComponentFactory
import unnamed.TrialAutoActivationImpl as DefaultTrialAutoActivationComponent
import unnamed.ActivationFeatureImpl as DefaultTrialAutoActivationComponentFactory
import unnamed.NoPreselectedCountry
import unnamed.PreselectedCountry
import unnamed.QrAutoLoginType
import unnamed.RegistrationData
import unnamed.RegistrationDataWithAppName
import unnamed.RssAutoLoginType
import unnamed.SsoOptions
import unnamed.AuthOptions as SsoSettings
import unnamed.MykWizardSettings as WizardSettings

/**
 * Called with the configuration and the ComponentContext for one stack entry. The when covers the
 * sealed Config, so adding a variant needs a new branch here.
 */
internal fun KpmMykRootComponentImpl.child(context: Config, componentContext: ComponentContext): KpmMykRootComponent.Child {
    // The Myk branch first sets the analytics interactor's first-run flag from isFrw, which needs
    // that interactor to be a DefaultMykAnalyticsInteractor or the cast throws.
    when (context) {
        is Config.Myk -> {
            (kpmMykAnalyticsInteractor as DefaultMykAnalyticsInteractor).isFirstRunWizard = context.isFrw

            // Null arguments mean no auto-login. Rss arguments become registration data tagged
            // with the Kpm product, and Qr arguments carry only their token.
            val autoLoginType = when (val args = context.autoLoginArgs) {
                null -> null
                is AutoLoginArgs.Rss -> RssAutoLoginType(
                    RegistrationDataWithAppName(
                        registrationData = RegistrationData(
                            email = args.email,
                            registrationExchangeData = args.data,
                        ),
                        klProduct = KlProduct.Kpm,
                                        )
                )

                is AutoLoginArgs.Qr -> QrAutoLoginType(args.qrCodeToken)
            }
            // Any auto-login type selects AutoLoginEntry; without one DefaultEntry is used, which
            // later yields null auto-login args.
            val entry = if (autoLoginType != null) AutoLoginEntry(autoLoginType) else DefaultEntry

            // Null args counts as false, so the back button shows only when the flag is
            // explicitly true.
            val showBackNavigation = args?.showBackRootNavigation == true
            val common = CommonOptions(13, showBackNavigation, context.isFrw)
            // Read once, so the sort priority and the country preselection both follow the same
            // market answer.
            val isChina = AppUtils2.isChinaMarket
            // The China market is checked before Russia, so a China build gets CN even when the
            // Russia check would pass; everything else gets OTHER.
            val sortPriority = if (isChina) {
                SsoListRegionSortPriority.CN
            } else if (CountryCodeUtils.isRussia(application)) {
                SsoListRegionSortPriority.RU
            } else {
                SsoListRegionSortPriority.OTHER
            }
            // The Huawei flag is true only when the resolved services provider equals HUAWEI.
            val ssoOptions = SsoOptions(sortPriority, servicesProviderInteractor.resolveServicesProvider() == ServicesProvider.HUAWEI)
            // A country is preselected only on the China market, taken from the current locale's
            // country and language tag; elsewhere nothing is preselected.
            val countrySelection = if (isChina) {
                PreselectedCountry(CountryCodeUtils.locale.value.country, CountryCodeUtils.locale.value.toLanguageTag())
            } else {
                NoPreselectedCountry
            }
            // The activation scenario is fixed to None for this wizard.
            val wizardSettings = WizardSettings(
                common,
                SsoSettings(ssoOptions, countrySelection),
                ActivationScenario.None
            )

            // The concrete factory type is needed to reach its sub-factories and connection
            // interactor; any other implementation makes the cast throw ClassCastException.
            val factory = mykRootComponentFactory as DefaultMykRootComponentFactory
            val commonSettings = wizardSettings.common
            val license = wizardSettings.license
            // Converts the entry back into wizard arguments. A Qr type gives its token, and an Rss
            // type gives its email, exchange data and product. DefaultEntry fails the safe cast
            // and gives null.
            val autoLoginTypeArgs = (entry as? AutoLoginEntry)?.let { autoLoginEntry ->
                when (val type = autoLoginEntry.type) {
                    is QrAutoLoginType -> AutoLoginTypeArgs.Qr(type.token)
                    is RssAutoLoginType -> {
                        val registrationData = type.registration.registrationData
                        AutoLoginTypeArgs.Rss(
                            RegistrationDataArgs(
                                registrationData.email,
                                registrationData.registrationExchangeData,
                                type.registration.klProduct
                            )
                        )
                    }
                }
            }
            val sso = wizardSettings.sso
            val options = sso.sso
            // NoPreselectedCountry maps to Default, and PreselectedCountry keeps its country code
            // and locale; any other region mode throws NoWhenBranchMatchedException.
            val regionModeArgs = when (val region = sso.regionMode) {
                NoPreselectedCountry -> RegionModeArgs.Default
                is PreselectedCountry -> RegionModeArgs.Preselected(region.countryCode, region.locale)
                else -> throw NoWhenBranchMatchedException()
            }
            // The arguments are positional, so their order must match the constructor. The
            // SSO-derived values fall back to false and OTHER when options is null.
            val rootArgs = MykRootComponent.Args(
                commonSettings.showBackOnInitialScreens,
                false,
                license.variant,
                false,
                autoLoginTypeArgs,
                options != null,
                license.filter,
                false,
                options?.isUsingHuaweiMobileServices ?: false,
                options?.ssoListRegionSortPriority ?: SsoListRegionSortPriority.OTHER,
                true,
                license.flag,
                commonSettings.showAuthSkip,
                regionModeArgs,
                wizardSettings.activationScenario,
                null,
                null,
                null,
                commonSettings.signInContext,
            )
            // The completion callback only launches a coroutine, so it returns at once and
            // handleMykCompletion runs asynchronously in coroutineScope.
            val component = DefaultMykRootComponent(
                componentContext,
                { authWizardResult ->
                    coroutineScope.launch {
                        // Called on the Config.Myk that built this screen, so completion sees the
                        // auto-login arguments the wizard was opened with; for example, Qr
                        // arguments trigger the preference write.
                        context.handleMykCompletion(
                            rootComponent = this@child,
                            authWizardResult = authWizardResult,
                        )
                    }
                },
                factory.mykSignInComponentFactory,
                factory.mykSsoSignInComponentFactory,
                factory.mykLicensesComponentFactory,
                factory.autoLoginComponentFactory,
                factory.accountBasedActivationComponentFactory,
                rootArgs,
                factory.mykConnectionInteractor,
            )
            // Wrapped in ComponentChild so it can be returned as KpmMykRootComponent.Child.
            return ComponentChild(component)
        }
        is Config.AutoActivation -> {
            // This branch needs the same concrete factory type. The lambda pops this screen off
            // the stack when the component invokes it, and the referrer code becomes the
            // component's arguments.
            val factory = autoActivationComponentFactory as DefaultAutoActivationComponentFactory
            val component = DefaultAutoActivationComponent(
                componentContext,
                factory.storeFactory,
                factory.activationRenewalComponentFactory,
                factory.activationSuccessDialogFactory,
                factory.activationErrorDialogFactory,
                { navigation.pop() },
                AutoActivationComponent.Args(context.referrerCode),
            )
            return ComponentChild(component)
        }
        is Config.TrialAutoActivation -> {
            // Built like auto-activation but without a renewal factory, with the trial code as its
            // argument.
            val factory = trialAutoActivationComponentFactory as DefaultTrialAutoActivationComponentFactory
            val component = DefaultTrialAutoActivationComponent(
                componentContext,
                factory.storeFactory,
                factory.activationSuccessDialogFactory,
                factory.activationErrorDialogFactory,
                { navigation.pop() },
                TrialAutoActivationComponent.Args(context.trialCode),
            )
            return ComponentChild(component)
        }
        Config.MykClipboard -> {
            val factory = mykClipboardComponentFactory as DefaultMykClipboardComponentFactory
            // The clipboard component gets an empty callback, so anything it reports through it
            // has no effect here.
            val component = DefaultMykClipboardComponent(
                componentContext,
                factory.storeFactory,
                {}
            )
            return ComponentChild(component)
        }
    }
}
