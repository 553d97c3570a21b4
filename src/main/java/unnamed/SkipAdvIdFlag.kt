package unnamed

/** Merged function object; case 1: the advertising id is not skipped. */
class SkipAdvIdFlag(private val id: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
