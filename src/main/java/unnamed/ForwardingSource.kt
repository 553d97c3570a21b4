/*
 * Wraps another Source2 and sends timeout and close to it; toString shows the runtime class's
 * simple name followed by the delegate in parentheses.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSource(delegate: Source2) : Source2 {

	@JvmField
	val delegate: Source2

	init {
		this.delegate = delegate
	}

	final override fun timeout(): Timeout {
		return delegate.timeout()
	}

	@Throws(IOException::class)
	public override fun close() {
		delegate.close()
	}

	final override fun toString(): String {
		return ((javaClass.getSimpleName()+'(')+delegate)+')'
	}
}
