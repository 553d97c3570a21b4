/*
 * Collects static helpers for four jobs: turning an account and its logins into a plain-text
 * summary with localized labels, decoding Base64 text, choosing TLS versions for sockets and SSL
 * contexts by API level, and opening a URL in a viewing activity. The text helpers get the
 * application context through DependencyProvider.main(), so that provider must be ready before
 * they are called. describeAccount builds its header lines with formatLabel and then appends the
 * hint of each selected login.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.google.android.gms.internal.fido.zzfu
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import java.net.URL
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

abstract class Helpers : zzfu {

    constructor()

    constructor(marker: Int)

    companion object {

        // Holds eight suites, each with ephemeral ECDHE or DHE key exchange and AES in GCM mode.
        @JvmField
        val SECURE_CIPHER_SUITES = arrayOf(
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"
        )

        // Lists fragments of cipher suite names, such as RC4, MD5, CBC and NULL.
        @JvmField
        val BLOCKED_CIPHER_PARTS = arrayOf(
            "TLS_RSA", "CBC", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES",
            "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
        )


        // Flag 0 is Base64.DEFAULT. The platform default charset both encodes the input and
        // decodes the result, and malformed input throws IllegalArgumentException.
        @JvmStatic
        fun decodeBase64(s: String): String =
            String(Base64.decode(s.toByteArray(Charset.defaultCharset()), 0), Charset.defaultCharset())


        @JvmStatic
        fun AccountEntity.describeAccount(includeLogins: Set<Guid>): String {
            val sb = StringBuilder()
            val context = (DependencyProvider.main() as AppComponent).getContext()
            // IAppAccount is tested first, so an account that also implements IWebAccount gets
            // only the app name line.
            if (this is IAppAccount) {
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_app_name,
                        (this as IAppAccount).getName() ?: ""
                    )
                )
            } else if (this is IWebAccount) {
                val account = this as IWebAccount
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_site_name,
                        account.getName() ?: ""
                    )
                )
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_site_url,
                        account.getUrl()
                    )
                )
            } else {
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_account_name,
                        getName() ?: ""
                    )
                )
            }
            // Each header line already ends in a newline, so this adds a blank line before the
            // logins.
            sb.append("\n")
            // An empty set means all logins. Otherwise only logins whose Guid is in the set are
            // kept, in their original order, and a set that matches none leaves just the header.
            val logins: List<LoginEntity> = if (!includeLogins.isEmpty()) {
                val filtered = ArrayList<LoginEntity>()
                for (login in getLogins() as List<LoginEntity>) {
                    if (includeLogins.contains(login.getGuid())) {
                        filtered.add(login)
                    }
                }
                filtered
            } else {
                getLogins() as List<LoginEntity>
            }
            logins.forEachIndexed { index, login ->
                sb.append(context.getString(R.string.account_info_login))
                // Numbers appear only when more than one login is listed: with two, the entries
                // get 1 and 2, and a single login gets the bare label.
                if (logins.size > 1) {
                    sb.append(" " + (index + 1))
                }
                sb.append("\n")
                sb.append(login.getHint())
                // Separates entries but leaves no trailing newline after the last hint.
                if (index < logins.lastIndex) {
                    sb.append("\n")
                }
            }
            return sb.toString()
        }



        @JvmStatic
        fun formatLabel(
            ctx: Context,
            descriptionRes: Int,
            string: String
        ): String {
            // Produces one line in the form label, colon, space, value, newline.
            val sb = StringBuilder()
            sb.append(ctx.getString(descriptionRes))
            sb.append(": ")
            sb.append(string)
            sb.append("\n")
            return sb.toString()
        }


        @JvmStatic
        fun enableTlsProtocols(socket: SSLSocket) {
            val sdk = Build.VERSION.SDK_INT
            // The two checks never both apply: API 29 and above get TLSv1.3 plus TLSv1.2, and
            // older devices get only TLSv1.2.
            if (sdk >= 29) {
                socket.enabledProtocols = arrayOf("TLSv1.3", "TLSv1.2")
            }
            if (sdk < 29) {
                socket.enabledProtocols = arrayOf("TLSv1.2")
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun createSslContext(): SSLContext {
            // Q is API 29, the same split as in enableTlsProtocols. getInstance throws
            // NoSuchAlgorithmException if no provider supports the protocol.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return SSLContext.getInstance("TLSv1.3")
            }
            return SSLContext.getInstance("TLSv1.2")
        }

        @JvmStatic
        fun openUrl(context: Context, s: String?): Boolean {
            try {
                // Built only to validate the string: a null, malformed or unknown-protocol string
                // throws, and the method returns false.
                URL(s)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun appendNumberedStrings(strings: Array<String?>, labelRes: Int, sb: StringBuilder) {
            val resources = (DependencyProvider.main() as AppComponent).getContext().resources
            // Numbers come from the array index, so skipped null or blank entries leave gaps: for
            // a, null, c the output lines are numbered 1 and 3.
            for (index in strings.indices) {
                val s = strings[index]
                if (s != null && !s.isBlank()) {
                    sb.append(resources.getString(labelRes))
                    sb.append(" ")
                    sb.append(index + 1)
                    sb.append(": ")
                    sb.append(s)
                    sb.append("\n")
                }
            }
        }


    }
}
