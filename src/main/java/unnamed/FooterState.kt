/*
 * Licenses message that carries the footer to show.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent

data class FooterState(val footer: MykLicensesComponent.Footer) : LicensesMessage
