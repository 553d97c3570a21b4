/*
 * Pairs an EntityRepository and a RemoteConfigFeatures under the names licenseManager and
 * abTestingManager.
 */
package unnamed

class ManagersHolder(val licenseManager: EntityRepository, val abTestingManager: RemoteConfigFeatures) {
}
