package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent.Footer
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.store.MykLicensesExecutor

/**
 * The store is created once per feature instance; its initial state has no footer and takes the
 * back-arrow flag from args. On start it asks for the commercial licences of args' filter.
 */
internal class MykLicensesFeatureImpl(
    storeFactory: StoreFactory,
    val executorFactory: (MykLicensesComponent.Args) -> MykLicensesExecutor,
    reducer: MessageReducer,
    args: MykLicensesComponent.Args
) : MykLicensesStore,
    Store<LicenseSelection, LicensesState, LicenseSelectionLabel> by storeFactory.create(
        name = MykLicensesFeatureImpl::class.simpleName,
        initialState = LicensesState(footer = Footer.None, showBackArrow = args.showBackArrow),
        bootstrapper = SimpleBootstrapper(RequestCommercialLicenses(args.licenseFilter)),
        executorFactory = { executorFactory(args) },
        reducer = reducer
    )
