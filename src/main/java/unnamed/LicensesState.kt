/*
 * Immutable licenses screen state; by default the footer is free, nothing is loading, the back
 * arrow shows and the license list is empty.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent.Footer
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent.Loading

data class LicensesState(
    val footer: Footer = Footer.Free,
    val loading: Loading = Loading.None,
    val showBackArrow: Boolean = true,
    val licenses: LicenseList = LicenseList(emptyList()),
    ) {
    /**
     * Prints under the name State rather than LicensesState.
     */
    override fun toString(): String {
        return "State(footer=$footer, loading=$loading, showBackArrow=$showBackArrow, licenses=$licenses)"
    }
}
