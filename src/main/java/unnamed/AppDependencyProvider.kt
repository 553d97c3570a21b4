package unnamed

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrarex.passwordmanager.shared.R

import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider

/**
 * The application-level values that the graph hands on as functions, chosen by kind: 12 opens the
 * remote configuration's defaults, 13 and 14 give the Application, 15 the password ticker's
 * symbol colours.
 */
class AppDependencyProvider<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        12 -> CdnDefaultsProvider(context).invoke()
        // The password ticker's symbol colours, as PasswordHighlighter colours a password: digits
        // in the hexagonal colour, every other symbol that is not a letter in yellow.
        15 -> {
            val digitColor = ContextCompat.getColor(context, R.color.text_hexagonal)
            val symbolColor = ContextCompat.getColor(context, R.color.text_yellow)
            val colors = HashMap<String, Int>()
            "0123456789".forEach { colors[it.toString()] = digitColor }
            "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".forEach { colors[it.toString()] = symbolColor }
            colors
        }
        else -> context.applicationContext as Application
    } as T
}
