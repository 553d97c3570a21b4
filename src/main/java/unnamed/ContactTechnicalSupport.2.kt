/*
 * Data class holding an activation code and error number, marked EmptyMarker5.
 */
package unnamed

data class ContactTechnicalSupport(val activationCode: String, val error: Int) : EmptyMarker5
