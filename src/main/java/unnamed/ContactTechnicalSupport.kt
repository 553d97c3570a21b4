/*
 * Holds an activation code and an integer error, typed as three interfaces.
 */
package unnamed

data class ContactTechnicalSupport(val activationCode: String, val error: Int) :
    LicenseSelection, EmptyMarker5, UiIntent
