/*
 * Result holding a mutable value; a null value throws NullPointerException unless kind is 1.
 */
package unnamed

class ParseSuccess(value: Any?, kind: Int) : ParseResult {
	init {
		// every kind except 1 requires a value
		if (kind != 1 && value == null) throw NullPointerException("conflicting")
	}

	@JvmField
	var value: Any? = value

	override fun describe(): String {
		return "attempted to overwrite the existing value '" + value + "'"
	}
}
