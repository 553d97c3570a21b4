package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.gui.base.contextmenu.ContextMenuDialogFragment
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.licensing.di.ComponentsLicensingDiConnectionModule
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import org.kodein.di.DirectDI

/**
 * Runs one of several single-argument callbacks, chosen by [kind], against [target].
 */
class DispatchFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and arg to the types it expects, so a kind paired with the wrong
     * objects throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0, Decompose's restore of saved child states (a library lambda R8 merged in),
            // is dropped.
            // Kinds 2, 4 to 8 and 15 are the modules' binding lambdas that read the module's own
            // configuration (the same bodies stand inline in the modules).
            2 -> (target as ComponentsActivationCodeDiConnectionModule).activationConfigurationProvider()
            4 -> (target as ComponentsDeviceInfoDiConnectionModule).configuration
            5 -> (target as ComponentsKsnStatisticsDiConnectionModule).ksnStatisticsConfigurationProvider()
            6 -> {
                (target as ComponentsLicensingDiConnectionModule).componentsLicensingConfigurationProvider(arg as DirectDI)
                // The configureInstance result is discarded; this kind always returns null.
                null
            }
            7 -> (target as ComponentsMykDecoderDiConnectionModule).mykDecoderConfigurationProvider()
            8 -> (target as ComponentsMykDiConnectionModule).componentsMykCoreConfigurationProvider(arg as DirectDI)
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
            21 -> {
                val args = target as ActivationRenewalComponent.Args
                val scope = arg as BootstrapperScope
                scope.dispatch(ActivationRenewalAction.GetRenewalForm(args.renewalForm))
                Unit
            }
            // Kind 26 (region error dialog analytics the region component has not; it reports
            // through its own dialog factory), built by no file, is dropped.
            28 -> {
                val args = target as MykLicensesComponent.Args
                val scope = arg as BootstrapperScope
                scope.dispatch(RequestCommercialLicenses(args.licenseFilter))
                Unit
            }
            // Kinds 1, 3, 9, 11, 18, 20, 22, 23, 27 and the QR-result branch (any other kind), which no
            // file builds and whose types exist nowhere, are dropped; other values do nothing.
            else -> Unit
        }
    }
}
