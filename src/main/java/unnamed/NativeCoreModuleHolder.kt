package unnamed

/**
 * BaseStore for a NativeCoreModule. Both constructors behave the same.
 */
class NativeCoreModuleHolder() : BaseStore<NativeCoreModule>() {
    // The argument is ignored.
    constructor(variant: Int) : this()
}
