package unnamed

/** A [TypeReference2] of [Any]. */
class ObjectHolder2 : TypeReference2<Any>()
