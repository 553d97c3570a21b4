/*
 * Wraps a MykRepository so it can be used wherever a LicenseSource is expected.
 */
package unnamed

internal class MykRepositoryHolder(val mykRepository: MykRepository) : LicenseSource
