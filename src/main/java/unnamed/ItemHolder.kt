/*
 * Binds BaseStore to NativeCoreModule values and adds no members.
 */
package unnamed

class ItemHolder : BaseStore<NativeCoreModule>()
