/*
 * Kinds 6–10 and 26–28 cast both arguments to lists and pass them to
 * StackAssertions.checkNonNullLists as newStack and oldStack; other kinds do nothing.
 */
package unnamed

class StackCheckFunction(private val kind: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            6, 7, 8, 9, 10, 26, 27, 28 ->
                StackAssertions.checkNonNullLists(p1 as List<*>, "newStack", p2 as List<*>, "oldStack")
            else -> Unit
        }
    }
}
