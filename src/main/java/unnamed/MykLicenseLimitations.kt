/*
 * Holds a license's activation count and its activation limit, which may be null.
 */
package unnamed

data class MykLicenseLimitations(
    val activationsCount: Int,
    val activationsLimit: Int?
)
