/*
 * Data-class TagMarker pairing an action string with an untyped ArrayList of licence parameters.
 */
package unnamed

internal data class ShowUnknownErrorDialog(
    val action: String,
    val licenseParams: ArrayList<*>
) : TagMarker
