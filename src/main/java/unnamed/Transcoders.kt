package unnamed

/** The native core's shared singleton that WrappersCoreDiConnectionModule binds; no caller reads a member yet. */
class Transcoders
