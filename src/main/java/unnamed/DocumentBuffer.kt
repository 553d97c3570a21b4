package unnamed

class DocumentBuffer {
	public val metadatas = mutableListOf<LibraryRecord>()
	public val collections = mutableListOf<Any?>()
	public var modified: Boolean = false
	public var source: String = ""

	fun add(doc: LibraryRecord) = metadatas.add(doc)

	/**
	 * Also resets modified and source, so a cleared buffer reads as new and unmodified.
	 */
	fun clear() {
		metadatas.clear()
		collections.clear()
		source = ""
		modified = false
	}
}
