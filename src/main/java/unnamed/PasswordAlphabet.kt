package unnamed

/** The character groups a generated account password takes its characters from, one from each in turn. */
object PasswordAlphabet {
    val charGroups: List<String> = listOf(
        "abcdefghijkmnopqrstuvwxyz",
        "ABCDEFGHJKLMNPQRSTUVWXYZ",
        "23456789",
        "!#$%&*+-=?@_"
    )
}
