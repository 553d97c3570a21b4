package unnamed

object ComposeNodeUpdater {
    /** prefix + code + suffix, as the error types print themselves. */
    @JvmStatic
    fun format(code: Int, prefix: String, suffix: String): String = prefix + code + suffix

    @JvmStatic
    fun concatWrapped(code: Int, prefix: String, suffix: String): String = format(code, prefix, suffix)
}
