/*
 * Failed converter state carrying the database errors, printed as Failed(dbErrors=...).
 */
package unnamed

import com.dorrarex.passwordmanager.bl.DbConverterErrors

data class DbConverterFailed(
    val dbErrors: DbConverterErrors
) : DbConverterState() {
    override fun toString(): String = "Failed(dbErrors=$dbErrors)"
}
