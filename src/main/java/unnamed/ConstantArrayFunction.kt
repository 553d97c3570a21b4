package unnamed

/**
 * Ignores the list it is given and builds its result from [values].
 */
class ConstantArrayFunction(@JvmField val values: Array<Any?>, @JvmField val kind: Int) : (List<*>) -> Any? {

    /**
     * The argument is never read; every result comes from values.
     */
    override fun invoke(it: List<*>): Any? = values.toList()
}
