/*
 * Reads a UTF-8 CSV export of saved logins into ImportedPassword items sorted by name. The header
 * row locates the name, url, username and password columns, and the result is empty if any of them
 * is absent. Each later row is split on unquoted commas, cleaned and filtered before it is
 * collected.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object CsvCredentialParser {
    @JvmStatic
    fun parse(inputStream: InputStream): List<ImportedPassword> {
        val buffer = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        // Blank lines are dropped, and the first remaining line is the header. If no lines remain,
        // first() throws NoSuchElementException.
        val lines = buffer.lineSequence().filter { it.isNotBlank() }.toList()
        val columnNames = lines.first().split(",")

        val indexColumnName = "name"
        val columnNameIndex = columnNames.indexOf(indexColumnName)

        val indexColumnUrl = "url"
        val columnUrlIndex = columnNames.indexOf(indexColumnUrl)

        val indexColumnUsername = "username"
        val columnUsernameIndex = columnNames.indexOf(indexColumnUsername)

        val indexColumnPassword = "password"
        val columnPasswordIndex = columnNames.indexOf(indexColumnPassword)

        val possibleIndices = intArrayOf(
            columnNameIndex,
            columnUrlIndex,
            columnUsernameIndex,
            columnPasswordIndex
        )

        // This is the highest required column index, used to skip short rows. For example, the
        // header "url,name,username,password" gives 3.
        val maxColumnIndex = possibleIndices.max()

        return if (
            columnNameIndex != -1 &&
            columnUrlIndex != -1 &&
            columnUsernameIndex != -1 &&
            columnPasswordIndex != -1 &&
            maxColumnIndex >= possibleIndices.lastIndex
        ) {
            val force = ArrayList<ImportedPassword>()
            lines.drop(1).forEach {
                // Split on commas that are outside of quoted values
                val columns = it.split(Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))

                // A row with fewer fields than the highest required index is skipped, so the
                // indexed lookups below stay in range.
                if (columns.lastIndex < maxColumnIndex) return@forEach

                ImportedPassword(
                    name = columns[columnNameIndex],
                    url = columns[columnUrlIndex]
                        .takeIf { url -> !url.startsWith("android://") }
                        .orEmpty(),
                    package_name = columns[columnUrlIndex]
                        .takeIf { url -> url.startsWith("android://") }
                        ?.substringAfter("@")
                        ?.substringBefore("/")
                        .orEmpty(),
                    login = columns[columnUsernameIndex]
                        .trim()
                        .removeSurrounding("\"")
                        .replace("\"\"", "\""),
                    password = columns[columnPasswordIndex]
                        .trim()
                        .removeSurrounding("\"")
                        .replace("\"\"", "\"")
                ).takeIf { item ->
                    item.login.isNotEmpty() &&
                        (item.url.isNotEmpty() || item.package_name.isNotEmpty()) &&
                        item.password.isNotEmpty()
                }?.let(force::add)
            }
            force.sortedWith(compareBy(ImportedPassword::name))
        } else {
            emptyList()
        }
    }

    @JvmField
    var entries = emptyList<ImportedPassword>()
}
