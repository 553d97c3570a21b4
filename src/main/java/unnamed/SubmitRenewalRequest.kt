/*
 * Holds an action string plus an ordered list of string key-value parameters.
 */
package unnamed

public data class SubmitRenewalRequest(
    val action: String,
    val params: ArrayList<KeyValuePair<String, String>>
) : EmptyMarker2
