package unnamed

/** Receives the body of a NativeHttpClient request. */
interface BodyChunkConsumer
