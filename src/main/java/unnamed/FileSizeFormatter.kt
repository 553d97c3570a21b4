package unnamed

import android.content.Context
import java.io.File

/**
 * Base of the import states (ImportPending, ImportCompleted, ImportFailure); its companion holds
 * the helpers that the native locator's set-up reads.
 */
abstract class FileSizeFormatter {
    companion object {
        /** Makes the native data folder ready before the native locator starts in it. */
        @JvmStatic
        fun initialize(context: Context, dataDir: File) {
            if (!dataDir.isDirectory && !dataDir.mkdirs()) {
                throw IllegalStateException("Cannot create " + dataDir + " for " + context.packageName)
            }
        }

        /**
         * The body of a message to support: the app's version, the Android version and the device,
         * and the account's e-mail when one is given.
         */
        @JvmStatic
        fun buildEmailBody(context: Context, email: String?): String {
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val body = StringBuilder()
                .append("App version: ").append(version).append('\n')
                .append("Android: ").append(android.os.Build.VERSION.RELEASE).append('\n')
                .append("Device: ").append(android.os.Build.MANUFACTURER).append(' ').append(android.os.Build.MODEL).append('\n')
            if (!email.isNullOrEmpty()) body.append("Account: ").append(email).append('\n')
            return body.toString()
        }

        @JvmStatic
        fun getDefaultEmailBody(context: Context): String = buildEmailBody(context, null)

        /** The signature a new app account starts with: none until one is entered. */
        @JvmStatic
        fun getDefaultSignature(): String = ""

        /** The language the app shows, as the servers are told it (e.g. "en", "ru"). */
        @JvmStatic
        fun getLocalizationForConnection(context: Context): String =
            context.resources.configuration.locales[0].language

        /**
         * The act-local value the vendor redirect links carry (the locale string resource LinkSpan
         * appends as act-local too).
         */
        @JvmStatic
        fun getActLocalParam(context: Context): String =
            context.getString(R.string.privacy_policy_locale_en)

        /** The legal information page on the vendor's site, a redirect link like the others. */
        @JvmStatic
        fun format(context: Context): String =
            StringBuilder("https://redirect.vendor.example/?target=legal")
                .append("&act-local=").append(getActLocalParam(context))
                .append("&act-pid=").append("kpmandroid")
                .append("&act-pv=").append(AppUtils2.getAppVersion())
                .toString()
    }
}
