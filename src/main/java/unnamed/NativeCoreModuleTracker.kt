/*
 * Both constructors call the same base constructor; the Int argument is ignored.
 */
package unnamed

internal class NativeCoreModuleTracker : BaseStore<NativeCoreModule3> {
    constructor() : super()

    constructor(value: Int) : super()
}
