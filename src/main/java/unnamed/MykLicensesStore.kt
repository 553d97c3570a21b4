package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/**
 * The account licences screen's store (MykLicensesFeatureImpl, MykLicensesExecutor): licence
 * selection intents, the screen's LicensesState, and the labels its component hands on.
 */
interface MykLicensesStore : Store<LicenseSelection, LicensesState, LicenseSelectionLabel>
