/*
 * Carries one search query string as a SearchAction.
 */
package unnamed

class QueryInput(
    @JvmField
    val query: String,
) : SearchAction
