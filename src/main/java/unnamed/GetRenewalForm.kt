/*
 * A RenewalCommand that carries a form string, which may be null.
 */
package unnamed

internal data class GetRenewalForm(val form: String?) : RenewalCommand
