package unnamed

/**
 * One password read from a browser's CSV export by [CsvCredentialParser]: an account on a site
 * ([url]) or in an app ([package_name]). [checked] marks it for import in the list, and
 * [nameAccount] is the account name it is saved under.
 */
data class ImportedPassword(
    @JvmField val name: String,
    val url: String,
    val package_name: String,
    val login: String,
    val password: String,
) {
    var checked = true
    var nameAccount = ""
}
