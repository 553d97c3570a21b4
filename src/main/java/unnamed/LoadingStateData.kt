package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent

/**
 * Licences store message carrying a MykLicensesComponent loading status. Equality depends only on
 * that value.
 */
data class LoadingStateData(
    val loading : MykLicensesComponent.Loading
) : LicensesMessage
