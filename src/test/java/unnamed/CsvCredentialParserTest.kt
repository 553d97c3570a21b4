package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The passwords that a browser's CSV export holds, as the import screen gets them. */
class CsvCredentialParserTest {

    private fun parse(csv: String) = CsvCredentialParser.parse(csv.byteInputStream())

    @Test
    fun readsSiteAndAppAccountsAndSkipsARowWithoutAllColumns() {
        val passwords = parse(
            "name,url,username,password\n" +
                "zeta,https://zeta.example/login,zed@example.com,s3cret\n" +
                "\n" +
                "Alpha App,android://hash@com.alpha.app/,al,\"p,a\"\"ss\"\n" +
                "broken,https://broken.example/\n"
        )

        assertEquals(
            listOf(
                ImportedPassword("Alpha App", "", "com.alpha.app", "al", "p,a\"ss"),
                ImportedPassword("zeta", "https://zeta.example/login", "", "zed@example.com", "s3cret")
            ),
            passwords
        )
    }

    @Test
    fun aRowWithoutLoginOrAHeaderWithoutPasswordGivesNothing() {
        assertEquals(emptyList<ImportedPassword>(), parse("name,url,username,password\nx,https://x.example/,,pw\n"))
        assertEquals(emptyList<ImportedPassword>(), parse("name,url,username\nx,https://x.example/,user\n"))
    }
}
