/*
 * Mutable holder for document metadata, loose collections, a modified flag and a source string.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata

class DocumentBuffer {
	public val metadatas = mutableListOf<DocumentMetadata>()
	public val collections = mutableListOf<Any?>()
	public var modified: Boolean = false
	public var source: String = ""

	fun add(doc: DocumentMetadata) = metadatas.add(doc)

	/**
	 * Resets all four fields to their starting values: empty lists, an empty source and false.
	 */
	fun clear() {
		metadatas.clear()
		collections.clear()
		source = ""
		modified = false
	}
}
