/*
 * A BaseStore specialised to OnceTask that adds no members of its own.
 */
package unnamed

class ItemSpec : BaseStore<OnceTask>()
