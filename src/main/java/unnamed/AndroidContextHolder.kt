/*
 * Exposes a supplied Android Context through the MykLicensesGateway interface.
 */
package unnamed

import android.content.Context

class AndroidContextHolder(override val context: Context) : MykLicensesGateway
