package unnamed

/** Contains token data for authentication. */
public data class AccessToken2(
    public val accessToken: String,
) : Credentials {
    /**
     * Labelled AccessToken, not the class name.
     */
    override fun toString(): String {
        return "AccessToken(accessToken=$accessToken)"
    }
}
