package unnamed

/**
 * The renewal form submitted in the page (MyJavaScriptInterface): its action and its field names
 * and values, read by ActionDispatcher.
 */
internal data class SubmitRenewalRequest2(
    val url: String,
    val names: List<String>,
    val values: List<String>
) : RenewalEvent
