package unnamed

import android.content.Context

/**
 * The licenses screen's card gateway (AndroidContextHolder in the DI module): the context the
 * license cards are drawn with.
 */
interface MykLicensesGateway {
    val context: Context
}
