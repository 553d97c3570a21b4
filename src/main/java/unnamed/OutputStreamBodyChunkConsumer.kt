package unnamed

import java.io.OutputStream

/** Writes the body of a NativeHttpClient request into payload. */
class OutputStreamBodyChunkConsumer(val payload: OutputStream) : BodyChunkConsumer
