package unnamed

/**
 * Both constructors build the same object, and this class holds no state.
 */
class CapturedModelType : TypeCapture<CapturedModel> {
    constructor()

    // The argument is not used.
    constructor(value: Int)
}
