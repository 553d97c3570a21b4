package unnamed

import java.io.Reader

/**
 * Holds the reader whose lines LineIterator reads, one line ahead.
 */
class ReaderHolder(@JvmField val reader: Reader)
