package unnamed

/**
 * The patterns the QR link check uses to find links that Linkify misses: a text is split on
 * whitespace, and a piece counts as a link when it is one as a whole.
 */
class UrlParser {

    /** Splits a text into its whitespace-separated pieces. */
    val splitRegex: Lazy<Regex> = lazy { Regex("\\s+") }

    /**
     * A whole link: an optional scheme, then a host (a domain name, an IPv4 address, or an IPv6
     * address with or without brackets), an optional port, and an optional path, query or fragment.
     */
    val validLinkRegex: Lazy<Regex> = lazy {
        Regex(
            "(?:[a-zA-Z][a-zA-Z0-9+.-]*://)?" +
                "(?:" +
                "\\[[0-9a-fA-F:.]+]" +
                "|(?:[0-9a-fA-F]{0,4}:){2,7}[0-9a-fA-F]{0,4}" +
                "|(?:\\d{1,3}\\.){3}\\d{1,3}" +
                "|(?:[\\p{L}\\p{N}](?:[\\p{L}\\p{N}-]*[\\p{L}\\p{N}])?\\.)+\\p{L}{2,}" +
                ")" +
                "(?::\\d{1,5})?" +
                "(?:[/?#]\\S*)?"
        )
    }
}
