package unnamed

/** Error handler that prints the error's stack trace. */
fun printStackTrace(error: Throwable) = error.printStackTrace()
