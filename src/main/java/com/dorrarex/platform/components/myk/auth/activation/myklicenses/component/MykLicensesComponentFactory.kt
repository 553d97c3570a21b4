/*
 * Turns each navigation configuration of [DefaultMykLicensesComponent] into its child. In dialog
 * mode the child is a dialog renderer or component, and in any other mode it is a stack child.
 * Every callback handed to a child is a lambda object bound to the component, so child events flow
 * back into it. Plain dismissals go straight to the component's dialog navigation. Both arguments
 * arrive untyped and are cast on entry, so the mode must match the navigation slot that calls the
 * factory.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import unnamed.ActivationErrorSnackbar
import unnamed.ActivationRenewalChild
import unnamed.ActivationRenewalComponentFactory
import unnamed.ActivationRenewalComponentImpl
import unnamed.AgreementChild
import com.arkivanov.decompose.ComponentContext
import unnamed.ComponentLambda
import unnamed.ConfigLambda
import unnamed.LicenseDialogRenderer
import unnamed.MykLicensesChild
import unnamed.MykLicensesComponentLambda
import unnamed.MykStatementRequestDialogRenderer
import unnamed.MykStatementRequestLambda
import unnamed.NoConnectionDialog
import unnamed.StatelessLambda
import unnamed.createLicenseResult

/**
 * Child factory of [DefaultMykLicensesComponent].
 * [mode] 0 builds dialog children from a [DefaultMykLicensesComponent.DialogConfig],
 * any other [mode] builds stack children from a [DefaultMykLicensesComponent.Config].
 */
internal class MykLicensesComponentFactory(
    val component: DefaultMykLicensesComponent,
    val mode: Int,
) : (Any?, Any?) -> Any {

    /**
     * Each inner when is used as a value with no else branch, so every config subtype needs a
     * branch here. A new subtype will not compile until one is added.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (mode) {
        0 -> {
            val dialogNavigation = component.dialogNavigation
            // A config of the wrong type fails here with ClassCastException before any child is
            // built, for example when a factory built for the stack is given to the dialog slot.
            val config = p1 as DefaultMykLicensesComponent.DialogConfig
            val context = p2 as ComponentContext
            when (config) {
                is DefaultMykLicensesComponent.DialogConfig.ActivationErrorDialog -> createLicenseResult(
                    component.activationLicenseProvider,
                    context,
                    config.resultCode,
                    dialogNavigation::dismiss,
                    ConfigLambda(6, component, config),
                )
                is DefaultMykLicensesComponent.DialogConfig.MykStatementRequestDialog -> MykStatementRequestDialogRenderer(
                    MykStatementRequestLambda(component, config, 0),
                    StatelessLambda(18),
                    MykStatementRequestLambda(component, config, 1),
                )
                is DefaultMykLicensesComponent.DialogConfig.OpenErrorSnackbar -> ActivationErrorSnackbar(
                    config.error,
                    MykLicensesComponentLambda(component, 0),
                )
                // Only this branch and the activation error branch use the child context. The
                // other dialogs are renderers that receive no context.
                DefaultMykLicensesComponent.DialogConfig.ActivationSuccessDialog ->
                    component.activationSuccessDialogFactory.create(context, MykLicensesComponentLambda(component, 1))
                DefaultMykLicensesComponent.DialogConfig.SuggestBuyLicenseDialog -> LicenseDialogRenderer(
                    MykLicensesComponentLambda(component, 2),
                    MykLicensesComponentLambda(component, 3),
                )
                // Both no-connection variants share one renderer. This one only dismisses through
                // dialog navigation, while the licenses variant below routes its two actions back
                // into the component.
                DefaultMykLicensesComponent.DialogConfig.NoConnectionDialog ->
                    NoConnectionDialog(onDismiss = dialogNavigation::dismiss)
                DefaultMykLicensesComponent.DialogConfig.NoConnectionLicensesDialog -> NoConnectionDialog(
                    MykLicensesComponentLambda(component, 4),
                    MykLicensesComponentLambda(component, 5),
                )
            }
        }
        else -> {
            val config = p1 as DefaultMykLicensesComponent.Config
            val childComponentContext = p2 as ComponentContext
            when (config) {
                is DefaultMykLicensesComponent.Config.MykLicenses -> MykLicensesChild
                is DefaultMykLicensesComponent.Config.Agreement -> {
                    // The agreement child gets the stack's child context and the purpose carried
                    // by the config, and it reports back through a component lambda.
                    val agreementComponent = component.agreementComponentFactory.create(
                        childComponentContext,
                        config.agreementPurpose,
                        MykLicensesComponentLambda(component, 6),
                    )
                    AgreementChild(agreementComponent)
                }
                is DefaultMykLicensesComponent.Config.ActivationRenewal -> {
                    val renewalComponentFactory = component.activationRenewalComponentFactory
                    val renewalForm = config.renewalForm
                    val outCallback = ComponentLambda(component, 27)
                    // This throws ClassCastException if the injected renewal factory is another
                    // implementation. The renewal component is then built directly from that
                    // factory's fields, with the config's renewal form wrapped in Args.
                    val factory = renewalComponentFactory as ActivationRenewalComponentFactory
                    ActivationRenewalChild(
                        ActivationRenewalComponentImpl(
                            childComponentContext,
                            factory.storeContext,
                            factory.activationSuccessDialogFactory,
                            factory.optionalMarker,
                            ActivationRenewalComponent.Args(renewalForm),
                            outCallback,
                        ),
                    )
                }
            }
        }
    }
}
