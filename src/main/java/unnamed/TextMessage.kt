/*
 * Carries a plain text string as a ContentBase content item.
 */
package unnamed

class TextMessage(val text: String) : ContentBase()
