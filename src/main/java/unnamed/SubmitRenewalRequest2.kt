package unnamed

/**
 * A RenewalEvent whose fields are private, so only equals, hashCode and toString expose them.
 */
internal data class SubmitRenewalRequest2(
    private val url: String,
    private val names: List<String>,
    private val values: List<String>
) : RenewalEvent
