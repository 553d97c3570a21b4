/*
 * Carries one contact's raw fields: names, phone and email lists, company, title, address, note,
 * links.
 */
package unnamed

data class ContactRawResult(
    val firstName: String?,
    val lastName: String?,

    val phones: List<PhoneNumberInfo>,
    val emails: List<EmailInfo>,

    val company: String?,
    val title: String?,
    val address: String?,
    val note: String?,
    val contactLinks: ArrayList<String>,
)
