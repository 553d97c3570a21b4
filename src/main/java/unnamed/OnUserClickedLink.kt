/*
 * Carries a clicked link string as a LinkValue with value equality.
 */
package unnamed

data class OnUserClickedLink(val link: String) : LinkValue
