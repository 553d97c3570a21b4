package unnamed

/** Contains token data for authentication. */
public data class AccessToken(
    public val accessToken: String,
) : Credentials {
    /**
     * Labelled AccessToken, like the class name.
     */
    override fun toString(): String {
        return "AccessToken(accessToken=$accessToken)"
    }
}
