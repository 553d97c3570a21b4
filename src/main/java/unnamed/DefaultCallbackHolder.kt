/*
 * Holds an optional CallbackData through BaseStore; both constructors behave alike.
 */
package unnamed

class DefaultCallbackHolder : BaseStore<CallbackData?> {
    constructor() : super()

    constructor(ignored: Int) : super()
}
