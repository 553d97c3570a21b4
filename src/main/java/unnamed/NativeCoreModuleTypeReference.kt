/*
 * Type reference for NativeCoreModule4; the Int constructor ignores its argument.
 */
package unnamed

class NativeCoreModuleTypeReference() : TypeReference2<NativeCoreModule4>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
