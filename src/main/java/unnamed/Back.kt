/*
 * Navigation event that goes back and carries the reason.
 */
package unnamed

data class Back(val reason: BackReason) : NavigationEvent
