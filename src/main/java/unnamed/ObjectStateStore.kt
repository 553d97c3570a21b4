package unnamed

/**
 * A BaseStore specialised to Any, adding no members of its own.
 */
class ObjectStateStore : BaseStore<Any>()
