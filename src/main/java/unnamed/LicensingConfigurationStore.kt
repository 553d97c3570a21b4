/*
 * Store for LicensingCoreConfiguration; the Int constructor ignores its argument.
 */
package unnamed

class LicensingConfigurationStore() : BaseStore<LicensingCoreConfiguration>() {
    constructor(i: Int) : this()
}
