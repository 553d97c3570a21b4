/*
 * Wraps a URI string as a BaseItem with no behaviour of its own.
 */
package unnamed

class ContentUri(val uri: String) : BaseItem()
