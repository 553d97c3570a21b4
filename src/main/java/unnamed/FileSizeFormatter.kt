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
    }
}
