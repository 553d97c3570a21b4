package unnamed

/** Joins a base address and a path with exactly one slash between them. */
fun appendPath(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
