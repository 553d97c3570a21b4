package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent

/**
 * Message2 carrying a MykLicensesComponent loading status. Equality depends only on that value.
 */
data class LoadingState(
    val loading : MykLicensesComponent.Loading
) : Message2
