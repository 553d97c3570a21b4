package unnamed

/**
 * The native core's shared singleton that WrappersCoreDiConnectionModule binds (kind 0), and under
 * kind 17 the MyK auth decoder ComponentsMykDecoderDiConnectionModule binds; no caller reads a
 * member yet.
 */
class Transcoders(val kind: Int = 0) : AuthDecoder

/** The MyK auth decoder ComponentsMykDecoderDiConnectionModule binds (Transcoders kind 17). */
interface AuthDecoder
