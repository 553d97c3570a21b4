/*
 * BaseStore for NativeCoreModule values; it adds no members of its own.
 */
package unnamed

class NativeCoreModuleHolder : BaseStore<NativeCoreModule>()
