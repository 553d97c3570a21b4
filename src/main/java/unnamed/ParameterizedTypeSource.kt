/*
 * Type source for List<String>. Both constructors pass 0 to the superclass.
 */
package unnamed

class ParameterizedTypeSource : TypeSource<List<String>> {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)
}
