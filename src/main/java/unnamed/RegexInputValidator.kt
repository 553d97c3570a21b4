package unnamed

import android.content.Context

class RegexInputValidator(
    @JvmField val context: Context
) : HuaweiAdvertisingIdProvider {

    /**
     * The anchors make the whole value match, not just part of it.
     */
    companion object {
        // Matches values made up only of zeros and dashes
        @JvmField
        val numberRegex = Regex("^[0-]*$")
    }

}
