/*
 * Has no members, and its private constructor stops instances being made elsewhere.
 */
package unnamed

internal class DefaultCtorMarkerHolder private constructor()
