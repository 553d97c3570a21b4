/*
 * Successful database conversion state with entity counts before and after, plus success and
 * failure statistics, printed as Success.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.EntityMigrationStatistics

data class MigrationStatistics(
  val countBefore: Int,
  val countAfter: Int,
  val success: EntityMigrationStatistics,
  val failed: EntityMigrationStatistics,
) : DbConverterState() {
  override fun toString(): String =
    "Success(countBefore=$countBefore, countAfter=$countAfter, success=$success, failed=$failed)"
}
