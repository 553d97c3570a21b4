package unnamed

/** The HTML attributes that name an element, as a view id names a native view. */
object KnownHtmlIds {
    val knownIds: Set<String> = setOf("id", "name")
}
