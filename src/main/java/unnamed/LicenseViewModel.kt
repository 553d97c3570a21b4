/*
 * BaseStore subclass typed to LicenseScreenState; the Int constructor ignores its argument.
 */
package unnamed

class LicenseViewModel() : BaseStore<LicenseScreenState>() {

    constructor(i: Int) : this()
}
