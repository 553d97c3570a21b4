/*
 * Pairs an active Child with a back stack; indexed has backStack.size + 1 entries.
 */
package unnamed

data class ChildStack(
    val active: Child,
    val backStack: List<Any>
) {
    val indexed: GeneratedList = GeneratedList(backStack.size + 1, IndexedFunction(this, 28))
}
