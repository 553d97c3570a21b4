package unnamed

/**
 * Computes the steps and operations of the parent format once and reuses them afterwards.
 */
class FormatSpec(formats: List<*>) : CompositeFormat(formats)
{
    /**
     * Both values are filled once during construction, so every later call returns the same
     * objects.
     */
    @JvmField
    val cachedSteps: FormatSteps = super.steps()

    @JvmField
    val cachedOperations: FormatOperations = super.operations()

    override fun steps(): FormatSteps = cachedSteps

    override fun operations(): FormatOperations = cachedOperations
}
