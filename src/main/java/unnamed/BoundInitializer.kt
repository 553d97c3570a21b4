package unnamed

import android.text.InputType

/**
 * A lazy value of the login form evaluator (LoginFormBinding): kind 4, the input types of an edit
 * field that mark it as a password field (text, web and visible passwords, number passwords).
 */
class BoundInitializer(private val owner: LoginFormBinding, private val kind: Int) : () -> Any {
    override fun invoke(): Any = listOf(
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
    )
}
