/*
 * Holds an email's address, subject, body and optional attachment URI; toString shows the address
 * as Email(value=...).
 */
package unnamed

data class EmailData(
    val email: String,
    val subject: String,
    val text: String,
    val attachmentUri: String = ""
) {

    override fun toString(): String {
        return "EmailData(email=Email(value=$email), subject=$subject, text=$text, attachmentUri=$attachmentUri)"
    }
}
