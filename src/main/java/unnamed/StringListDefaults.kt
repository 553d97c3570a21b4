/*
 * Both constructors call the FunctionBase constructor with 0 and ignore the Int argument.
 */
package unnamed

class StringListDefaults : FunctionBase<List<String>> {
    constructor() : super(0)

    constructor(i: Int) : super(0)
}
