package unnamed

/**
 * Returns [value]; for the stack kinds it first drops the stack entries of the value's class
 * and appends the value.
 */
class ClassFilterFunction(@JvmField val value: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            10, 13 -> {
                @Suppress("UNCHECKED_CAST")
                val stack = argument as List<Any>
                // At most one entry per class remains, last: [A, B1] with value B2 gives [A, B2].
                stack.filter { it.javaClass != value!!.javaClass } + value
            }
            else -> value
        }
    }
}
