/*
 * A TypeReference subclass fixed to NativeCoreModule; the Int argument is ignored.
 */
package unnamed

class LicensesListItem() : TypeReference<NativeCoreModule>() {
    constructor(i: Int) : this()
}
