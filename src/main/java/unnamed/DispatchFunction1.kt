package unnamed

import androidx.lifecycle.Lifecycle
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.domain.db.`DbInteractor$OpenDbResult`
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.gui.base.contextmenu.ContextMenuDialogFragment
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.licensing.di.ComponentsLicensingDiConnectionModule
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Runs one of several single-argument callbacks, chosen by [kind], against [target].
 */
class DispatchFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and arg to the types it expects, so a kind paired with the wrong
     * objects throws ClassCastException. Any kind above 28 falls to the last branch, which treats
     * target as a DefaultQrCodeComponent.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0, Decompose's restore of saved child states (a library lambda R8 merged in),
            // is dropped.
            1 -> {
                val dispatcher = target as EventDispatcher
                dispatcher.dispatch(ValueChanged(arg))
                Unit
            }
            // Kinds 2, 4 to 8 and 15 are the modules' binding lambdas that read the module's own
            // configuration (the same bodies stand inline in the modules).
            2 -> (target as ComponentsActivationCodeDiConnectionModule).activationConfigurationProvider()
            // This kind ignores arg and returns target itself, cast to SingletonInstance.
            3 -> target as SingletonInstance
            4 -> (target as ComponentsDeviceInfoDiConnectionModule).configuration
            5 -> (target as ComponentsKsnStatisticsDiConnectionModule).ksnStatisticsConfigurationProvider()
            6 -> {
                (target as ComponentsLicensingDiConnectionModule).componentsLicensingConfigurationProvider(arg as DirectDI)
                // The configureInstance result is discarded; this kind always returns null.
                null
            }
            7 -> (target as ComponentsMykDecoderDiConnectionModule).mykDecoderConfigurationProvider()
            8 -> (target as ComponentsMykDiConnectionModule).componentsMykCoreConfigurationProvider(arg as DirectDI)
            9 -> {
                val binder = target as LifecycleBinder
                val lifecycle = arg as Lifecycle
                lifecycle.addObserver(binder.observer)
                Unit
            }
            11 -> {
                val provider = target as ModuleListProvider
                val builder = arg as DI.MainBuilder
                // Set before the imports, so the flag is already on the builder while they run.
                builder.fullDescriptionOnError = true
                for (entry in provider.invoke() as Iterable<ModuleImport>) {
                    // importOnce skips a module that has already been imported, so a repeated
                    // entry in the provider's list does not add its bindings twice.
                    builder.importOnce(entry.module, entry.allowOverride)
                }
                Unit
            }
            12 -> {
                val sheet: BaseExpandedBottomSheet = target as ContextMenuDialogFragment
                sheet.dismissSafely()
                Unit
            }
            15 -> (target as CoroutinesDiConnectionModule).let { module ->
                CoroutineDispatchers(module.mainDispatcher, module.defaultDispatcher, module.ioDispatcher)
            }
            17 -> {
                val entity = target as IEntity
                val other = arg as IEntity
                // Two entities match on guid alone; every other field is ignored.
                other.guid == entity.guid
            }
            18 -> {
                val item = target as ListItem
                val entity = arg as IEntity
                // The item must be an EntityListItem; any other ListItem subtype throws
                // ClassCastException.
                entity.guid == (item as EntityListItem).entity.guid
            }
            20 -> {
                val handler = target as DbOpenHandler
                val result = arg as `DbInteractor$OpenDbResult`
                // Only SUCCESS hides the progress indicator; every other result leaves it shown.
                if (result == `DbInteractor$OpenDbResult`.SUCCESS) {
                    handler.progress.setShown(false)
                }
                Unit
            }
            21 -> {
                val args = target as ActivationRenewalComponent.Args
                val scope = arg as BootstrapperScope
                scope.dispatch(ActivationRenewalAction.GetRenewalForm(args.renewalForm))
                Unit
            }
            22 -> {
                val output = (target as DefaultAutoActivationComponent).output
                val action = arg as DialogAction
                when (action) {
                    // Close and dismiss both end the flow the same way. An action outside these
                    // five throws NoWhenBranchMatchedException.
                    CloseAction, DismissAction -> output.invoke(AutoActivationClosed)
                    RetryAction -> output.invoke(AutoActivationRetry)
                    HelpAction -> output.invoke(AutoActivationHelp)
                    AlternativeAction -> output.invoke(AutoActivationAlternative)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            23 -> {
                val component = target as DefaultAutoLoginComponent
                val action = arg as ErrorDialogAction
                // The action is logged, passed to the store, and then reported to analytics, in
                // that order.
                logDebug("onActionClicked error dialog $action")
                component.store.accept(AutoLoginErrorDialogActionClicked(action))
                component.analytics.report(AnalyticsEvent.AUTO_LOGIN_ERROR_DIALOG_ACTION, EventParams(10))
                Unit
            }
            // Kind 24, essenty DefaultBackDispatcher's enabled-state listener (BackCallbackDispatcher is a
            // listed copy of it), is a library lambda and is dropped.
            26 -> {
                val component = target as DefaultMykChooseRegionComponent
                val action = arg as ErrorDialogAction
                logDebug("onActionClicked error dialog $action")
                component.store.accept(ActionClickedEvent(action))
                component.analytics.report(AnalyticsEvent.REGIONS_ERROR_DIALOG_ACTION, EventParams(25))
                Unit
            }
            27 -> {
                val output = (target as DefaultMykLicensesComponent).output
                val action = arg as DialogAction
                // Only CloseAction closes. Every other action, including a dismiss, is reported as
                // a selection.
                if (action == CloseAction) {
                    output.invoke(MykLicensesClosed)
                } else {
                    output.invoke(MykLicensesActionSelected)
                }
                Unit
            }
            28 -> {
                val args = target as MykLicensesComponent.Args
                val scope = arg as BootstrapperScope
                scope.dispatch(RequestCommercialLicenses(args.licenseFilter))
                Unit
            }
            else -> {
                val component = target as DefaultQrCodeComponent
                val output = component.output
                val result = arg as QrScanResult
                when (result) {
                    is QrScanFailed -> component.analytics.trackEvent(QrCodeAnalyticsEvent.SCAN_FAILED, QrCodeEventParams(6))
                    // Cancellation is matched by equality, while the other results are matched by
                    // type.
                    QrScanCancelled -> output.invoke(QrCodeCancelled)
                    is QrScanSucceeded -> output.invoke(QrCodeScanned(result.value))
                    is QrScanClosed -> output.invoke(QrCodeClosed)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
