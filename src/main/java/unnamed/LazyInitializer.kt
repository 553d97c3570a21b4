package unnamed

import com.dorrarex.passwordmanager.services.IdRegex
import java.util.regex.Pattern

/**
 * The lazily built patterns of the login form evaluator (LoginFormBinding), by kind: 16 the word
 * separator (isShortText counts the words of a text), 17 the password-id pattern (isPasswordField:
 * the app's password id variants, quoted, anywhere in the text, ignoring case), 18 the id pattern
 * (IdRegex).
 */
class LazyInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> Regex("\\s+")
        17 -> Regex(
            "${Pattern.quote("password")}|${Pattern.quote("passwd")}|${Pattern.quote("pwd")}",
            RegexOption.IGNORE_CASE
        )
        else -> IdRegex()
    }
}
